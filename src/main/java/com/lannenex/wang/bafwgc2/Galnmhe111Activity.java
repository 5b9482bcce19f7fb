package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Galnmhe111Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shows one layout; the id must exist in this build.
		setContentView(2131427732);
	}
}
