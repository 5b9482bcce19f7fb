/*
 * Runs 500 ms after consent. It reaches MyApplication through the SplashActivityHolder callback to
 * start third-party SDKs. It then calls OaidHelper.request with a HomeOaidListener bound to the
 * splash activity, and finally dismisses the dialog.
 */
package app.dialog;

import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.MyApplication.ActivityCallbacks.SplashActivityHolder;
import com.lannenex.mianfei.ui.HomeSplashActivity;

import app.vip.listeners.HomeOaidListener;
import device.oaid.OaidHelper;

import java.util.Objects;

public class OpenHomeTask implements Runnable {
	public final PrivacyPolicyDialog dialog;

	public OpenHomeTask(PrivacyPolicyDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void run() {
		SplashActivityHolder holder = (SplashActivityHolder)dialog.callback;
		MyApplication application = holder.outer.outer;
		application.initThirdPartySdks();
		HomeSplashActivity activity = (HomeSplashActivity)holder.activity;

		// A null activity throws here, after SDK initialization but before the request and the
		// dismiss.
		Objects.requireNonNull(activity);
		OaidHelper.request(activity, new HomeOaidListener(activity));
		dialog.dialog.dismiss();
	}
}
