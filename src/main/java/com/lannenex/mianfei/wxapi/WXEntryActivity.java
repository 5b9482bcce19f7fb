/*
 * Receives callbacks from the WeChat SDK. Both onCreate and onNewIntent hand the intent to the
 * shared api in MyApplication.wxApi, which reports back through onReq or onResp on this activity.
 * onResp sorts the response by error code and logs it. For a successful authorization response, it
 * posts the returned code on the default EventBus as an EB_WxLoginCode, then closes the activity.
 */
package com.lannenex.mianfei.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.bean.EB_WxLoginCode;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("WXEntryActivity OnCreate");
        // Throws if wxApi is still null.
        IWXAPI api = MyApplication.wxApi;
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent (Intent intent){
        super.onNewIntent(intent);
        System.out.println("??????baseResp:----------------"+intent.getExtras());
        // Storing the new intent keeps later getIntent() calls in step with this delivery rather
        // than the intent that first started the activity.
        this.setIntent(intent);

        IWXAPI api = MyApplication.wxApi;
        api.handleIntent(intent, this);
        // The activity closes here whether or not handleIntent led to an onResp call, and onResp
        // also ends by calling finish.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Denied, cancelled and unlisted codes are only printed, so subscribers get no event when
        // login fails.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                System.out.println("????baseResp:----------------"+baseResp.errCode);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                System.out.println("????baseResp:----------------"+baseResp.errCode);
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Code 0 posts an event only for this response type, and code is passed on without a
                // null check.
                if (baseResp instanceof SendAuth.Resp){
                    System.out.println("????baseResp:----------------"+app.nfccard.GsonProvider.toJson(baseResp));
                    // hand the login code on as an event
                    String code = ((SendAuth.Resp) baseResp).code;
                    EventBus.getDefault().post(new EB_WxLoginCode(code));

                }
                break;
            default:
                System.out.println("????baseResp:----------------"+baseResp.errCode);
                break;
        }

        // Every branch of the switch reaches this point, so any response closes the activity.
        finish();
    }


}
