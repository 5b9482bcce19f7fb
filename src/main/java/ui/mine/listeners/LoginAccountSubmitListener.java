/*
 * Sends a username-and-password login from the account screen. The ivCheck consent box must be
 * selected first, and then both fields must be non-blank. Only then is a testLogin request
 * enqueued, with a body built from a map holding the userName and password keys. Its result goes
 * to LoginInfoCallback, parsed as LoginInfo.
 */
package ui.mine.listeners;

import android.view.View;

import com.lannenex.mianfei.bean.LoginInfo;
import network.api.PrimaryApi;
import com.lannenex.mianfei.ui.mine.LoginAccountActivity;
import app.common.ui.util.UiUtils;
import lib.http.core.api.ApiClient;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class LoginAccountSubmitListener implements View.OnClickListener {

    public final LoginAccountActivity activity;

    public LoginAccountSubmitListener(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {	// View.OnClickListener method
        // The consent check comes first, so while the box is unselected, empty fields are never
        // reported.
        if (!activity.binding.ivCheck.isSelected()) {
            UiUtils.showToast(activity,
                    "\u8bf7\u5148\u52fe\u9009\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b");
        } else {
            String userName = activity.binding.etUsername.getText().toString();
            String password = activity.binding.etPassword.getText().toString();
            // isBlank treats whitespace-only input as empty, so a password of "  " is rejected
            // here; non-blank values are sent untrimmed.
            if (!StringsKt.isBlank(userName) && !StringsKt.isBlank(password)) {
                LoginInfoCallback callback = new LoginInfoCallback(activity);
                HashMap<String, Object> map = new HashMap<>();
                map.put("userName", userName);
                map.put("password", password);
                ApiClient.enqueue(PrimaryApi.getApi().testLogin(ApiClient.toRequestBody(map)),
                        callback, LoginInfo.class);
            } else {
                UiUtils.showToast(activity, "\u8d26\u53f7\u6216\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            }
        }
    }
}
