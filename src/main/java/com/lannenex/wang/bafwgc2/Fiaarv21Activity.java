package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Fiaarv21Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The hardcoded layout id must match the current build's resources.
		setContentView(2131427727);
	}
}
