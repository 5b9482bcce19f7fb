/*
 * Handles the privacy dialog's agree button. It posts an EB_ClickEvent(true) on the default
 * EventBus and logs a MobclickAgent event when the dialog has a context. It then schedules
 * OpenHomeTask 500 ms later on the clicking thread's looper, so the dialog stays showing until
 * that task dismisses it.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.lannenex.mianfei.bean.EB_ClickEvent;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public final class AgreeClickListener implements View.OnClickListener {
	public final PrivacyPolicyDialog dialog;

	public AgreeClickListener(PrivacyPolicyDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View view) {
		EventBus.getDefault().post(new EB_ClickEvent(true));
		
		Context context = this.dialog.context;
		if (context != null) {
			MobclickAgent.onEventObject(context, "00004", null);
		}
		(new Handler()).postDelayed(new OpenHomeTask(this.dialog), 500L);
	}
}
