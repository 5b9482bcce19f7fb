package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Hdhhxab26Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The numeric layout id is hardcoded and can go stale.
		setContentView(2131427741);
	}
}
