/*
 * Offers a video ad before moving on to the next screen. When the app config allows a video ad, it
 * shows a full-width dialog whose watch button uses VideoAdClickListener. Otherwise it goes
 * straight to launchNextActivity and leaves dialog and view null. Both ad outcomes in the click
 * listener also end in launchNextActivity.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.callback.ResultCallback;
import app.nfccard.AdConfigUtils;

import com.lannenex.mianfei.R;
import com.lannenex.mianfei.ui.InputIdentityActivity;
import com.lannenex.mianfei.ui.ScanCardActivity;

public class VideoAdDialog {
	public ResultCallback callback;
	public Context context;
	public Dialog dialog;
	public View view;
	private int type = 0;

	public VideoAdDialog(Context context, int type) {
		this.context = context;
		this.type = type;

		if (!AdConfigUtils.getAppConfig(context).canShowVideoAD()) {
			// 如果不满足条件直接进入下一页面
			launchNextActivity();

			return;
		}

		dialog = new Dialog(this.context, R.style.Public_Dialog);

		LayoutInflater inflater = LayoutInflater.from(this.context);
		view = inflater.inflate(R.layout.dialog_video_layout, null);
		Window window = dialog.getWindow();
		window.getDecorView().setPadding(0, 0, 0, 0);// 消除边距
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(lp);

		view.findViewById(R.id.btn_watch_video).setOnClickListener(new VideoAdClickListener(this));

		dialog.setOnDismissListener(new VideoAdDismissListener(this));
		dialog.show();
		dialog.setContentView(view);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(true);
	}

	/**
	 * Type 4 opens InputIdentityActivity with no extras; any other value opens ScanCardActivity
	 * with the type passed as the "type" extra, so type 2 gives extra type=2.
	 */
	public void launchNextActivity() {
		if (type == 4) {
			context.startActivity(new Intent(context, InputIdentityActivity.class));
			
		} else {
			context.startActivity(new Intent(context, ScanCardActivity.class).putExtra("type", type));
		}
	}

}
