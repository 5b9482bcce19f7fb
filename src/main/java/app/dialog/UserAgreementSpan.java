/*
 * Clickable span over each 《用户协议》 match in PrivacyPolicyDialog; a tap opens WebViewActivity with
 * argument 0 using the dialog's context.
 */
package app.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

import com.lannenex.mianfei.ui.WebViewActivity;

public class UserAgreementSpan extends ClickableSpan {
	private final PrivacyPolicyDialog dialog;

	public UserAgreementSpan(PrivacyPolicyDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onClick(View widget) {
		WebViewActivity.start(dialog.context, 0);
	}
}
