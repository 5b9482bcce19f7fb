/*
 * Tests the VIP screen's payment paths against the local server: the pay-type checkboxes, the
 * login redirect for a visitor, WeChat and Alipay orders, a cancelled WeChat payment and the
 * retention dialog shown on back. open builds VipActivity and waits until price4 has text, which
 * the tests take as the packages having loaded. VipScreenTest.logIn supplies the logged-in user.
 * server.orders records each order request in arrival order, so a test notes its size before
 * paying and reads the new order at that index.
 */
package com.lannenex.mianfei.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.lannenex.mianfei.AppTest;
import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.databinding.ActivityVipBinding;
import com.lannenex.mianfei.ui.mine.LoginActivity;
import com.lannenex.mianfei.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;

public class VipPayTest extends AppTest {

    private VipActivity open() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        runUntil(() -> activity.binding.price4.getText().length() > 0);
        return activity;
    }

    @Test
    public void visitorPayGoesToLogin_payTypesExcludeEachOther() {
        VipActivity activity = open();
        ActivityVipBinding b = activity.binding;
        // WeChat is checked by default; clicking either box unchecks the other, so one pay type is
        // chosen at a time.
        assertTrue(b.cbWechat.isChecked());
        b.cbAlipay.performClick();
        assertTrue(b.cbAlipay.isChecked());
        assertFalse(b.cbWechat.isChecked());
        b.cbWechat.performClick();
        assertTrue(b.cbWechat.isChecked());
        assertFalse(b.cbAlipay.isChecked());

        // The count before the tap lets the test prove that a visitor's pay tap sends no order.
        int orders = server.orders.size();
        b.payButton.performClick();
        idle(200);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orders, server.orders.size());
    }

    @Test
    public void wechatPayCreatesOrder_errorAnswerToastsFailure() {
        LocalServer.User user = VipScreenTest.logIn();
        VipActivity activity = open();
        activity.binding.firstPackage.performClick();
        int orders = server.orders.size();
        activity.binding.payButton.performClick();
        runUntil(() -> server.orders.size() > orders);
        // Earlier orders keep their positions, so the new order sits at the old size as its index.
        JsonObject order = server.orders.get(orders);
        assertEquals(user.userId, order.get("userId").getAsString());
        assertEquals(1, order.get("type").getAsInt());
        assertEquals("0", order.get("payType").getAsString());
        // The first package is type 1 and payType "0" marks WeChat; 990 is the 9.9 monthly price
        // counted in hundredths.
        assertEquals(990, order.get("price").getAsInt());
        idle(200);

        // what WeChat sends to the pay entry after a cancelled payment (a.a is the OpenSDK's own checksum)
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The prepay id is formed from the order number of the order just created.
        resp.prepayId = "prepay-" + order.get("orderNo").getAsString();
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=wx-local-app";
        // Carries the token, content, SDK version, package and checksum extras the OpenSDK reads
        // from an incoming response, so the entry activity handles it as a WeChat pay response.
        Intent intent = new Intent(MyApplication.getInstance(), WXPayEntryActivity.class)
                .putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
                .putExtra(ConstantsAPI.CHECK_SUM, a.a(content, Build.SDK_INT, "com.tencent.mm"));
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        idle(200);
        // The entry finishes after handling the response, while the VIP screen stays open and
        // membership stays "0" on the server and in the app.
        assertTrue(entry.isFinishing());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("0", user.memberStatus);
        assertEquals("0", MyApplication.getUserInfo().getMemberStatus());
    }

    @Test
    public void alipayAnswersUnpaid_orNotInstalled() {
        LocalServer.User user = VipScreenTest.logIn();
        VipActivity activity = open();
        activity.binding.cbAlipay.performClick();
        int orders = server.orders.size();

        activity.binding.payButton.performClick();
        runUntil(() -> server.orders.size() > orders);
        // First the order must reach the server, then the toast must appear, since the toast comes
        // after the order reply.
        runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未安装支付宝", ShadowToast.getTextOfLatestToast());

        // Registers a package under the Alipay name, so the second tap passes the installed check
        // and goes on to pay.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(activity.getPackageManager()).installPackage(alipay);
        activity.binding.payButton.performClick();
        // The second order sits at orders + 1 because the first tap also created one.
        runUntil(() -> server.orders.size() > orders + 1);
        runUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        JsonObject order = server.orders.get(orders + 1);
        // With the default package still selected, the order is type 4 at 3990, the 39.9 yearly
        // price, and payType "1" marks Alipay.
        assertEquals(4, order.get("type").getAsInt());
        assertEquals("1", order.get("payType").getAsString());
        assertEquals(3990, order.get("price").getAsInt());
        assertFalse(activity.isFinishing());
        assertEquals("0", user.memberStatus);
    }

    @Test
    public void firstBackShowsRetentionOffer_activateOrdersIt_closeFinishes() {
        LocalServer.User user = VipScreenTest.logIn();
        VipActivity activity = open();
        // The first back tap opens the retention dialog instead of leaving the screen.
        activity.binding.backButton.performClick();
        VipActivity.RetentionDialog retention = activity.retentionDialog;
        assertTrue(retention.dialog.isShowing());
        assertEquals("29.9", retention.binding.tvPrice.getText().toString());
        assertEquals("29.9元", retention.binding.tvPriceYuan.getText().toString());
        // The saving is 99 - 29.9 = 69.1, the yearly original price minus the retention price.
        assertEquals("已省69.1元", retention.binding.tvSaved.getText().toString());

        int orders = server.orders.size();
        retention.binding.activateButton.performClick();
        runUntil(() -> server.orders.size() > orders);
        JsonObject order = server.orders.get(orders);
        assertEquals(user.userId, order.get("userId").getAsString());
        assertEquals(4, order.get("type").getAsInt());
        // Activating orders the yearly type 4 at the retention price, 2990 hundredths for 29.9.
        assertEquals(2990, order.get("price").getAsInt());

        retention.binding.closeButton.performClick();
        assertFalse(retention.dialog.isShowing());
        // Closing the dialog dismisses it and finishes the activity as well.
        assertTrue(activity.isFinishing());
    }
}
