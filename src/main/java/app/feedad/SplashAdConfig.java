/*
 * Process-wide holder of splash-ad layout and animation settings, created lazily through
 * double-checked locking in getInstance. The constructor turns a 16dp margin and a 100dp height
 * cap into pixels with the application instance, so that instance must exist before the first
 * getInstance call. It also sets mode to 1 and durationMs to 300.
 */
package app.feedad;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.lannenex.mianfei.MyApplication;

import app.common.ui.util.UiUtils;

import java.lang.ref.SoftReference;

@SuppressWarnings("unused")
public class SplashAdConfig {
    /**
     * volatile makes other threads see a fully built object once the double-checked null test
     * passes.
     */
    public static volatile SplashAdConfig instance;
    public int adWidth;
    public int adHeight;
    public int marginPx;
    public int maxHeightPx;
    public int[] location;
    public boolean clicked;
    public int layoutFlag;
    public int state;
    public int mode;
    public int durationMs;
    public int decorViewWidth;
    public int decorViewHeight;
    /**
     * A soft reference lets the ad object be reclaimed under memory pressure;
     * SplashClickEyeAnimator clears it after showing the view.
     */
    public SoftReference<CSJSplashAd> splashAdRef;

    public interface SplashAdCallback {

    }

    public SplashAdConfig() {
        this.location = new int[2];
        this.clicked = false;
        MyApplication context = MyApplication.getInstance();
        this.marginPx = UiUtils.dp2px(context, 16f);
        this.maxHeightPx = UiUtils.dp2px(context, 100f);
        this.mode = 1;
        this.durationMs = 300;
    }

    public static SplashAdConfig getInstance() {
        if (instance == null) {
            synchronized (SplashAdConfig.class) {
                if (instance == null) {
                    instance = new SplashAdConfig();
                }
            }
        }
        return instance;
    }

}
