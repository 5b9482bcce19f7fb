/*
 * Last step of the about-us login chain: on success it stores the fetched UserInfo on
 * MyApplication and finishes the activity; on error it finishes without storing anything.
 */
package ui.mine.listeners;

import android.util.Log;

import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.bean.UserInfo;
import network.callback.ResultCallback;
import com.lannenex.mianfei.ui.mine.AboutUsActivity;

public class AboutUsUserInfoCallback implements ResultCallback {

    public final AboutUsActivity activity;

    public AboutUsUserInfoCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String code, String msg, String returnMessage) {
        activity.finish();
    }

    @Override
    public void onSuccess(Object bean) {
        // The success value must be a UserInfo; any other type makes this cast throw before
        // anything is stored.
        UserInfo userInfo = (UserInfo) bean;
        Log.d("devlog", "onSuccess: "+userInfo.toString());
        MyApplication.setUserInfo(userInfo);
        activity.finish();
    }

}
