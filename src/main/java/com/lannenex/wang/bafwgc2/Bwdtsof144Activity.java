/*
 * Opens a plain activity that only sets the activity_bwdtsof144 layout as its content view on
 * creation.
 */
package com.lannenex.wang.bafwgc2;

import android.app.Activity;
import android.os.Bundle;
import com.lannenex.mianfei.R;

public class Bwdtsof144Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bwdtsof144);
	}
}
