package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Heecric60Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only inflates one layout chosen by its literal id.
		setContentView(2131427742);
	}
}
