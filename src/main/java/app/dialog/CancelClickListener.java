/*
 * Cancel-button handler for ChoiceDialog: the listener's cancel runs first, while the dialog is
 * still showing, and then it is dismissed.
 */
package app.dialog;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
	private final ChoiceDialog dialog;

	public CancelClickListener(ChoiceDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.listener.cancel();

		dialog.dialog.dismiss();

	}
}
