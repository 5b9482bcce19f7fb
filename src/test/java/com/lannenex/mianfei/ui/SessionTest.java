/*
 * Exercises the splash screen's session start against the local test server. A first launch logs
 * in as a visitor and stores token, userId and userInfo in the app's preferences file; a second
 * launch reuses the stored token and fetches the user again. launch marks the privacy policy as
 * agreed before starting the splash. The second test points the API base URL at a closed local
 * port and resets both API singletons so they rebuild with it, then restores the URL and resets
 * them again in finally.
 */
package com.lannenex.mianfei.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import app.nfccard.GsonProvider;
import network.api.PrimaryApi;
import network.api.SecondaryApi;
import server.LocalServer;

public class SessionTest extends AppTest {

    private static SharedPreferences prefs() {
        // The file name and MODE_PRIVATE match the file the app writes, so the test reads the same
        // values.
        return RuntimeEnvironment.getApplication().getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
    }

    /** Starts the splash screen as the launcher does, with the privacy policy already agreed. */
    private static HomeSplashActivity launch() {
        // commit writes synchronously, so the flag is stored before the activity is built and
        // reads it.
        prefs().edit().putBoolean("agree", true).commit();
        return Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
    }

    @Test
    public void firstLaunchLogsInAsVisitorAndSecondLaunchReusesTheToken() throws Exception {
        List<String> logged = new CopyOnWriteArrayList<>();
        // Collects every message the OkHttp logger publishes, so the test can search the HTTP log
        // text.
        java.util.logging.Handler log = new java.util.logging.Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        Logger okHttpLog = Logger.getLogger(OkHttpClient.class.getName()); // held, so the handler stays on it
        okHttpLog.addHandler(log);
        PrimaryApi.getApi(); // a client built before login must not keep sending no token
        launch();
        // Waits until userInfo is stored, the point at which the first launch is taken as done.
        runUntil(() -> prefs().contains("userInfo"));
        // Removed before the assertions so later traffic adds nothing to the list.
        okHttpLog.removeHandler(log);
        String token = prefs().getString("token", "");
        // the HTTP log shows the calls but not the session's token
        assertTrue(logged.stream().anyMatch(m -> m.contains("user/getInfo")));
        // The token is read only after the run, so this checks that no logged line contains it.
        assertTrue(logged.stream().noneMatch(m -> m.contains(token)));
        LocalServer.User visitor = server.getUserByToken(token);
        assertNotNull(visitor);
        assertEquals("visitor", visitor.kind);
        assertEquals(visitor.userId, prefs().getString("userId", ""));
        UserInfo info = GsonProvider.fromJson(prefs().getString("userInfo", ""), UserInfo.class);
        assertEquals(visitor.userId, info.getUserId());
        assertTrue(info.isVisitor());
        // The stored userId works for a direct API call, and the reply body must carry code 100.
        assertTrue(PrimaryApi.getApi().getUserInfo(visitor.userId).execute().body().string().contains("\"code\":100"));

        // second launch with the same app data: no new login, the stored token fetches the user again
        visitor.nikeName = "renamed";
        launch();
        runUntil(() -> prefs().getString("userInfo", "").contains("renamed"));
        assertTrue(prefs().getString("userInfo", "").contains("renamed"));
        // An unchanged token shows no new visitor login took place.
        assertEquals(token, prefs().getString("token", ""));
    }

    @Test
    public void networkErrorAsksToCheckTheNetworkAndGoesOnToMain() throws Exception {
        TrackManager.getInstance(); // binds the tracking service to the live server before the address changes
        String baseUrl = System.getProperty("mianfei.baseUrl");
        int closedPort;
        // Port 0 asks the OS for a free port; closing the socket at once leaves nothing listening
        // there, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("mianfei.baseUrl", "http://127.0.0.1:" + closedPort + "/api/xyb/");
        try {
            // Both API singletons were built with the old base URL; reset makes them rebuild from
            // the changed property.
            PrimaryApi.instance.reset();
            SecondaryApi.instance.reset();
            HomeSplashActivity splash = launch();
            runUntil(() -> "请先检查网络".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("请先检查网络", ShadowToast.getTextOfLatestToast());
            // A failed login stores no token.
            assertEquals("", prefs().getString("token", ""));
            runUntil(splash::isFinishing);
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

            // with a stored session the failed user info fetch goes on as well
            prefs().edit().putString("token", "stored").commit();
            HomeSplashActivity again = launch();
            runUntil(again::isFinishing);
            assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Puts the URL back and rebuilds both clients so later tests reach the live server
            // again.
            System.setProperty("mianfei.baseUrl", baseUrl);
            PrimaryApi.instance.reset();
            SecondaryApi.instance.reset();
        }
    }
}
