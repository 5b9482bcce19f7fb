/*
 * Dismiss listener for CountdownDialog: stops the owner's timer and clears the field, so a later
 * dismiss finds null and skips the cancel.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;

public class CountdownDismissListener implements DialogInterface.OnDismissListener {
	private final CountdownDialog owner;

	public CountdownDismissListener(CountdownDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		CountDownTimer timer = owner.timer;
		if (timer != null) {
			timer.cancel();
			owner.timer = null;
		}
	}
}
