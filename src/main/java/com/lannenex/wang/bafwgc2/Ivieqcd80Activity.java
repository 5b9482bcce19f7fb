package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Ivieqcd80Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The hardcoded numeric layout id is not checked at compile time.
		setContentView(2131427751);
	}
}
