package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Eokuuk10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The numeric layout id is hardcoded rather than referenced symbolically.
		setContentView(2131427725);
	}
}
