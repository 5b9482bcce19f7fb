/*
 * Starts WebViewActivity with each "type" extra and checks its title and the last URL loaded into
 * its WebView, read through Robolectric's WebView shadow. Types 0 and 1 load pages that take the
 * app name and theme as query parameters, while type 3 loads a path that contains the package
 * name.
 */
package com.lannenex.mianfei.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lannenex.mianfei.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WebViewTest extends AppTest {

    private static WebViewActivity open(int type) {
        // The page is chosen only by the int "type" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static void assertPage(WebViewActivity page, String title, String url) {
        assertEquals(title, page.titleView.getText().toString());
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void eachTypeLoadsItsPageWithItsTitleAndCloseFinishes() {
        assertPage(open(0), "用户协议", "https://terms.example/nfc/yhxy.html?appName=NFC门禁卡&appTheme=示例软件工作室");
        assertPage(open(1), "隐私政策", "https://terms.example/nfc/ysxy.html?appName=NFC门禁卡&appTheme=示例软件工作室");
        WebViewActivity member = open(3);
        assertPage(member, "会员协议", "https://terms.example/nfc/com.lannenex.mianfei/xiaomi/hyxy.html");

        // Clicking the action bar container finishes the activity.
        member.findViewById(com.lannenex.mianfei.R.id.cl_actionbar).performClick();
        assertTrue(member.isFinishing());
    }
}
