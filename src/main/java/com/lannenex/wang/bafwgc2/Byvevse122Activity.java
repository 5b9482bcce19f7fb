package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Byvevse122Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The hardcoded layout id can go stale after a resource rebuild.
		setContentView(2131427716);
	}
}
