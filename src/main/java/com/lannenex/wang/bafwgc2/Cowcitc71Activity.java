package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Cowcitc71Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout id is a literal and is not checked at compile time.
		setContentView(2131427718);
	}
}
