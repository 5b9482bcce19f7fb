package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Afggbre121Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shows one fixed layout by its raw numeric resource id.
		setContentView(2131427704);
	}
}
