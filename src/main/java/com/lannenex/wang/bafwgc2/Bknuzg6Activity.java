package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Bknuzg6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is given as a literal id, not a resource constant.
		setContentView(2131427710);
	}
}
