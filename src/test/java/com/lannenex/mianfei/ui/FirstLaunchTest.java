/*
 * Tests the first launch from HomeSplashActivity's privacy dialog against the local server.
 * Agreeing initializes TTAdSdk, registers one new user, loads the ad config, shows the splash ad
 * and then starts MainActivity. Exit finishes the splash with nothing initialized, stored,
 * registered or started. The remaining tests change one server value through serve, restored after
 * each test, to check a splash destroyed early, a launch reply without advAllocation, and screen
 * ads switched off.
 */
package com.lannenex.mianfei.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lannenex.mianfei.LaunchedAppTest;
import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.nfccard.AdConfigUtils;

public class FirstLaunchTest extends LaunchedAppTest {

    @Test
    public void agreeRunsConfigLoginAndTheSplashAdOnToMain() {
        // User and ad counts are taken before the launch and checked as differences from these.
        int users = server.getUsers().size();
        int splashAds = shownAds("SPLASH");
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("欢迎使用NFC门禁卡", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        dialog.findViewById(R.id.btn_agree).performClick();
        // The splash container's first child is the ad view; waiting for it means config, login
        // and ad loading have finished.
        runUntil(() -> splash.splashContainer.getChildCount() > 0);
        assertFalse(dialog.isShowing());
        assertTrue(TTAdSdk.isInitSuccess());
        assertEquals(users + 1, server.getUsers().size());
        // The token stored after agreement maps on the server to the user that MyApplication now
        // holds.
        assertEquals(server.getUserByToken(AdConfigUtils.getToken(splash)).userId, MyApplication.getUserInfo().getUserId());
        // the ad slot comes from track/open, the switches from track/config merged with system/getSwitch
        assertEquals("local-splash", ((TextView) splash.splashContainer.getChildAt(0)).getText().toString());
        assertTrue(AdConfigUtils.getAppConfig(splash).canShowScreenAD());
        assertEquals(100, AdConfigUtils.getAppConfig(splash).getSplashTabShowRate());
        // While the ad shows nothing is started yet; MainActivity is started only when the splash
        // finishes.
        assertNull(shadowOf(splash).getNextStartedActivity());

        runUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        runUntil(() -> shownAds("SPLASH") > splashAds);
        assertEquals(splashAds + 1, shownAds("SPLASH"));
    }

    @Test
    public void exitClosesTheAppWithoutStartingAnything() {
        int users = server.getUsers().size();
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.btn_exit).performClick();
        idle(1000);
        assertTrue(splash.isFinishing());
        assertFalse(dialog.isShowing());
        // Exit leaves the SDK uninitialized, stores no agreement and registers no user.
        assertFalse(TTAdSdk.isInitSuccess());
        assertFalse(AdConfigUtils.isAgreed(splash));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(users, server.getUsers().size());
    }

    @Test
    public void aSplashThatWasLeftStartsNothing() {
        // With screen ads off, the splash would move on soon after login, so destroying it right
        // after the user id arrives tests that a left splash starts nothing, even after 8 s.
        serve(server.trackConfig, "splashStatus", "0");
        ActivityController<HomeSplashActivity> splash = Robolectric.buildActivity(HomeSplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        runUntil(() -> MyApplication.getUserInfo().getUserId() != null);
        splash.pause().stop().destroy();
        idle(8000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void aLaunchReportWithoutContentStillGoesToMain() {
        // A null value removes advAllocation from the track/open reply for this test.
        serve(server.trackOpen, "advAllocation", null);
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        runUntil(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withScreenAdsOffTheSplashGoesToMainWithoutAnAd() {
        serve(server.trackConfig, "splashStatus", "0");
        int splashAds = shownAds("SPLASH");
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();

        runUntil(splash::isFinishing);
        // No ad view is added, and the SPLASH report count does not change.
        assertEquals(0, splash.splashContainer.getChildCount());
        assertFalse(AdConfigUtils.getAppConfig(splash).canShowScreenAD());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(splashAds, shownAds("SPLASH"));
    }
}
