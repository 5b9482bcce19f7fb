/*
 * Completes a login on the login screen. On success it stores the UserInfo on MyApplication, sets
 * RESULT_OK and finishes mActivity. On error it finishes mActivity with no result set.
 */
package ui.mine.listeners;

import android.app.Activity;

import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.bean.UserInfo;
import network.callback.ResultCallback;
import com.lannenex.mianfei.ui.mine.LoginActivity;

public class LoginResultCallback implements ResultCallback {

    public final LoginActivity activity;

    public LoginResultCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String msg, String returnMessage) {
        activity.mActivity.finish();
    }

    @Override
    public void onSuccess(Object bean) {
        MyApplication.setUserInfo((UserInfo) bean);
        activity.setResult(Activity.RESULT_OK);
        activity.mActivity.finish();
    }

}
