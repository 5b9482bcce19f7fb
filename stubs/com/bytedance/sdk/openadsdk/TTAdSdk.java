// Stand-in for the Pangle ad SDK: init always succeeds; no ad network is contacted.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();
    private static boolean initialized;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        initialized = true;
        callback.success();
    }

    public static boolean isInitSuccess() {
        return initialized;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
