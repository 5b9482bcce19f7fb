package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Fzsfqde107Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The literal layout id is not checked until runtime.
		setContentView(2131427731);
	}
}
