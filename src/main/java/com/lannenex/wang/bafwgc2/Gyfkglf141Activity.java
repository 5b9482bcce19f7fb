package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Gyfkglf141Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shows a fixed layout given as a hardcoded literal id.
		setContentView(2131427738);
	}
}
