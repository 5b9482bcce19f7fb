package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Dezfvwc74Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Raw layout id literal; it must track the generated resource table.
		setContentView(2131427720);
	}
}
