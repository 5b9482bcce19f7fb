package com.lannenex.wang.bafwgc2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannenex.mianfei.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Extends AppTest so that the application instance it creates is cleared for the tests after it. */
public class FillerActivitiesTest extends AppTest {

    private static String shownText(Class<? extends Activity> type) {
        Activity activity = Robolectric.buildActivity(type).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void fillerActivitiesOpenTheirOwnLayouts() {
        // the first, a middle and the last of the filler activities
        assertEquals("Adknknc65", shownText(Adknknc65Activity.class));
        assertEquals("Hbdojbb27", shownText(Hbdojbb27Activity.class));
        assertEquals("Kpnfkq16", shownText(Kpnfkq16Activity.class));
    }
}
