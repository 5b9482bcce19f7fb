package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Kogcmed82Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Raw layout id literal; it must track the built resources.
		setContentView(2131427760);
	}
}
