// Stand-in for the sntech ad-report SDK: every call is a no-op; nothing is reported.
package com.sntech.ads;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.sntech.ads.api.event.SNEvent;

public class SNAdSdk {
    private static final EventManager eventManager = new EventManager();

    public static class EventManager {
        public void onAdClick(SNEvent.AdPlatform platform, String adId) {
        }

        public void onAdShow(View view, SNEvent.AdPlatform platform, String adId, double ecpm) {
        }
    }

    public static void updatePrivacyAgreed(Context context, boolean agreed) {
    }

    public static void onApplicationAttachBaseContext(Application application, SNAdConfig config) {
    }

    public static void onApplicationCreate(Application application) {
    }

    public static EventManager getEventManager() {
        return eventManager;
    }
}
