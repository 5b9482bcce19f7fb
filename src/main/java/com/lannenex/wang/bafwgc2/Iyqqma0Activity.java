package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Iyqqma0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shows one layout by its literal resource id.
		setContentView(2131427752);
	}
}
