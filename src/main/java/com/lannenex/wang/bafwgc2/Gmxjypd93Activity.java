package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Gmxjypd93Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets one fixed layout by its raw numeric resource id.
		setContentView(2131427734);
	}
}
