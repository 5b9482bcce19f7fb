package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Baoffye128Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only sets a layout; no state is read from savedInstanceState.
		setContentView(2131427707);
	}
}
