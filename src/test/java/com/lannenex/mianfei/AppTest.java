package com.lannenex.mianfei;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.nfc.core.ads.SdkInitCallback;
import network.api.PrimaryApi;
import network.api.SecondaryApi;
import server.LocalServer;

/**
 * Base of the app's tests: one local backend (stubs/server) for the whole run, the API clients pointed at it, and the
 * process-wide statics that a real process would start without cleared after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static LocalServer server;

    @Before
    public void pointAtLocalServer() throws Exception {
        if (server == null) {
            server = LocalServer.start(0);
            System.setProperty("mianfei.baseUrl", server.baseUrl());
        }
        PrimaryApi.instance.reset();
        SecondaryApi.instance.reset();
    }

    @After
    public void clearProcessState() throws Exception {
        MyApplication.instance = null;
        MyApplication.userInfo = null;
        MyApplication.userId = null;
        MyApplication.wxApi = null;
        MyApplication.oaid = null;
        MyApplication.fromBackground = false;
        MyApplication.sessionFlags.clear();
        SdkInitCallback.sdkInitialized = false;
        setStatic(TTAdSdk.class, "initialized", false);
        setStatic(EventBus.class, "defaultInstance", null);
    }

    /** Runs the main looper in 50 ms steps, giving network threads time to answer, until done holds (at most 10 s). */
    protected static void runUntil(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle(50);
        }
    }

    /** Lets ms of main-looper time pass, in 50 ms steps with a short real pause for the network threads. */
    protected static void idle(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, ms - t)));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
