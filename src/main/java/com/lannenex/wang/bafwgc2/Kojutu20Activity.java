package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Kojutu20Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only sets a layout, given by its numeric literal id.
		setContentView(2131427761);
	}
}
