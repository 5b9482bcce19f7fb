/*
 * Robolectric tests of the feed ad slot: they launch the app against the local server, switch tabs
 * by clicking the parent of each tab label, and check which ad frames fill with the server's ad
 * view. The first test then makes the current user a member on the server, fetches the user info
 * again and checks that a new details screen stays empty; the second turns the infoStreamAd config
 * off before launch and expects empty frames.
 */
package app.feedad;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lannenex.mianfei.LaunchedAppTest;
import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.R;
import com.lannenex.mianfei.ui.CardDetailsActivity;
import com.lannenex.mianfei.ui.MainActivity;

import com.lannenex.mianfei.bean.UserInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import lib.http.core.api.ApiClient;
import network.callback.ResultCallback;
import server.LocalServer;

public class FeedAdTest extends LaunchedAppTest {

    private static void openTab(MainActivity main, int name) {
        ((View) findText(main.getWindow().getDecorView(), main.getString(name)).getParent()).performClick();
        idle(100);
    }

    /** The frame holds the ad view built from the feed slot's ad: its title and its action button. */
    private static void assertShowsTheFeedAd(FrameLayout frame) {
        // Waits up to runUntil's limit; the count check that follows then fails if the wait timed
        // out or if a second ad view was added.
        runUntil(() -> frame.getChildCount() > 0);
        assertEquals(1, frame.getChildCount());
        assertEquals("local-feed", ((TextView) frame.findViewById(R.id.tv_listitem_ad_title)).getText().toString());
        Button action = frame.findViewById(R.id.btn_listitem_creative);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("查看详情", action.getText().toString());
    }

    @Test
    public void homeCardsMineAndCardDetailsShowTheFeedAdToANonMember() {
        MainActivity main = launchToMain().get();
        assertShowsTheFeedAd(main.homeFragment.getView().findViewById(R.id.frame_layout));
        openTab(main, R.string.tab_cards);
        assertShowsTheFeedAd(main.cardsFragment.getView().findViewById(R.id.fragment_container));
        openTab(main, R.string.tab_mine);
        assertShowsTheFeedAd(main.mineFragment.getView().findViewById(R.id.frame_layout));

        CardDetailsActivity details = Robolectric.buildActivity(CardDetailsActivity.class).setup().get();
        assertShowsTheFeedAd(details.findViewById(R.id.ad_container));

        // once the user is a member (its user info fetched again), a new screen gets no ad
        LocalServer.User user = server.getUser(MyApplication.getCurrentUserId());
        user.memberStatus = "1";
        // memberEnd lies one day (86,400,000 ms) ahead, so the membership is current when the app
        // checks it.
        user.memberEnd = System.currentTimeMillis() + 86_400_000L;
        // getUserInfo reads the stored user id and decodes a UserInfo; the empty error branch
        // means a failed fetch shows only as the wait below timing out and the member assertion
        // failing.
        ApiClient.getUserInfo(main, new ResultCallback() {
            @Override
            public void onSuccess(Object info) {
                MyApplication.setUserInfo((UserInfo) info);
            }

            @Override
            public void onError(String code, String msg, String requestId) {
            }
        });
        runUntil(() -> "1".equals(MyApplication.getUserInfo().getMemberStatus()));
        assertEquals("1", MyApplication.getUserInfo().getMemberStatus());
        CardDetailsActivity memberDetails = Robolectric.buildActivity(CardDetailsActivity.class).setup().get();
        // Gives the new details screen time to request an ad; zero children then means it showed
        // none.
        idle(500);
        assertEquals(0, ((FrameLayout) memberDetails.findViewById(R.id.ad_container)).getChildCount());
    }

    @Test
    public void withFeedAdsOffTheFramesStayEmpty() {
        // Set before launch, so the app reads infoStreamAd as "0" from its first config fetch.
        serve(server.trackConfig, "infoStreamAd", "0");
        MainActivity main = launchToMain().get();
        idle(500);
        assertEquals(0, ((FrameLayout) main.homeFragment.getView().findViewById(R.id.frame_layout)).getChildCount());
        CardDetailsActivity details = Robolectric.buildActivity(CardDetailsActivity.class).setup().get();
        idle(500);
        assertEquals(0, ((FrameLayout) details.findViewById(R.id.ad_container)).getChildCount());
    }
}
