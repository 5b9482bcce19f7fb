// Stand-in for the Pangle ad SDK: the one plain local ad that every load answers with; no ad network is contacted.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Built from the request: its code id is the title, it has one local image, image mode large image (3), interaction
 * type landing page (3), and it is not express. A splash closes 3 s after it is shown or on a tap; a video ad shows,
 * completes and closes as soon as it is shown.
 */
final class PlainAd implements TTFeedAd, CSJSplashAd, TTFullScreenVideoAd, TTRewardVideoAd, MediationNativeManager {
    private static final long SPLASH_COUNTDOWN_MS = 3000;
    private static final int CLOSE_BY_CLICK = 1;
    private static final int CLOSE_BY_COUNTDOWN = 2;

    private final Context context;
    private final String codeId;
    private final MediationAdEcpmInfo ecpm;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdListener splashListener;
    private FullScreenVideoAdInteractionListener fullScreenListener;
    private RewardAdInteractionListener rewardListener;
    private View splashView;
    private boolean shown;
    private boolean closed;

    PlainAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
        this.ecpm = new MediationAdEcpmInfo("pangle", codeId, "0");
    }

    // Feed ad

    @Override
    public String getTitle() {
        // Returns the slot code id, where the Pangle SDK returns the ad's own title.
        return codeId;
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getSource() {
        return "";
    }

    @Override
    public String getButtonText() {
        return null;
    }

    @Override
    public TTImage getIcon() {
        return null;
    }

    @Override
    public List<TTImage> getImageList() {
        // Returns one local system drawable URI, where the SDK returns the ad's image URLs.
        return Collections.singletonList(new TTImage("android.resource://android/" + android.R.drawable.ic_menu_gallery));
    }

    @Override
    public int getInteractionType() {
        // Fixed at 3 here, so it never equals the download type (4); the SDK returns each ad's own
        // type.
        return 3;
    }

    @Override
    public int getImageMode() {
        return 3;
    }

    @Override
    public ComplianceInfo getComplianceInfo() {
        return null;
    }

    @Override
    public TTAdDislike getDislikeDialog(Activity activity) {
        return null;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    @Override
    public MediationNativeManager getMediationManager() {
        return this;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return Collections.emptyMap();
    }

    @Override
    public void setExpressRenderListener(MediationExpressRenderListener listener) {
    }

    /**
     * Does nothing, and the render listener passed above is dropped, so no express render callback
     * ever fires.
     */
    @Override
    public void render() {
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> directDownloadViews,
                                           final AdInteractionListener listener, MediationViewBinder binder) {
        for (View view : clickViews) {
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAdClicked(v, PlainAd.this);
                    }
                });
            }
        }
        for (View view : creativeViews) {
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onAdCreativeClick(v, PlainAd.this);
                    }
                });
            }
        }
        // Reports the show right after binding, with no check that the view is on screen, unlike
        // the SDK, which reports on exposure.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(PlainAd.this);
            }
        });
    }

    @Override
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public CustomizeVideo getCustomVideo() {
        return null;
    }

    @Override
    public void setVideoAdListener(VideoAdListener listener) {
    }

    // Mediation manager: not express, no dislike

    @Override
    public boolean hasDislike() {
        return false;
    }

    @Override
    public boolean isExpress() {
        return false;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        // Always network pangle, the code id and eCPM 0, rather than the shown network's real
        // figures.
        return ecpm;
    }

    // Splash ad

    @Override
    public void showSplashView(ViewGroup container) {
        View view = getSplashView();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (splashListener != null) {
                    splashListener.onSplashAdShow(PlainAd.this);
                }
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeSplash(CLOSE_BY_COUNTDOWN);
            }
        }, SPLASH_COUNTDOWN_MS);
    }

    @Override
    public View getSplashView() {
        if (splashView == null) {
            TextView view = new TextView(context);
            view.setText(codeId);
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (splashListener != null && !closed) {
                        splashListener.onSplashAdClick(PlainAd.this);
                    }
                    closeSplash(CLOSE_BY_CLICK);
                }
            });
            splashView = view;
        }
        return splashView;
    }

    private void closeSplash(int closeType) {
        if (closed) {
            return;
        }
        closed = true;
        handler.removeCallbacksAndMessages(null);
        if (splashListener != null) {
            splashListener.onSplashAdClose(this, closeType);
        }
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
        splashListener = listener;
    }

    @Override
    public void setSplashCardListener(SplashCardListener listener) {
    }

    @Override
    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
    }

    @Override
    public int[] getSplashClickEyeSizeToDp() {
        return null;
    }

    @Override
    public void showSplashClickEyeView(ViewGroup container) {
    }

    // Full-screen and reward video ads: each ad shows once

    @Override
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        fullScreenListener = listener;
    }

    @Override
    public void showFullScreenVideoAd(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        // No video plays: show, completion and close fire back to back on the main looper, once
        // per ad.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (fullScreenListener != null) {
                    fullScreenListener.onAdShow();
                    fullScreenListener.onVideoComplete();
                    fullScreenListener.onAdClose();
                }
            }
        });
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        // As in the full-screen case, no video plays, and show, completion and close come at once.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (rewardListener != null) {
                    rewardListener.onAdShow();
                    rewardListener.onVideoComplete();
                    rewardListener.onAdClose();
                }
            }
        });
    }
}
