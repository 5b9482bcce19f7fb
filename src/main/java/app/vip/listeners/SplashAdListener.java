/*
 * Bundles a splash click-eye handler and a splash ad as a splash ad callback. It adds no behaviour
 * beyond keeping the two references given at construction.
 */
package app.vip.listeners;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.lannenex.mianfei.ui.HomeSplashActivity;

import app.feedad.SplashAdConfig;

public class SplashAdListener implements SplashAdConfig.SplashAdCallback {
    public final HomeSplashActivity.SplashClickEyeHandler handler;
    public final CSJSplashAd ad;

    public SplashAdListener(HomeSplashActivity.SplashClickEyeHandler handler, CSJSplashAd ad) {
        this.handler = handler;
        this.ad = ad;
    }
}
