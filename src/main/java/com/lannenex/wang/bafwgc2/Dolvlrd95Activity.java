package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Dolvlrd95Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only shows a layout, given by its hardcoded numeric id.
		setContentView(2131427722);
	}
}
