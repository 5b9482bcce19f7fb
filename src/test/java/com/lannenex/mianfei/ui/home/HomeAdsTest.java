/*
 * Checks that the home screen's entries put their screens behind a rewarded video while video ads
 * are on, and open them at once when the served track config sets videoAd to "0". watchVideoFrom
 * taps an entry, expects a new showing dialog with no activity started yet, taps its watch button,
 * then waits until a screen has been started and the REWARD count has risen. LaunchedAppTest
 * supplies launchToMain, shownAds, serve and findText.
 */
package com.lannenex.mianfei.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lannenex.mianfei.LaunchedAppTest;
import com.lannenex.mianfei.R;
import com.lannenex.mianfei.ui.InputIdentityActivity;
import com.lannenex.mianfei.ui.MainActivity;
import com.lannenex.mianfei.ui.ScanCardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HomeAdsTest extends LaunchedAppTest {

    /** Taps entry, watches the video in the dialog that opens and returns the screen started after it. */
    private Intent watchVideoFrom(MainActivity main, View entry) {
        // The dialog from before the tap is kept so a newly opened one can be told apart from it.
        Dialog before = ShadowDialog.getLatestDialog();
        int rewards = shownAds("REWARD");
        entry.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(before, dialog);
        assertTrue(dialog.isShowing());
        // peek leaves the queue untouched, so the intent started after the video is still there
        // for the return.
        assertEquals(null, shadowOf(main).peekNextStartedActivity());

        dialog.findViewById(R.id.btn_watch_video).performClick();
        // Waits for both the started screen and the counted ad; the assertion after it requires
        // exactly one more REWARD.
        runUntil(() -> shadowOf(main).peekNextStartedActivity() != null && shownAds("REWARD") > rewards);
        assertEquals(rewards + 1, shownAds("REWARD"));
        assertFalse(dialog.isShowing());
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachEntryPlaysTheRewardVideoThenOpensItsScreen() {
        MainActivity main = launchToMain().get();

        Intent second = watchVideoFrom(main, main.findViewById(R.id.second_icon));
        assertEquals(ScanCardActivity.class.getName(), second.getComponent().getClassName());
        // The second icon opens ScanCardActivity with type 1 and the first icon with type 0.
        assertEquals(1, second.getIntExtra("type", -1));

        Intent first = watchVideoFrom(main, main.findViewById(R.id.first_icon));
        assertEquals(ScanCardActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(0, first.getIntExtra("type", -1));

        // The ID card entry is found by its label text and opens InputIdentityActivity.
        Intent id = watchVideoFrom(main, findText(main.getWindow().getDecorView(), main.getString(R.string.card_type_id)));
        assertEquals(InputIdentityActivity.class.getName(), id.getComponent().getClassName());
    }

    @Test
    public void withVideoAdsOffTheIconOpensItsScreenAtOnce() {
        // Set before launch so the config the app reads at startup already has videoAd off.
        serve(server.trackConfig, "videoAd", "0");
        MainActivity main = launchToMain().get();
        Dialog before = ShadowDialog.getLatestDialog();
        int rewards = shownAds("REWARD");

        main.findViewById(R.id.first_icon).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
        // No new dialog was opened.
        assertEquals(before, ShadowDialog.getLatestDialog());
        // Idles 500 ms so a late ad would be counted before the REWARD total is compared.
        idle(500);
        assertEquals(rewards, shownAds("REWARD"));
    }
}
