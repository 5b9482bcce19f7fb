/*
 * Handles the login result for the about-us screen. On error it shows a fixed toast and finishes
 * the activity. On success it parses the JSON string into a LoginInfo and stores its token and
 * user id on the application. It then chains a user-info fetch, and that fetch's callback is what
 * closes the screen.
 */
package ui.mine.listeners;

import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.bean.LoginInfo;
import network.api.PrimaryApi;
import network.api.SecondaryApi;
import network.callback.ResultCallback;
import com.lannenex.mianfei.ui.mine.AboutUsActivity;
import app.common.ui.util.UiUtils;
import app.nfccard.AdConfigUtils;
import app.nfccard.GsonProvider;
import lib.http.core.api.ApiClient;

public class AboutUsLoginCallback implements ResultCallback {

    public final AboutUsActivity activity;

    public AboutUsLoginCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String msg, String returnMessage) {
        UiUtils.showToast(activity.getContext(), "请先检查网络");
        activity.finish();
    }

    @Override
    public void onSuccess(final Object result) {
        // Result handling is posted to the activity's UI thread, so the resets, storage and the
        // chained request all start from there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The success value must be a String; any other type makes this cast throw
                // ClassCastException.
                String json = (String) result;
                // Both API singletons are reset even when json is null; in that case nothing
                // further runs and the activity is not finished on this path.
                SecondaryApi.instance.reset();
                PrimaryApi.instance.reset();
                if (json != null) {
                    LoginInfo bean = GsonProvider.fromJson(json, LoginInfo.class);
                    AdConfigUtils.saveToken(MyApplication.getInstance(), bean.getAuthorization());
                    MyApplication.setUserId(bean.getUserId());
                    // AboutUsUserInfoCallback receives this request's result and finishes the
                    // activity on both success and error.
                    ApiClient.fetchUserInfo(MyApplication.getCurrentUserId(), new AboutUsUserInfoCallback(activity));
                }
            }
        });
    }

}
