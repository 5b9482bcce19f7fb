/*
 * Bridges one VideoAdLoader to the reward-video SDK. The load callback installs an interaction
 * listener, and the cached callback shows the ad over loader.activity. Show and click events reach
 * AdEventReporter as ad type 3, the reward video in AdType's order. Completion and skipping are
 * ignored, so only the close or a load error reaches the loader.
 */
package app.feedad;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.util.AdEventReporter;

/**
 * Shows the reward video once it is cached; closing it counts as success, a load error as error.
 */
public class RewardAdListener implements TTAdNative.RewardVideoAdListener {
    public static final String TAG = "RewardAdListener";
    public final VideoAdLoader loader;

    public RewardAdListener(VideoAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String message) {
        Log.d(TAG, "onError: " + code + ", " + message);
        // No ad object exists here, so this is the only place this failure reaches the loader.
        loader.error();
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // The listener is set on load so it already listens when the cached callback shows the
        // video.
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (ad.getMediationManager() != null) {
                    // Without a mediation manager there is no eCPM to send, so the show goes
                    // unreported.
                    AdEventReporter.report(null, ad.getMediationManager().getShowEcpm(), 3, AdEventReporter.ACTION_SHOW);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                if (ad.getMediationManager() != null) {
                    AdEventReporter.report(null, ad.getMediationManager().getShowEcpm(), 3, AdEventReporter.ACTION_CLICK);
                }
            }

            @Override
            public void onAdClose() {
                // Success is signalled whether or not the video was watched to the end.
                loader.success();
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                // The close that follows still tells the callback.
                Log.d(TAG, "onVideoError");
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }

    /**
     * 视频缓存完成后展示
     */
    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        // The video plays over the loader's activity.
        ad.showRewardVideoAd(loader.activity);
    }
}
