/*
 * Bridges one VideoAdLoader to the interstitial SDK. The load callback installs an interaction
 * listener, the cached callback shows the ad over loader.activity, and the close calls
 * loader.success(). Shows and clicks go to AdEventReporter as ad type 2. A load error calls
 * loader.error() instead.
 */
package app.feedad;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.util.AdEventReporter;

/**
 * Shows the interstitial once it is cached and tells the loader's callback how it ended.
 */
public class FullScreenAdListener implements TTAdNative.FullScreenVideoAdListener {
    public static final String TAG = "FullScreenAdListener";
    public final VideoAdLoader loader;

    public FullScreenAdListener(VideoAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String message) {
        Log.d(TAG, "onError: " + code + ", " + message);
        // No ad exists on this path, so the error is reported here.
        loader.error();
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // The listener is set on load so it is in place when the cached callback shows the ad.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (ad.getMediationManager() != null) {
                    // Type 2 is the interstitial in AdType's order. Without a mediation manager
                    // there is no eCPM, and nothing is reported.
                    AdEventReporter.report(null, ad.getMediationManager().getShowEcpm(), 2, AdEventReporter.ACTION_SHOW);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                if (ad.getMediationManager() != null) {
                    AdEventReporter.report(null, ad.getMediationManager().getShowEcpm(), 2, AdEventReporter.ACTION_CLICK);
                }
            }

            @Override
            public void onAdClose() {
                // Closing is the only success path; completion and skipping report nothing by
                // themselves.
                loader.success();
            }

            @Override
            public void onVideoComplete() {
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
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        // The ad is shown over the activity the loader was built with.
        ad.showFullScreenVideoAd(loader.activity);
    }
}
