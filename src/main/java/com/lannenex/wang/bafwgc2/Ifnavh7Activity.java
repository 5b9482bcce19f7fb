package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Ifnavh7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only shows one layout, selected by a literal id.
		setContentView(2131427748);
	}
}
