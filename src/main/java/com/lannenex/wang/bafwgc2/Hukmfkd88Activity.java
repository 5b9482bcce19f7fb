package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Hukmfkd88Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout id must exist in this build's resource table.
		setContentView(2131427747);
	}
}
