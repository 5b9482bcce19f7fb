/*
 * Shows a full-width dialog that closes itself after ten seconds. The constructor builds the
 * timer, shows the dialog, registers CountdownDismissListener and then starts the countdown.
 * Because that listener cancels and clears the timer on any dismiss, closing the dialog early also
 * stops the countdown.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import com.lannenex.mianfei.R;

public class CountdownDialog {

	public Context context;
	public CountDownTimer timer;
	public Dialog dialog;
	public View view;

	public CountdownDialog(Context context) {
		this.context = context;

		// 10000 ms total with 1000 ms ticks: onFinish fires about ten seconds after start, and
		// ticks do nothing.
		timer = new CountDownTimer(10000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		};

		dialog = new Dialog(context,R.style.Public_Dialog);
		LayoutInflater inflater = LayoutInflater.from(context);
		view = inflater.inflate(R.layout.dialog_countdown,null);
		Window window = dialog.getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);//消除边距
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(lp);
		dialog.show();
		dialog.setContentView(view);
		// Back presses and outside touches are both disabled, so a dismiss call, such as the
		// timer's, is what closes it.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		dialog.setOnDismissListener(new CountdownDismissListener(this));

		timer.start();

	}

}
