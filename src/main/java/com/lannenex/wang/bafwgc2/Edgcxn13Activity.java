package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Edgcxn13Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layout id literal; renaming or reordering layouts can break it.
		setContentView(2131427723);
	}
}
