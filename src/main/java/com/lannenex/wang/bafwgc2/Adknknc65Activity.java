package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Adknknc65Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout id is a hardcoded literal; regenerated resources can shift it.
		setContentView(2131427703);
	}
}
