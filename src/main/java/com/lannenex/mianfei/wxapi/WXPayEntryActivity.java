package com.lannenex.mianfei.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.bean.EB_PayResult;

import g.s.b.a.f.b;
import g.s.b.a.f.c;
import g.s.b.a.f.d_2;

public class WXPayEntryActivity extends Activity implements d_2 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		c api = MyApplication.wxApi;
		((b) api).c(getIntent(), this);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent in step with the latest intent; unlike the onResp path, this path does
		// not finish.
		setIntent(intent);

		c api = MyApplication.wxApi;
		((b) api).c(intent, this);
	}

	@Override
	public void onReq(g.s.b.a.b.a baseReq) {
	}

	@Override
	public void onResp(g.s.b.a.b.b resp) {
		// Every result code is posted unfiltered, so listeners must check it themselves.
		Log.d("WXPayEntryActivity", "onPayFinish, errCode = " + resp.a);
		// hand the pay result on as an event
		m.c.a.c.c().g(new EB_PayResult(resp.a));
		finish();
	}



}
