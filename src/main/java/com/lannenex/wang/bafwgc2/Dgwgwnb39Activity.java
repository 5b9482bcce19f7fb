package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Dgwgwnb39Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The literal id must name a layout, or inflation fails.
		setContentView(2131427721);
	}
}
