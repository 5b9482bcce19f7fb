package com.lannenex.mianfei.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.calsalix.lib_trackx.TrackManager;
import com.lannenex.mianfei.AppTest;
import com.lannenex.mianfei.bean.UserInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import app.nfccard.GsonProvider;
import network.api.PrimaryApi;
import network.api.SecondaryApi;
import server.LocalServer;

public class SessionTest extends AppTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
    }

    /** Starts the splash screen as the launcher does, with the privacy policy already agreed. */
    private static HomeSplashActivity launch() {
        prefs().edit().putBoolean("agree", true).commit();
        return Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
    }

    @Test
    public void firstLaunchLogsInAsVisitorAndSecondLaunchReusesTheToken() throws Exception {
        PrimaryApi.getApi(); // a client built before login must not keep sending no token
        launch();
        runUntil(() -> prefs().contains("userInfo"));
        String token = prefs().getString("token", "");
        LocalServer.User visitor = server.getUserByToken(token);
        assertNotNull(visitor);
        assertEquals("visitor", visitor.kind);
        assertEquals(visitor.userId, prefs().getString("userId", ""));
        UserInfo info = GsonProvider.fromJson(prefs().getString("userInfo", ""), UserInfo.class);
        assertEquals(visitor.userId, info.getUserId());
        assertTrue(info.isVisitor());
        assertTrue(PrimaryApi.getApi().getUserInfo(visitor.userId).execute().body().string().contains("\"code\":100"));

        // second launch with the same app data: no new login, the stored token fetches the user again
        visitor.nikeName = "renamed";
        launch();
        runUntil(() -> prefs().getString("userInfo", "").contains("renamed"));
        assertTrue(prefs().getString("userInfo", "").contains("renamed"));
        assertEquals(token, prefs().getString("token", ""));
    }

    @Test
    public void networkErrorAsksToCheckTheNetwork() throws Exception {
        TrackManager.getInstance(); // binds the tracking service to the live server before the address changes
        String baseUrl = System.getProperty("mianfei.baseUrl");
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("mianfei.baseUrl", "http://127.0.0.1:" + closedPort + "/api/xyb/");
        try {
            PrimaryApi.instance.reset();
            SecondaryApi.instance.reset();
            launch();
            runUntil(() -> "请先检查网络".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("请先检查网络", ShadowToast.getTextOfLatestToast());
            assertEquals("", prefs().getString("token", ""));
        } finally {
            System.setProperty("mianfei.baseUrl", baseUrl);
            PrimaryApi.instance.reset();
            SecondaryApi.instance.reset();
        }
    }
}
