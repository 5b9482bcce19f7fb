package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Jdoqrsb44Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Raw numeric layout id; reordered layouts can break it.
		setContentView(2131427755);
	}
}
