package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Egwlame116Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets one fixed layout; there is no other behaviour here.
		setContentView(2131427724);
	}
}
