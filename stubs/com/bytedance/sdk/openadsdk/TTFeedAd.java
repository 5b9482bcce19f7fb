// Stand-in for the Pangle ad SDK's feed ad; the stand-in's plain feed ads carry no video.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
    CustomizeVideo getCustomVideo();

    void setVideoAdListener(VideoAdListener listener);

    interface CustomizeVideo {
        String getVideoUrl();

        void reportVideoStart();

        void reportVideoFinish();

        void reportVideoError(long position, int what, int extra);
    }

    interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }
}
