/*
 * Receives WeChat SDK payment callbacks. onCreate and onNewIntent hand the intent to the shared
 * MyApplication.wxApi, which calls onResp. onResp logs the error code, posts it unchanged as an
 * EB_PayResult on the default EventBus, and closes the activity.
 */
package com.lannenex.mianfei.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.bean.EB_PayResult;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IWXAPI api = MyApplication.wxApi;
		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Unlike the login entry activity, this path does not call finish, so closing is left to
		// onResp.
		setIntent(intent);

		IWXAPI api = MyApplication.wxApi;
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Success and failure codes alike are forwarded without filtering, so subscribers must
		// read the code themselves.
		Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode);
		// hand the pay result on as an event
		EventBus.getDefault().post(new EB_PayResult(resp.errCode));
		finish();
	}



}
