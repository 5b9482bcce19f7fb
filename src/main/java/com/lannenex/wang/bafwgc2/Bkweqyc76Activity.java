package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Bkweqyc76Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout ids here run one higher than in the previous activity.
		setContentView(2131427711);
	}
}
