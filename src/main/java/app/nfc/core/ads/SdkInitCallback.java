package app.nfc.core.ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Answers the ad SDK's init; only logs. sdkInitialized is set by the caller once it has called
 * TTAdSdk.init, so init runs once per process.
 */
public class SdkInitCallback implements TTAdSdk.InitCallback {
    public static boolean sdkInitialized = false;

    @Override
    public void success() {
        Log.d("SdkInitCallback", "TTAdSdk init success: " + TTAdSdk.isInitSuccess());
    }

    @Override
    public void fail(int code, String msg) {
        Log.e("SdkInitCallback", "TTAdSdk init fail: " + code + ", " + msg);
    }
}
