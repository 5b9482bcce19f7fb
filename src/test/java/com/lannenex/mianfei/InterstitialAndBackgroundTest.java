/*
 * Tests MainActivity's repeating interstitial and its return from the background, each launched
 * through the privacy dialog and splash against the local server. Each interstitial test sets
 * wholeInsertScreenAdTime on the server before launch. It counts INTERSTITIAL showAd reports
 * against the count taken before, uses idle stretches shorter than the interval to prove no ad
 * came early, and then uses runUntil to wait for the next one. The background test drives the
 * lifecycle by hand and builds the HomeSplashActivity that MainActivity starts. It checks for one
 * more splash ad, then one more interstitial.
 */
package com.lannenex.mianfei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lannenex.mianfei.bean.MyAppServerConfigInfo;
import com.lannenex.mianfei.ui.HomeSplashActivity;
import com.lannenex.mianfei.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.nfccard.AdConfigUtils;

public class InterstitialAndBackgroundTest extends LaunchedAppTest {

    @Test
    public void theInterstitialRepeatsEveryConfiguredSecondsUntilTheTimeIsZero() {
        // The value is read as seconds between interstitials, so 2 gives an ad about every 2000 ms
        // after the first.
        serve(server.switchConfig, "wholeInsertScreenAdTime", "2");
        int before = shownAds("INTERSTITIAL");
        MainActivity main = launchToMain().get();
        // the first one comes with the home tab's selection
        runUntil(() -> shownAds("INTERSTITIAL") == before + 1);
        // 1500 ms is under the 2 s interval, so the count must not have moved yet; a change here
        // would mean the timer fired early.
        idle(1500);
        assertEquals(before + 1, shownAds("INTERSTITIAL"));
        runUntil(() -> shownAds("INTERSTITIAL") == before + 2);
        idle(1500);
        assertEquals(before + 2, shownAds("INTERSTITIAL"));
        runUntil(() -> shownAds("INTERSTITIAL") == before + 3);

        // the timer armed by the last ad still runs; after it the time 0 ends the loop
        MyAppServerConfigInfo config = AdConfigUtils.getAppConfig(main);
        // Saving a 0 does not cancel the timer already armed, so one more ad (before + 4) is still
        // expected before the loop stops.
        config.setWholeInsertScreenAdTime("0");
        AdConfigUtils.saveAppConfig(main, config);
        runUntil(() -> shownAds("INTERSTITIAL") == before + 4);
        // 5000 ms covers more than two 2 s intervals, so a loop still running would have shown at
        // least one more ad.
        idle(5000);
        assertEquals(before + 4, shownAds("INTERSTITIAL"));
    }

    @Test
    public void aMemberGetsNoInterstitialWhileTheTimerGoesOn() {
        serve(server.switchConfig, "wholeInsertScreenAdTime", "2");
        int before = shownAds("INTERSTITIAL");
        launchToMain();
        runUntil(() -> shownAds("INTERSTITIAL") == before + 1);
        // Member status "1" with an end one day ahead (86,400,000 ms); over the next 5 s at least
        // two intervals pass with no ad shown.
        MyApplication.getUserInfo().setMemberStatus("1");
        MyApplication.getUserInfo().setMemberEnd(System.currentTimeMillis() + 86_400_000L);
        idle(5000);
        assertEquals(before + 1, shownAds("INTERSTITIAL"));

        // Back to "0", the same timer, never restarted, shows the next ad, proving it kept running
        // through the membership.
        MyApplication.getUserInfo().setMemberStatus("0");
        runUntil(() -> shownAds("INTERSTITIAL") == before + 2);
        assertEquals(before + 2, shownAds("INTERSTITIAL"));
    }

    @Test
    public void aRecreatedMainScreenKeepsOneTimer() {
        // With 10 s, the first screen's timer was armed about 3 s before the recreate, so it would
        // fire about 7 s later, inside the 8 s idle, and raise the count to before + 3.
        serve(server.switchConfig, "wholeInsertScreenAdTime", "10");
        int before = shownAds("INTERSTITIAL");
        ActivityController<MainActivity> main = launchToMain();
        runUntil(() -> shownAds("INTERSTITIAL") == before + 1);
        idle(3000);
        main.recreate();
        // the new screen's tab selection shows one; the first screen's timer is gone
        runUntil(() -> shownAds("INTERSTITIAL") == before + 2);
        idle(8000);
        assertEquals(before + 2, shownAds("INTERSTITIAL"));
        // The third ad comes from the recreated screen's own timer.
        runUntil(() -> shownAds("INTERSTITIAL") == before + 3);
        assertEquals(before + 3, shownAds("INTERSTITIAL"));
    }

    @Test
    public void returningFromTheBackgroundShowsTheSplashAdThenAnInterstitial() {
        ActivityController<MainActivity> main = launchToMain();
        idle(500);
        int splashAds = shownAds("SPLASH");
        int interstitials = shownAds("INTERSTITIAL");

        // Stopping and restarting stands for going to the background and back; the resumed
        // MainActivity starts HomeSplashActivity with launcherType 1.
        main.pause().stop();
        main.restart().resume();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(HomeSplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("launcherType", 0));

        // Mirrors Android's handover: main paused, the splash created and resumed, only then main
        // stopped.
        main.pause();
        ActivityController<HomeSplashActivity> splash = Robolectric.buildActivity(HomeSplashActivity.class, intent).setup();
        main.stop();
        runUntil(splash.get()::isFinishing);
        assertTrue(splash.get().isFinishing());
        // The splash finishes without starting a screen, so the user lands back on the existing
        // MainActivity, not a new one.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        splash.pause();
        main.restart().resume();
        splash.stop().destroy();
        // Back on main, exactly one splash ad and then one interstitial have been reported.
        runUntil(() -> shownAds("INTERSTITIAL") > interstitials);
        assertEquals(splashAds + 1, shownAds("SPLASH"));
        assertEquals(interstitials + 1, shownAds("INTERSTITIAL"));

        // with the config's value 1 the app comes back as it was
        MyAppServerConfigInfo config = AdConfigUtils.getAppConfig(main.get());
        // With the config's value set to "1", a background round trip starts no splash screen.
        config.setValue("1");
        AdConfigUtils.saveAppConfig(main.get(), config);
        main.pause().stop();
        main.restart().resume();
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }
}
