package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Fdiygmd90Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shows a single layout by a literal resource id.
		setContentView(2131427726);
	}
}
