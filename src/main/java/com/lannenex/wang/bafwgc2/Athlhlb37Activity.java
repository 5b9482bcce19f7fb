package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Athlhlb37Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hardcoded layout id; it does not follow renamed or reordered layouts.
		setContentView(2131427706);
	}
}
