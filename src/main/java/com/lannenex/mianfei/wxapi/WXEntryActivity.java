package com.lannenex.mianfei.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.bean.EB_WxLoginCode;

import g.s.b.a.f.b;
import g.s.b.a.f.c;
import g.s.b.a.f.d_2;

/**
 * Closes itself after handing on whatever response arrives, so it never stays open as a screen.
 */
public class WXEntryActivity extends Activity implements d_2 {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("WXEntryActivity OnCreate");
        // Throws if wxApi is still null, and the cast fails unless wxApi is a b.
        c api = MyApplication.wxApi;
        ((b) api).c(getIntent(), this);
    }

    @Override
    public void onNewIntent (Intent intent){
        super.onNewIntent(intent);
        System.out.println("??????baseResp:----------------"+intent.getExtras());
        // Replaces the launch intent so that later getIntent calls return this one.
        this.setIntent(intent);

        c api = MyApplication.wxApi;
        ((b) api).c(intent, this);
        // Finishes straight after passing the new intent on.
        finish();
    }

    @Override
    public void onReq(g.s.b.a.b.a baseReq) {

    }

    @Override
    public void onResp(g.s.b.a.b.b baseResp) {
        // Codes -4, -2 and any unlisted code are only logged.
        switch (baseResp.a) {
            case -4:
                System.out.println("????baseResp:----------------"+baseResp.a);
                break;
            case -2:
                System.out.println("????baseResp:----------------"+baseResp.a);
                break;
            case 0:
                // Code 0 posts an event only for this response type, and d is passed on without a
                // null check.
                if (baseResp instanceof g.s.b.a.d.d_2){
                    System.out.println("????baseResp:----------------"+app.nfccard.GsonProvider.toJson(baseResp));
                    // hand the login code on as an event
                    String code = ((g.s.b.a.d.d_2) baseResp).d;
                    m.c.a.c.c().g(new EB_WxLoginCode(code));

                }
                break;
            default:
                System.out.println("????baseResp:----------------"+baseResp.a);
                break;
        }

        finish();
    }


}
