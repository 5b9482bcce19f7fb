/*
 * Click handler that opens WebViewActivity with page index 0 from the account login screen; the
 * privacy listener passes index 1 instead.
 */
package ui.mine.listeners;

import android.view.View;

import com.lannenex.mianfei.ui.WebViewActivity;
import com.lannenex.mianfei.ui.mine.LoginAccountActivity;

public final class LoginAccountAgreementListener implements View.OnClickListener {

    public final LoginAccountActivity activity;

    public LoginAccountAgreementListener(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {	// View.OnClickListener method
        WebViewActivity.start(activity, 0);
    }
}
