/*
 * Opens MainActivity's fourth tab and checks the mine page: its version label, the screens its
 * rows start and the toast from the update check. Started intents are read from the application's
 * shadow, and each getNextStartedActivity call takes one intent off the queue, so the reads follow
 * the order of the clicks.
 */
package com.lannenex.mianfei.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.lannenex.mianfei.AppTest;
import com.lannenex.mianfei.databinding.ActivityMainBindingImpl;
import com.lannenex.mianfei.databinding.FragmentMineBindingImpl;
import com.lannenex.mianfei.ui.mine.SuggestionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MineTest extends AppTest {

    @Test
    public void mineTabShowsVersionAndOpensItsPages() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBindingImpl) main.binding).fourthTab.performClick();
        idle(100);
        FragmentMineBindingImpl mine = (FragmentMineBindingImpl) main.mineFragment.binding;
        assertEquals("v1.0", mine.versionView.getText().toString());

        mine.suggestionItem.performClick();
        assertEquals(SuggestionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        mine.agreementItem.performClick();
        Intent agreement = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement and privacy rows both open WebViewActivity and differ only in the "type"
        // extra, 0 and 1; the default of -1 makes a missing extra fail the check.
        assertEquals(0, agreement.getExtras().getInt("type", -1));
        mine.privacyItem.performClick();
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(1, privacy.getExtras().getInt("type", -1));

        mine.updateItem.performClick();
        // The update check answers asynchronously, so the looper is idled before the toast is
        // read.
        idle(100);
        assertEquals("当前已为最新版本", ShadowToast.getTextOfLatestToast());
    }
}
