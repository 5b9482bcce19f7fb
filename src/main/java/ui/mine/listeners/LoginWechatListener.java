/*
 * Starts WeChat authorization from the login screen and requires agreeCheck to be selected first.
 * It requests the snsapi_userinfo scope through the shared MyApplication.wxApi. Unlike the
 * account-screen version, it shows its warning through a plain Toast on mActivity instead of
 * UiUtils.
 */
package ui.mine.listeners;

import android.view.View;
import android.widget.Toast;

import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.ui.mine.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class LoginWechatListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginWechatListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {	// View.OnClickListener method
        if (!activity.binding.agreeCheck.isSelected()) {
            Toast.makeText(activity.mActivity,
                    "\u8bf7\u5148\u52fe\u9009\u540c\u610f\u300a\u7528\u6237\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b",
                    Toast.LENGTH_SHORT).show();
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // String.valueOf gives the click time in milliseconds as text, for example 1234
            // becomes "1234"; clicks in the same millisecond share a state.
            req.state = String.valueOf(currentTimeMillis);
            MyApplication.wxApi.sendReq(req);
        }
    }
}
