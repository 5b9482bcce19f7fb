package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Albxczc77Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The numeric layout id must match the generated resource table.
		setContentView(2131427705);
	}
}
