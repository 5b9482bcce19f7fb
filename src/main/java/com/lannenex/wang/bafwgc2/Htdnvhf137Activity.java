package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Htdnvhf137Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets a layout by a numeric literal, not a symbolic constant.
		setContentView(2131427746);
	}
}
