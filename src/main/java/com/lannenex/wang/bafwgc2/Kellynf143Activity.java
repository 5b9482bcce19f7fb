package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Kellynf143Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout id is a literal and can go stale.
		setContentView(2131427758);
	}
}
