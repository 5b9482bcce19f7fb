/*
 * Runs when the tracking manager finishes loading its config during splash. It turns the manager's
 * ad switches into the activity's config, saves the ad unit ids to shared preferences and starts
 * the ad SDK once if all ads are on. It then always requests the server switch, whose
 * HomeSplashCallback merges both configs and continues startup. The activity's config field is the
 * state shared with that callback.
 */
package app.vip.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.bean.ADConfigInfo;
import com.lannenex.mianfei.bean.MyAppServerConfigInfo;
import com.lannenex.mianfei.ui.HomeSplashActivity;
import com.lannenex.mianfei.R;
import com.calsalix.lib_trackx.TrackManager;

import java.util.HashMap;

import lib.http.core.api.ApiClient;
import app.nfc.core.ads.SdkInitCallback;
import network.api.SecondaryApi;
import app.nfccard.AdConfigUtils;
import app.nfccard.GsonProvider;
import app.nfc.core.utils.AppConstants;

public final class TrackConfigListener implements TrackManager.OnTrackConfigCallback {
    public final HomeSplashActivity activity;

    public TrackConfigListener(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish(boolean success) {
        HomeSplashActivity homeSplashActivity = this.activity;
        Log.d("TAG", "" + success);
        TrackManager trackManager = TrackManager.getInstance();
        // With no manager the config is not rebuilt here, so the check further down sees whatever
        // config the activity already held.
        if (trackManager != null) {
            Log.d("TAG", "广告信息:trackManager.getSplashStatus(): " + trackManager.getSplashStatus());
            Log.d("TAG", "广告信息:trackManager.isInterstitialEnable(): " + trackManager.isInterstitialEnable());
            Log.d("TAG", "广告信息:trackManager.isNativeEnable(): " + trackManager.isNativeEnable());
            Log.d("TAG", "广告信息:trackManager.isRewardEnable(): " + trackManager.isRewardEnable());
            Log.d("TAG", "广告信息:trackManager.isAllEnable(): " + trackManager.isAllEnable());
            // Flags use "0" for on and "1" for off. For example, interstitials enabled and native
            // disabled give insertScreenAd "0" and infoStreamAd "1".
            homeSplashActivity.config = new MyAppServerConfigInfo();
            homeSplashActivity.config.setSplashStatus(trackManager.getSplashStatus());
            String str = "0";
            // The open-screen flag is "1" only when the splash status equals the string "0"; any
            // other status gives "0".
            homeSplashActivity.config.setOpenScreenAd(str.equals(trackManager.getSplashStatus()) ? "1" : str);
            homeSplashActivity.config.setInsertScreenAd(trackManager.isInterstitialEnable() ? str : "1");
            homeSplashActivity.config.setInfoStreamAd(trackManager.isNativeEnable() ? str : "1");
            homeSplashActivity.config.setVideoAd(trackManager.isRewardEnable() ? str : "1");
            MyAppServerConfigInfo myAppServerConfigInfo = homeSplashActivity.config;
            // str is reused here: it stays "0" when every ad type is enabled and becomes "1"
            // otherwise, and that becomes the overall value.
            if (!trackManager.isAllEnable()) {
                str = "1";
            }
            myAppServerConfigInfo.setValue(str);
            if (trackManager.getAdBean() != null) {
                Log.d("TAG", "广告信息:getAdBean().appId: " + trackManager.getAdBean().appId);
                Log.d("TAG", "广告信息:getAdBean().splashId: " + trackManager.getAdBean().splashId);
                Log.d("TAG", "广告信息:getAdBean().interstitialId: " + trackManager.getAdBean().interstitialId);
                Log.d("TAG", "广告信息:getAdBean().nativeId: " + trackManager.getAdBean().nativeId);
                Log.d("TAG", "广告信息:getAdBean().rewardId: " + trackManager.getAdBean().rewardId);
                // Ad unit ids are renamed as they are copied: splash becomes screen, interstitial
                // becomes insert, native becomes info stream and reward becomes encourage.
                ADConfigInfo aDConfigInfo = new ADConfigInfo();
                aDConfigInfo.setAppId(trackManager.getAdBean().appId);
                aDConfigInfo.setScreenId(trackManager.getAdBean().splashId);
                aDConfigInfo.setInsertId(trackManager.getAdBean().interstitialId);
                aDConfigInfo.setInfoStreamId(trackManager.getAdBean().nativeId);
                aDConfigInfo.setEncourageId(trackManager.getAdBean().rewardId);
                // The ids are saved as JSON under ADConfigInfo in a private preferences file.
                // commit writes synchronously and returns only once the write is done, unlike
                // apply.
                SharedPreferences.Editor edit = homeSplashActivity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit();
                edit.putString("ADConfigInfo", GsonProvider.toJson(aDConfigInfo));
                edit.commit();
            }
        }
        // A value of 0, meaning every ad type is enabled, is the only case that starts the ad SDK.
        if (homeSplashActivity.config.getValue() == 0) {
            Context applicationContext = MyApplication.getInstance();
            // The static flag is set as soon as init is requested, not when init completes. Later
            // onFinish calls therefore never start a second init, even while the first is still
            // running.
            if (!SdkInitCallback.sdkInitialized) {
                // Builds the TTAdSdk config from the application context and the app id from
                // AdConfigUtils, with mediation on and debug off.
                TTAdConfig.Builder adConfigBuilder = new TTAdConfig.Builder().appId(AdConfigUtils.getAdConfig(MyApplication.getInstance()).getAppId()).appName(applicationContext.getResources().getString(R.string.app_name)).debug(false).useMediation(true);
                MediationConfig.Builder mediationConfigBuilder = new MediationConfig.Builder();
                MediationConfigUserInfoForSegment mediationConfigUserInfoForSegment = new MediationConfigUserInfoForSegment();
                mediationConfigUserInfoForSegment.setUserId("");
                mediationConfigUserInfoForSegment.setGender("male");
                mediationConfigUserInfoForSegment.setChannel("");
                mediationConfigUserInfoForSegment.setSubChannel("sub-channel-xiaomi");
                mediationConfigUserInfoForSegment.setAge(999);
                mediationConfigUserInfoForSegment.setUserValueGroup("msdk-demo-user-value-group");
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("aaaa", "test111");
                hashMap.put("bbbb", "test222");
                mediationConfigUserInfoForSegment.setCustomInfos(hashMap);
                TTAdSdk.init(applicationContext, adConfigBuilder.setMediationConfig(mediationConfigBuilder.setMediationConfigUserInfoForSegment(mediationConfigUserInfoForSegment).build()).build(), new SdkInitCallback());
                SdkInitCallback.sdkInitialized = true;
            }
        }
        // Every path reaches this request, so the switch call always follows. HomeSplashCallback
        // handles the result and reads the config set above.
        HomeSplashCallback callback = new HomeSplashCallback(homeSplashActivity);
        int appType = AppConstants.appType;
        ApiClient.enqueue(SecondaryApi.getApi().getSwitch(appType), callback, MyAppServerConfigInfo.class);
    }
}
