package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Javvojc61Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout id literal must match the generated resources.
		setContentView(2131427753);
	}
}
