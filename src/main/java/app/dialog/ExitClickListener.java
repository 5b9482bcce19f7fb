/*
 * Handles the privacy dialog's exit button. It logs a MobclickAgent event, finishes the dialog's
 * context and the splash holder's activity, then dismisses the dialog. The context must be an
 * Activity and the callback a SplashActivityHolder, or the casts throw.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lannenex.mianfei.MyApplication.ActivityCallbacks.SplashActivityHolder;
import com.umeng.analytics.MobclickAgent;

public class ExitClickListener implements View.OnClickListener {
	// 拥有点击事件的对话框
	private final PrivacyPolicyDialog dialog;

	public ExitClickListener(PrivacyPolicyDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		Context context = this.dialog.context;
		if (context != null) {
			MobclickAgent.onEventObject(context, "00005", null);
		}

		((Activity) this.dialog.context).finish();
		((SplashActivityHolder)this.dialog.callback).activity.finish();
		this.dialog.dialog.dismiss();
	}
}
