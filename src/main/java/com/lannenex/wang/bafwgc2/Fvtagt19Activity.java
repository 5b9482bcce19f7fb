package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Fvtagt19Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only inflates one layout, chosen by a numeric literal.
		setContentView(2131427730);
	}
}
