/*
 * Checks MainActivity's four-tab navigation under Robolectric: which fragment is visible in
 * R.id.llContent, which tab's icon and label are selected, how the back key behaves and how a
 * recreated activity restores its tab. The helpers shown, selected and assertTab read the fragment
 * manager and the binding after idling, and back sends a raw key-down through dispatchKeyEvent.
 * The second test recreates through the same ActivityController, so the saved state is carried
 * into the new instance.
 */
package com.lannenex.mianfei.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lannenex.mianfei.AppTest;
import com.lannenex.mianfei.R;
import com.lannenex.mianfei.databinding.ActivityMainBindingImpl;
import com.lannenex.mianfei.databinding.FragmentCardsBindingImpl;
import com.lannenex.mianfei.ui.home.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {

    /** The fragment shown in R.id.llContent: the one that is added there and not hidden. */
    private static Fragment shown(MainActivity activity) {
        // Stays null until a match; the assertNull inside the loop fails as soon as a second
        // visible fragment is found in the container, so the result is the single shown fragment
        // or null.
        Fragment found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.llContent) {
                assertNull("one fragment shown at a time", found);
                found = f;
            }
        }
        return found;
    }

    private static boolean[] selected(ActivityMainBindingImpl b) {
        // A tab counts as selected only when both its icon and its text are; indexes 0 to 3 follow
        // the tabs from first to fourth.
        return new boolean[]{b.firstTabIcon.isSelected() && b.firstTabText.isSelected(),
                b.secondTabIcon.isSelected() && b.secondTabText.isSelected(),
                b.thirdTabIcon.isSelected() && b.thirdTabText.isSelected(),
                b.fourthTabIcon.isSelected() && b.fourthTabText.isSelected()};
    }

    private static void assertTab(MainActivity activity, Class<?> fragment, int tab) {
        // Gives the fragment transaction time to commit before the checks.
        idle(100);
        assertEquals(fragment, shown(activity).getClass());
        boolean[] sel = selected((ActivityMainBindingImpl) activity.binding);
        for (int i = 0; i < 4; i++) {
            // Exactly the expected tab must be true, e.g. tab 2 expects false, false, true, false.
            assertEquals("tab " + i + " selected", i == tab, sel[i]);
        }
    }

    private static boolean back(MainActivity activity) {
        // Only ACTION_DOWN is sent; the return value says whether the activity consumed the key.
        return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void tabsSwitchFragmentsAndBackReturnsHomeThenExits() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBindingImpl b = (ActivityMainBindingImpl) activity.binding;
        assertTab(activity, HomeFragment.class, 0);

        View[] tabs = {b.firstTab, b.secondTab, b.thirdTab, b.fourthTab};
        Class<?>[] fragments = {HomeFragment.class, CardsFragment.class, WriteFragment.class, MineFragment.class};
        // Visits tabs 1, 2, 3, back to 0 and then 2, so both leaving home and returning to it are
        // covered and the test ends on the write tab.
        for (int i : new int[]{1, 2, 3, 0, 2}) {
            tabs[i].performClick();
            assertTab(activity, fragments[i], i);
        }
        // Cards tab opened no card list by itself.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Back on another tab goes home and keeps the activity.
        assertTrue(back(activity));
        assertTab(activity, HomeFragment.class, 0);
        assertFalse(activity.isFinishing());

        // On home: the first back toasts; a second 2.5 s later toasts again; one within 2 s finishes.
        ShadowToast.reset();
        back(activity);
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast());
        // Moves the recorded last press 2500 ms earlier, so the next press counts as outside the 2
        // s window without the test having to wait.
        activity.backPressTime -= 2500;
        back(activity);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // This press follows the previous one at once, inside the window, so the activity
        // finishes.
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedScreenShowsTheRestoredTabAlone() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((ActivityMainBindingImpl) controller.get().binding).secondTab.performClick();
        idle(100);
        ((FragmentCardsBindingImpl) controller.get().cardsFragment.binding).busCardTile.performClick();
        // Tapping the bus card tile starts CardListActivity from the cards fragment.
        assertEquals(CardListActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        // Destroys and rebuilds the activity with its saved instance state, as a configuration
        // change would.
        controller.recreate();
        MainActivity activity = controller.get();
        assertTab(activity, CardsFragment.class, 1);
        // The manager holds just two fragments after the rebuild; a restore that created fresh
        // fragments beside the saved ones would raise this count.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        // the tile tapped before opens no second list by itself
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertTrue(back(activity));
        assertTab(activity, HomeFragment.class, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
