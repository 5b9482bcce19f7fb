/*
 * Checks what VipActivity shows a visitor and logged-in users, and provides the logIn and
 * fetchUser helpers that VipPayTest also uses. logIn starts the third-party SDKs, logs in through
 * the WeChat login API with a unique code, saves the token and userId, and resets both API
 * singletons so their clients pick up the new session. fetchUser then stores the server's user
 * record in MyApplication. Both helpers wait with runUntil, because their callbacks arrive
 * asynchronously on the looper.
 */
package com.lannenex.mianfei.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.lannenex.mianfei.AppTest;
import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.R;
import com.lannenex.mianfei.bean.LoginInfo;
import com.lannenex.mianfei.bean.UserInfo;
import com.lannenex.mianfei.databinding.ActivityVipBinding;
import com.lannenex.mianfei.databinding.PageitemVipFunctionBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.nfccard.AdConfigUtils;
import lib.http.core.api.ApiClient;
import network.api.PrimaryApi;
import network.api.SecondaryApi;
import network.callback.ResultCallback;
import server.LocalServer;

public class VipScreenTest extends AppTest {

    /**
     * Logs in as a fresh WeChat user and stores the session as LoginActivity does, with the SDKs started as after the
     * privacy agree; returns the server's user.
     */
    static LocalServer.User logIn() {
        MyApplication.getInstance().initThirdPartySdks();
        // A one-element array lets the anonymous callback hand back its result: success stores the
        // LoginInfo, while an error stores its message, which ends the wait and then fails the
        // cast to LoginInfo.
        Object[] reply = new Object[1];
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                reply[0] = data;
            }

            @Override
            public void onError(String code, String msg, String content) {
                reply[0] = msg;
            }
        };
        // The nanoTime suffix makes each call log in a new server user, so tests share no
        // membership state.
        ApiClient.loginWithWechat("vip-test-" + System.nanoTime(), callback);
        runUntil(() -> reply[0] != null);
        LoginInfo login = (LoginInfo) reply[0];
        AdConfigUtils.saveToken(MyApplication.getInstance(), login.getAuthorization());
        MyApplication.setUserId(login.getUserId());
        // Reset after the token is saved, so the rebuilt clients send it.
        PrimaryApi.instance.reset();
        SecondaryApi.instance.reset();
        fetchUser();
        return server.getUser(login.getUserId());
    }

    /** Stores the server's current view of the logged-in user, as the app does after a login. */
    static void fetchUser() {
        UserInfo[] user = new UserInfo[1];
        // onError is empty, so a failed fetch leaves user[0] null and runUntil keeps waiting.
        ApiClient.fetchUserInfo(MyApplication.getCurrentUserId(), new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                user[0] = (UserInfo) data;
            }

            @Override
            public void onError(String code, String msg, String content) {
            }
        });
        runUntil(() -> user[0] != null);
        MyApplication.setUserInfo(user[0]);
    }

    @Test
    public void visitorSeesPackagesPricesFunctionPagesAndNoLogin() {
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        ActivityVipBinding b = activity.binding;
        // The price fields fill once the packages load; price4 having text is the signal.
        runUntil(() -> b.price4.getText().length() > 0);

        assertEquals("月度会员", b.desc1.getText().toString());
        assertEquals("9.9", b.price1.getText().toString());
        assertEquals("原价￥19.9", b.originalPrice1.getText().toString());
        assertEquals("年度会员", b.desc4.getText().toString());
        assertEquals("39.9", b.price4.getText().toString());
        assertEquals("原价￥99", b.originalPrice4.getText().toString());
        // The saving is 99 - 39.9 = 59.1.
        assertEquals("已省59.1元", b.savedText4.getText().toString());
        assertEquals("永久会员", b.desc3.getText().toString());
        assertEquals("69.9", b.price3.getText().toString());
        assertEquals("原价￥199", b.originalPrice3.getText().toString());
        // secondPackage starts selected; VipPayTest's default order of 3990 matches price4.
        assertTrue(b.secondPackage.isSelected());

        ViewPager pager = b.functionPager;
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // After jumping to the last page without animation, the pager holds four child views,
        // checked next.
        pager.setCurrentItem(3, false);
        assertEquals(4, pager.getChildCount());
        int[] icons = {R.drawable.ic_vip_function_1, R.drawable.ic_vip_function_2, R.drawable.ic_vip_function_3,
                R.drawable.ic_vip_function_4};
        for (int i = 0; i < 4; i++) {
            // Each page's binding is stored as the tag of its root view.
            ImageView icon = ((PageitemVipFunctionBinding) pager.getChildAt(i).getTag()).iconView;
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        assertEquals("暂未登录", b.tvNickname.getText().toString());
        assertEquals(R.drawable.pic_head_default, shadowOf(b.ivAvatar.getDrawable()).getCreatedFromResId());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loggedInUserSeesName_memberIsSentAway() {
        // A fresh user is not a member, so the screen shows the WeChat nickname and stays open.
        logIn();
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        assertEquals("微信用户", activity.binding.tvNickname.getText().toString());
        assertFalse(activity.isFinishing());

        // A second login makes another user, who is then made a member until one day (86,400,000
        // ms) from now.
        LocalServer.User user = logIn();
        user.memberStatus = "1";
        user.memberEnd = System.currentTimeMillis() + 86_400_000L;
        try {
            // fetchUser copies the member status into MyApplication before finally resets the
            // server record, so later tests see a non-member on the server while this app keeps
            // the member info.
            fetchUser();
        } finally {
            user.memberStatus = "0";
            user.memberEnd = 0;
        }
        VipActivity member = Robolectric.buildActivity(VipActivity.class).setup().get();
        assertEquals("您已是VIP会员", ShadowToast.getTextOfLatestToast());
        // A member who opens the screen gets a toast and the activity finishes at once.
        assertTrue(member.isFinishing());
    }
}
