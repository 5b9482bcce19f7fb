/*
 * Registered by VideoAdDialog on its dialog; dismissing runs onDismiss, whose body does nothing.
 */
package app.dialog;

import android.content.DialogInterface;

public class VideoAdDismissListener implements DialogInterface.OnDismissListener {
	public VideoAdDismissListener(VideoAdDialog owner) {

	}

	@Override
	public void onDismiss(DialogInterface dialog) {

	}
}
