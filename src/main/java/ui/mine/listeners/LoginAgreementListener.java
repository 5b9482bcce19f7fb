/*
 * Click handler that opens WebViewActivity with page index 0, passing LoginActivity's mActivity
 * field as the context rather than the activity itself.
 */
package ui.mine.listeners;

import android.view.View;

import com.lannenex.mianfei.ui.WebViewActivity;
import com.lannenex.mianfei.ui.mine.LoginActivity;

public final class LoginAgreementListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginAgreementListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {	// View.OnClickListener method
        WebViewActivity.start(activity.mActivity, 0);
    }
}
