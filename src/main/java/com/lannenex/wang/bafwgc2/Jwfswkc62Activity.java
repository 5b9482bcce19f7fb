package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Jwfswkc62Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets one layout chosen by a hardcoded numeric id.
		setContentView(2131427757);
	}
}
