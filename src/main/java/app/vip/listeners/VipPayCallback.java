/*
 * Result callback for a VIP payment that stores the returned UserInfo app-wide and then finishes
 * the VipActivity.
 */
package app.vip.listeners;

import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.bean.UserInfo;
import com.lannenex.mianfei.ui.VipActivity;

import network.callback.ResultCallback;

public class VipPayCallback implements ResultCallback {
    public final VipActivity.PayResultHandler host;

    public VipPayCallback(VipActivity.PayResultHandler host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object data) {
        // The success payload must be a UserInfo; anything else throws here, before the stored
        // user is replaced.
        UserInfo appUserInfo = (UserInfo) data;
        // Stored before finishing, and the handler's listener must be a VipActivityHolder for the
        // cast below.
        MyApplication.setUserInfo(appUserInfo);
        ((VipActivityHolder) host.listener).activity.finish();
    }

    @Override
    public void onError(String errmsg, String method, String error) {

    }
}
