package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Gtnzzcb28Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only sets a layout; there is no state or input handling.
		setContentView(2131427736);
	}
}
