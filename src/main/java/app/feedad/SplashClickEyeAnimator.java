/*
 * Listener that acts when an animation of the ad view ends. It detaches the view from its parent
 * and clears the scale and position the animation left on it. It then places the view in a
 * floating FrameLayout sized adWidth by adHeight, positioned at the target screen point converted
 * into container coordinates. Last, it has the callback, which must be a SplashAdListener, show
 * the click-eye view, and it clears the shared ad reference.
 */
package app.feedad;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.vip.listeners.SplashAdListener;

import app.common.ui.util.UiUtils;

public class SplashClickEyeAnimator implements Animator.AnimatorListener {
        public final SplashAdConfig splashConfig;
        public final SplashAdConfig.SplashAdCallback callback;
        public final View clickEyeView;
        public final ViewGroup container;
        public final float targetX;
        /**
         * Two-element pixel shift added to the computed x and y.
         */
        public final int[] offset;
        public final float targetY;
        public final FrameLayout clickEyeContainer;

        public SplashClickEyeAnimator(
                SplashAdConfig splashConfig,
                SplashAdConfig.SplashAdCallback callback,
                View clickEyeView,
                ViewGroup container,
                float targetX,
                int[] offset,
                float targetY,
                FrameLayout clickEyeContainer) {
            this.splashConfig = splashConfig;
            this.callback = callback;
            this.clickEyeView = clickEyeView;
            this.container = container;
            this.targetX = targetX;
            this.offset = offset;
            this.targetY = targetY;
            this.clickEyeContainer = clickEyeContainer;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            if (callback != null) {
                // The listener takes no action at start; only the duration is read.
                int durationMs = splashConfig.durationMs;
            }
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // A view that still has a parent cannot be added to another one, so it is detached
            // first.
            UiUtils.removeFromParent(this.clickEyeView);
            // Resets the scale and position left by the animation so the view draws at full size
            // inside its new container.
            this.clickEyeView.setScaleX(1f);
            this.clickEyeView.setScaleY(1f);
            this.clickEyeView.setX(0);
            this.clickEyeView.setY(0);
            int[] location = new int[2];
            this.container.getLocationOnScreen(location);
            // Converts the screen target into the container's own coordinates. Example: targetX
            // 800, container at screen x 40, offset[0] 0 gives a translationX of 760.
            float x = this.targetX - location[0] + this.offset[0];
            float y = this.targetY - location[1] + this.offset[1];
            // MATCH_PARENT on both axes, so the ad fills the floating container.
            this.clickEyeContainer.addView(this.clickEyeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(splashConfig.adWidth, splashConfig.adHeight);
            this.container.addView(this.clickEyeContainer, params);
            this.clickEyeContainer.setTranslationX(x);
            this.clickEyeContainer.setTranslationY(y);
            if (this.callback != null) {
                // The cast throws ClassCastException for any other callback type.
                SplashAdListener listener = (SplashAdListener) callback;
                listener.ad.showSplashClickEyeView(listener.handler.container);
                SplashAdConfig.getInstance()
                        .splashAdRef = null;
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }
