/*
 * Handles the server's switch response during splash. It settles the app config and saves it
 * through AdConfigUtils, then continues startup: it logs in when no token is stored and fetches
 * the user otherwise. Success and error both end in that same choice, so a failed request does not
 * block startup.
 */
package app.vip.listeners;

import android.text.TextUtils;
import android.util.Log;

import com.lannenex.mianfei.bean.MyAppServerConfigInfo;
import com.lannenex.mianfei.ui.HomeSplashActivity;

import app.nfccard.GsonProvider;
import network.callback.ResultCallback;
import app.nfccard.AdConfigUtils;

public class HomeSplashCallback implements ResultCallback {
    public final HomeSplashActivity activity;

    public HomeSplashCallback(HomeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String msg, String content) {
        MyAppServerConfigInfo info = new MyAppServerConfigInfo();
        // On a failed request the saved config has only its value set, to "0", the same code
        // TrackConfigListener writes when every ad type is enabled.
        info.setValue("0");
        AdConfigUtils.saveAppConfig(this.activity, info);
        if (TextUtils.isEmpty(AdConfigUtils.getToken(this.activity))) {
            this.activity.checkNetworkAndLogin();
        } else {
            this.activity.fetchUserInfo();
        }
    }

    @Override
    public void onSuccess(Object response) {
        MyAppServerConfigInfo info = (MyAppServerConfigInfo) response;
        // When tracking has produced a config, each of its fields replaces the server's, so
        // tracking wins. For example, a tracking value of 1 is saved as "1" whatever the server
        // sent.
        if (this.activity.config != null) {
            info.setValue("" + this.activity.config.getValue());
            info.setSplashStatus("" + this.activity.config.getSplashStatus());
            info.setInfoStreamAd("" + this.activity.config.getInfoStreamAd());
            info.setOpenScreenAd("" + this.activity.config.getOpenScreenAd());
            info.setInsertScreenAd("" + this.activity.config.getInsertScreenAd());
            info.setVideoAd("" + this.activity.config.getVideoAd());
        }
        AdConfigUtils.saveAppConfig(this.activity, info);
        Log.d("CSJSplashActivity", "" + GsonProvider.toJson(info));
        // A splash status of 1 sets the activity's maxCount to 1, and other statuses leave
        // maxCount unchanged.
        if (info.getSplashStatus() == 1) {
            this.activity.maxCount = 1;
        }
        if (TextUtils.isEmpty(AdConfigUtils.getToken(this.activity))) {
            this.activity.checkNetworkAndLogin();
        } else {
            this.activity.fetchUserInfo();
        }
    }
}
