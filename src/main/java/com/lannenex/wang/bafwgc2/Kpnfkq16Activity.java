package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Kpnfkq16Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The hardcoded layout id must exist in the current build.
		setContentView(2131427762);
	}
}
