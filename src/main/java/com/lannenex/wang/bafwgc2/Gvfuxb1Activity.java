package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Gvfuxb1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Raw layout id; reordered resources can point it elsewhere.
		setContentView(2131427737);
	}
}
