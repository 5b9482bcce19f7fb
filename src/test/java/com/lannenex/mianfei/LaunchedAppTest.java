package com.lannenex.mianfei;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannenex.mianfei.ui.HomeSplashActivity;
import com.lannenex.mianfei.ui.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Tests that start from the app's launch: a fresh install agrees to the privacy dialog and the splash runs the
 * tracking config, switch config, visitor login and user info against the local server on to MainActivity.
 */
public abstract class LaunchedAppTest extends AppTest {
    private final Map<JsonObject, JsonObject> served = new IdentityHashMap<>();

    /** Sets (null: removes) one value of the server's data (server.trackConfig, server.switchConfig...) for this test only. */
    protected void serve(JsonObject data, String key, String value) {
        served.putIfAbsent(data, data.deepCopy());
        if (value == null) {
            data.remove(key);
        } else {
            data.addProperty(key, value);
        }
    }

    @After
    public void restoreServedData() {
        synchronized (server) {
            for (Map.Entry<JsonObject, JsonObject> e : served.entrySet()) {
                for (String key : e.getKey().deepCopy().keySet()) {
                    e.getKey().remove(key);
                }
                for (Map.Entry<String, JsonElement> kv : e.getValue().entrySet()) {
                    e.getKey().add(kv.getKey(), kv.getValue());
                }
            }
        }
    }

    /**
     * Launches the app, agrees to the privacy dialog and runs the splash until it starts MainActivity, which then
     * replaces it as Android does (splash paused, main created and resumed, splash stopped and destroyed).
     */
    protected static ActivityController<MainActivity> launchToMain() {
        ActivityController<HomeSplashActivity> splash = Robolectric.buildActivity(HomeSplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        runUntil(splash.get()::isFinishing);
        Intent intent = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        splash.pause();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        splash.stop().destroy();
        return main;
    }

    /** The number of tracking reports of the given ad type ("SPLASH", "NATIVE", "INTERSTITIAL", "REWARD") shown so far. */
    protected static int shownAds(String adType) {
        synchronized (server) {
            return (int) server.trackReports.stream()
                    .filter(r -> r.get("path").getAsString().endsWith("showAd") && adType.equals(r.get("adType").getAsString()))
                    .count();
        }
    }

    /** The first shown view under root whose text is text, or null. */
    protected static View findText(View root, CharSequence text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.toString().equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
