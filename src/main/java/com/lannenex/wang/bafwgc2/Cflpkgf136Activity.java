package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;

public class Cflpkgf136Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets one layout by its literal numeric resource id.
		setContentView(2131427717);
	}
}
