/*
 * Robolectric tests of the about screen's two account actions. A helper logs in through the local
 * backend's WeChat endpoint and stores the token, user id and user info that the app reads, and
 * only then is the screen built. Each action is started by clicking its button and confirming the
 * latest dialog. The test then waits until the activity finishes and checks that the stored
 * session now belongs to a visitor user. With no login first, both buttons stay hidden.
 */
package com.lannenex.mianfei.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.lannenex.mianfei.AppTest;
import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.R;
import com.lannenex.mianfei.bean.LoginInfo;
import com.lannenex.mianfei.bean.UserInfo;
import com.lannenex.mianfei.databinding.ActivityAboutUsBinding;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import app.nfccard.AdConfigUtils;
import app.nfccard.GsonProvider;
import lib.http.core.api.ApiClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import network.api.SecondaryApi;
import server.LocalServer;

public class AboutUsTest extends AppTest {

    /** The session a WeChat login with this code leaves behind (token, user id, user info); returns the user id. */
    private static String loggedInWithWechat(String code) throws Exception {
        Map<String, Object> body = new HashMap<>();
        body.put("code", code);
        // The response's JSON carries a "content" string that is itself the LoginInfo JSON, so it
        // is read through content() before parsing.
        LoginInfo login = GsonProvider.fromJson(content(SecondaryApi.getApi().wxLoginAgain(ApiClient.toRequestBody(body))), LoginInfo.class);
        AdConfigUtils.saveToken(RuntimeEnvironment.getApplication(), login.getAuthorization());
        // Reset between saving the token and the next request, as LoginTest does after changing
        // the base URL, so the getUserInfo call below is made by a newly built API instance.
        SecondaryApi.instance.reset();
        MyApplication.setUserId(login.getUserId());
        // User info is fetched for the new user id and stored, so the activity built afterwards
        // finds a session with that user.
        MyApplication.setUserInfo(GsonProvider.fromJson(content(SecondaryApi.getApi().getUserInfo(login.getUserId())), UserInfo.class));
        return login.getUserId();
    }

    /**
     * Retrofit gives a null body for a non-success response, so such a response ends in an
     * exception here instead of a value.
     */
    private static String content(Call<ResponseBody> call) throws Exception {
        return new JSONObject(call.execute().body().string()).getString("content");
    }

    /**
     * Passes only when the saved token belongs to a backend user of kind "visitor" and both the
     * current user id and the stored user info name that same user.
     */
    private static void assertVisitorSession() {
        LocalServer.User visitor = server.getUserByToken(
                AdConfigUtils.getToken(RuntimeEnvironment.getApplication()));
        assertEquals("visitor", visitor.kind);
        assertEquals(visitor.userId, MyApplication.getCurrentUserId());
        assertEquals(visitor.userId, MyApplication.getUserInfo().getUserId());
        assertTrue(MyApplication.getUserInfo().isVisitor());
    }

    /**
     * Needs the preceding click to have shown a dialog with a btn_confirm view; otherwise
     * findViewById gives null and the click fails.
     */
    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void logoutAfterConfirmReturnsToAVisitorSession() throws Exception {
        loggedInWithWechat("about-logout");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ActivityAboutUsBinding binding = (ActivityAboutUsBinding) about.binding;
        assertEquals(View.VISIBLE, binding.logoutButton.getVisibility());
        binding.logoutButton.performClick();
        confirmDialog();
        // The session change happens in work that follows the click, so runUntil lets that work
        // run until the activity finishes before anything is checked.
        runUntil(about::isFinishing);
        assertTrue(about.isFinishing());
        assertVisitorSession();
    }

    @Test
    public void cancelAccountDeletesTheUserThenLogsOut() throws Exception {
        String userId = loggedInWithWechat("about-cancel");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ActivityAboutUsBinding binding = (ActivityAboutUsBinding) about.binding;
        assertEquals(View.VISIBLE, binding.cancelAccountButton.getVisibility());
        binding.cancelAccountButton.performClick();
        confirmDialog();
        runUntil(about::isFinishing);
        assertTrue(about.isFinishing());
        // Cancelling the account must remove the user from the backend, not only drop the local
        // session.
        assertNull(server.getUser(userId));
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertVisitorSession();
    }

    @Test
    public void visitorSeesNeitherButton() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        ActivityAboutUsBinding binding = (ActivityAboutUsBinding) about.binding;
        assertEquals(View.GONE, binding.logoutButton.getVisibility());
        assertEquals(View.GONE, binding.cancelAccountButton.getVisibility());
    }
}
