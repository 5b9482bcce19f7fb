package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Fpuhndc55Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Raw layout id literal; a resource rebuild may shift it.
		setContentView(2131427729);
	}
}
