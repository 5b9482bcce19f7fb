/*
 * Click handler that opens WebViewActivity with page index 1 from the account login screen, the
 * counterpart of the agreement listener's index 0.
 */
package ui.mine.listeners;

import android.view.View;

import com.lannenex.mianfei.ui.WebViewActivity;
import com.lannenex.mianfei.ui.mine.LoginAccountActivity;

public final class LoginAccountPrivacyListener implements View.OnClickListener {

    public final LoginAccountActivity activity;

    public LoginAccountPrivacyListener(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {	// View.OnClickListener method
        WebViewActivity.start(activity, 1);
    }
}
