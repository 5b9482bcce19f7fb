/*
 * Robolectric tests of the two login paths. WeChat login needs the agreement box ticked and then
 * sends an auth request. WeChat's reply is simulated by passing a SendAuth response through the
 * SDK's message channel to WXEntryActivity, after which the app exchanges the code with the local
 * backend. Account login opens a second screen that checks for empty fields, clears them with its
 * clear icons and logs in with the backend's test credentials. Each success is verified through
 * the token saved in the account preferences, which must lead back to a backend user that matches
 * the stored user id and user info.
 */
package com.lannenex.mianfei.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.lannenex.mianfei.AppTest;
import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.databinding.ActivityLoginAccountBinding;
import com.lannenex.mianfei.databinding.ActivityLoginBinding;
import com.lannenex.mianfei.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import network.api.SecondaryApi;
import server.LocalServer;

public class LoginTest extends AppTest {
    private static final String CONSENT = "请先勾选同意《用户协议》和《隐私政策》";

    /**
     * The preferences file that holds the login token; tests read "token" from it with an empty
     * default.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
    }

    /** The WeChat SDK as set up after the privacy agree. */
    private static LoginActivity openLogin() {
        ((MyApplication) RuntimeEnvironment.getApplication()).initThirdPartySdks();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** WeChat's answer to the auth request: the response bundle sent to the app's WXEntryActivity. */
    private static void wechatAnswers(String code) {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Adds the SDK's message token key to the bundle alongside the response fields written by
        // toBundle.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        // The context passed to send reports WeChat's package name, so the message is built as if
        // WeChat had sent it.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // send only starts an activity, so the started intent is taken from the shadow application
        // and given to WXEntryActivity by hand; that activity must handle it and finish.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void wechatLoginNeedsConsentSendsAuthAndLogsInWithTheCode() {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = openLogin();
        ActivityLoginBinding binding = login.binding;
        binding.wechatLoginButton.performClick();
        assertEquals(CONSENT, ShadowToast.getTextOfLatestToast());
        // Without consent, no activity may be started, so nothing has gone to WeChat.
        assertNull(shadowOf(app).peekNextStartedActivity());

        binding.agreeCheck.performClick();
        binding.wechatLoginButton.performClick();
        // without WeChat installed the SDK's attempt to reach it is what can be seen
        Intent auth = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", auth.getComponent().getPackageName());
        // The command type and the "snsapi_userinfo" scope show that the started intent is a
        // SendAuth request for user info.
        assertEquals(new SendAuth.Req().getType(), auth.getIntExtra("_wxapi_command_type", 0));
        assertEquals("snsapi_userinfo", new SendAuth.Req(auth.getExtras()).scope);

        // the backend fails: the code is not exchanged
        String baseUrl = System.getProperty("mianfei.baseUrl");
        // Points the base URL at a "down/" path under the same server, and reset makes the API
        // pick up the new URL, so the code exchange fails.
        System.setProperty("mianfei.baseUrl", baseUrl + "down/");
        SecondaryApi.instance.reset();
        wechatAnswers("wx-login-test");
        runUntil(() -> ShadowToast.getTextOfLatestToast().equals("请求失败，请稍后重试"));
        // The working URL is restored and the API rebuilt so that the second delivery of the same
        // code below reaches the backend.
        System.setProperty("mianfei.baseUrl", baseUrl);
        SecondaryApi.instance.reset();
        assertEquals("请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A failed exchange must leave no token stored.
        assertEquals("", prefs().getString("token", ""));

        wechatAnswers("wx-login-test");
        runUntil(login::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // On success, LoginActivity reports RESULT_OK to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertSession("wechat", "wx-login-test");
    }

    @Test
    public void accountLoginChecksFieldsClearsThemAndLogsIn() {
        LoginActivity login = openLogin();
        login.binding.accountLoginText.performClick();
        // Switching to account login finishes this screen; the account screen is then built from
        // the intent it started.
        assertTrue(login.isFinishing());
        LoginAccountActivity account = Robolectric.buildActivity(LoginAccountActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ActivityLoginAccountBinding binding = account.binding;
        binding.ivCheck.performClick();
        binding.tvLogin.performClick();
        assertEquals("账号或密码不能为空！", ShadowToast.getTextOfLatestToast());

        binding.etUsername.setText("someone");
        binding.etPassword.setText("secret");
        // The clear icon shows once its field has text.
        assertEquals(View.VISIBLE, binding.imgAccountClear.getVisibility());
        binding.imgAccountClear.performClick();
        binding.imgPasswordClear.performClick();
        assertEquals("", binding.etUsername.getText().toString());
        assertEquals("", binding.etPassword.getText().toString());

        binding.etUsername.setText("test");
        binding.etPassword.setText("wrong");
        // User "test" with a wrong password is rejected and the screen stays open; "123456" is the
        // password that logs this user in.
        binding.tvLogin.performClick();
        runUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(account.isFinishing());

        binding.etPassword.setText("123456");
        binding.tvLogin.performClick();
        runUntil(account::isFinishing);
        assertTrue(account.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertSession("account", "test");
    }

    /** Token, user id and user info all name the backend's user of this kind and key. */
    private static void assertSession(String kind, String key) {
        // Looks the saved token up on the backend, so a token with no matching user fails this
        // check.
        LocalServer.User user = server.getUserByToken(prefs().getString("token", ""));
        assertEquals(kind, user.kind);
        assertEquals(key, user.key);
        assertEquals(user.userId, MyApplication.getCurrentUserId());
        assertEquals(user.userId, MyApplication.getUserInfo().getUserId());
        assertFalse(MyApplication.getUserInfo().isVisitor());
    }
}
