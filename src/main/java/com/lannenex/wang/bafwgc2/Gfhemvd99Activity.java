package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Gfhemvd99Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hardcoded layout id, one above the previous activity's id.
		setContentView(2131427733);
	}
}
