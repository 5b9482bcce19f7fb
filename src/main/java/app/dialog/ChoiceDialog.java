/*
 * Builds and immediately shows a full-width confirm/cancel dialog from the choice layout, fills in
 * the message, and wires the two buttons to ConfirmClickListener and CancelClickListener. Those
 * listeners read this object's public listener and dialog fields, call the matching ChoiceListener
 * method and then dismiss, so listener must be non-null before any button is tapped.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.lannenex.mianfei.R;

public class ChoiceDialog {
	public Context context;
	public Dialog dialog;
	public View view;

	public String message;
	public ChoiceListener listener;

	public Button confirmButton;
	public Button cancelButton;

	public interface ChoiceListener {
		void confirm();

		void cancel();
	}

	public ChoiceDialog(Context context, String message, final ChoiceListener listener) {
		this.message = message;
		this.listener = listener;
		this.context = context;
		dialog = new Dialog(this.context, R.style.Public_Dialog);

		LayoutInflater inflater = LayoutInflater.from(this.context);
		view = inflater.inflate(R.layout.dialog_choice, null);
		TextView titleView = view.findViewById(R.id.tv_title);
		Window window = dialog.getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);// 消除边距
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(lp);

		TextView contentView = view.findViewById(R.id.tv_user_agreement);
		confirmButton = view.findViewById(R.id.btn_confirm);
		cancelButton = view.findViewById(R.id.btn_cancel);

		// A null or empty message leaves the layout's own text in the content view.
		if (!TextUtils.isEmpty(this.message)) {
			contentView.setText(this.message);
		}

		confirmButton.setOnClickListener(new ConfirmClickListener(this));
		cancelButton.setOnClickListener(new CancelClickListener(this));

		dialog.show();
		dialog.setContentView(view);
		dialog.setCancelable(false);
		// Setting canceled-on-touch-outside to true also makes the dialog cancelable again, so
		// back or an outside touch can close it without either listener method being called.
		dialog.setCanceledOnTouchOutside(true);
	}
}
