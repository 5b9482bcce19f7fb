package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Bmtzjjf139Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The literal layout id must exist, or setContentView throws at runtime.
		setContentView(2131427712);
	}
}
