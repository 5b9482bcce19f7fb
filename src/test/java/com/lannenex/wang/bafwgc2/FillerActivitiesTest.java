package com.lannenex.wang.bafwgc2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FillerActivitiesTest extends com.lannenex.mianfei.AppTest {

    private static String shownText(Class<? extends Activity> type) {
        Activity activity = Robolectric.buildActivity(type).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void literalLayoutIdsOpenTheirOwnLayouts() {
        // the first, a middle and the last id of the range 0x7f0b0177..0x7f0b01b2
        assertEquals(0x7f0b0177, com.lannenex.mianfei.R.layout.activity_adknknc65);
        assertEquals("Adknknc65", shownText(Adknknc65Activity.class));
        assertEquals("Hbdojbb27", shownText(Hbdojbb27Activity.class));
        assertEquals(0x7f0b01b2, com.lannenex.mianfei.R.layout.activity_kpnfkq16);
        assertEquals("Kpnfkq16", shownText(Kpnfkq16Activity.class));
    }
}
