package app.nfc.core.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * Keeps the state of the splash ad's floating card (浮层卡片) between the splash screen and the
 * card's own callbacks. One shared instance; the splash screen resets it for each ad.
 */
public class SplashAdCardManager {
    private static volatile SplashAdCardManager instance;

    public boolean isShowing = false;
    public View cardView;
    public View splashView;
    public SoftReference<CSJSplashAd> splashAdRef;
    public SoftReference<SplashCardCallback> callbackRef;
    public CardListener cardListener;

    public interface SplashCardCallback {
        void onStart();

        void onClose();
    }

    public static SplashAdCardManager getInstance() {
        if (instance == null) {
            synchronized (SplashAdCardManager.class) {
                if (instance == null) {
                    instance = new SplashAdCardManager();
                }
            }
        }
        return instance;
    }

    /**
     * Tells the splash screen when the card starts and when it closes; the close moves the splash
     * on.
     */
    public static class CardListener implements CSJSplashAd.SplashCardListener {
        public final SoftReference<Activity> activityRef;
        public final CSJSplashAd splashAd;
        public final SplashCardCallback callback;

        public CardListener(Activity activity, CSJSplashAd splashAd, SplashCardCallback callback) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.callback = callback;
        }

        @Override
        public void onSplashCardReadyToShow(CSJSplashAd ad) {
            SplashAdCardManager manager = getInstance();
            manager.isShowing = true;
            manager.cardView = manager.splashView;
            if (callback != null) {
                callback.onStart();
            }
        }

        @Override
        public void onSplashCardClick() {
            Log.d("SplashAdCardManager", "onSplashCardClick");
        }

        @Override
        public void onSplashCardClose() {
            SplashAdCardManager manager = getInstance();
            manager.isShowing = false;
            manager.cardView = null;
            if (callback != null) {
                callback.onClose();
            }
        }
    }
}
