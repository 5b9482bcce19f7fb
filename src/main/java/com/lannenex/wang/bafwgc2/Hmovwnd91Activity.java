package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Hmovwnd91Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The hardcoded layout id is resolved only at runtime.
		setContentView(2131427745);
	}
}
