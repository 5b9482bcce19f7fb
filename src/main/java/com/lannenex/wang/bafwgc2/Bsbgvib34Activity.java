package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Bsbgvib34Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Raw numeric layout id; it must match the built resources.
		setContentView(2131427714);
	}
}
