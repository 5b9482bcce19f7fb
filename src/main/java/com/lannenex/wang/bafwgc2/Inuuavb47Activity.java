package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Inuuavb47Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Raw layout id; a resource rebuild can change its target.
		setContentView(2131427749);
	}
}
