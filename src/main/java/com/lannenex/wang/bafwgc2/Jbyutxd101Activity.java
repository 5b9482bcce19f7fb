package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Jbyutxd101Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only inflates a fixed layout; there is no other logic.
		setContentView(2131427754);
	}
}
