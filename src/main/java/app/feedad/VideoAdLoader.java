package app.feedad;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.bean.MyAppServerConfigInfo;

import app.callback.ResultCallback;
import app.nfccard.AdConfigUtils;

/**
 * Loads and shows the full-screen ads of one screen: showAd() the interstitial, load() the reward
 * video. The callback hears success when the ad closes and error when it fails or may not be shown
 * (SDK not ready, the ad turned off in the server config, or a member, whose status is "1").
 */
public class VideoAdLoader {
    public Activity activity;
    public MyAppServerConfigInfo adConfig;
    public ResultCallback callback;

    /**
     * The context must be an Activity; the ads are shown over it.
     */
    public VideoAdLoader(Context context) {
        this.activity = (Activity) context;
        this.adConfig = AdConfigUtils.getAppConfig(context);
    }

    /**
     * 插屏广告
     */
    public void showAd() {
        if (TTAdSdk.isInitSuccess() && adConfig.canShowInnerAD()
                && !"1".equals(MyApplication.getUserInfo().getMemberStatus())) {
            System.out.println("加载插屏广告=========");
            TTAdSdk.getAdManager().createAdNative(activity)
                    .loadFullScreenVideoAd(new AdSlot.Builder()
                            .setCodeId(AdConfigUtils.getAdConfig(activity).getInsertId())
                            .setOrientation(1)
                            .setUserID("user123")
                            .build(), new FullScreenAdListener(this));
        } else {
            error();
        }
    }

    /**
     * The automatic ad of a screen: the interstitial.
     */
    public void loadAd() {
        showAd();
    }

    /**
     * 激励视频广告
     */
    public void load() {
        if (TTAdSdk.isInitSuccess() && adConfig.canShowVideoAD()
                && !"1".equals(MyApplication.getUserInfo().getMemberStatus())) {
            TTAdSdk.getAdManager().createAdNative(activity)
                    .loadRewardVideoAd(new AdSlot.Builder()
                            .setCodeId(AdConfigUtils.getAdConfig(activity).getEncourageId())
                            .setOrientation(1)
                            .setUserID("user123")
                            .build(), new RewardAdListener(this));
        } else {
            error();
        }
    }

    public void success() {
        if (callback != null) {
            callback.success();
        }
    }

    public void error() {
        if (callback != null) {
            callback.error();
        }
    }
}
