package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Bbdapr17Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Raw layout id literal; a resource rebuild can make it stale.
		setContentView(2131427708);
	}
}
