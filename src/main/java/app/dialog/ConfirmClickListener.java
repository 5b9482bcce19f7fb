/*
 * Confirm-button handler for ChoiceDialog: the listener's confirm runs first, while the dialog is
 * still showing, and then it is dismissed.
 */
package app.dialog;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
	private final ChoiceDialog dialog;

	public ConfirmClickListener(ChoiceDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.listener.confirm();

		dialog.dialog.dismiss();
	}
}
