/*
 * Starts WeChat authorization from the account login screen once the ivCheck consent box is
 * selected. It requests the snsapi_userinfo scope through the shared MyApplication.wxApi;
 * otherwise it only shows a toast.
 */
package ui.mine.listeners;

import android.view.View;

import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.ui.mine.LoginAccountActivity;
import app.common.ui.util.UiUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class LoginAccountWechatListener implements View.OnClickListener {

    public final LoginAccountActivity activity;

    public LoginAccountWechatListener(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {	// View.OnClickListener method
        if (!activity.binding.ivCheck.isSelected()) {
            UiUtils.showToast(activity,
                    "\u8bf7\u5148\u52fe\u9009\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b");
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // state is the click time in milliseconds as a decimal string, for example 1234
            // becomes "1234"; two clicks in the same millisecond produce the same value.
            req.state = "" + currentTimeMillis;
            MyApplication.wxApi.sendReq(req);
        }
    }
}
