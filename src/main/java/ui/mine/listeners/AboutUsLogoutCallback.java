/*
 * Reports a logout request's outcome on the about-us screen. On error it shows the server's msg as
 * a toast and keeps the screen open. On success it shows a confirmation toast and passes the
 * activity to AboutUsActivity.logout.
 */
package ui.mine.listeners;

import network.callback.ResultCallback;
import com.lannenex.mianfei.ui.mine.AboutUsActivity;
import app.common.ui.util.UiUtils;

public class AboutUsLogoutCallback implements ResultCallback {

    public final AboutUsActivity activity;

    public AboutUsLogoutCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String msg, String returnMessage) {
        UiUtils.showToast(activity.getContext(), msg);
    }

    @Override
    public void onSuccess(Object result) {
        UiUtils.showToast(activity.getContext(), "注销成功");
        AboutUsActivity.logout(activity);
    }

}
