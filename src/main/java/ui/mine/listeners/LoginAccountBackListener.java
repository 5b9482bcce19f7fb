/*
 * Click handler that closes the account login screen with finish(), discarding the typed input
 * without setting a result.
 */
package ui.mine.listeners;

import android.view.View;

import com.lannenex.mianfei.ui.mine.LoginAccountActivity;

public final class LoginAccountBackListener implements View.OnClickListener {

    public final LoginAccountActivity activity;

    public LoginAccountBackListener(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {	// View.OnClickListener method
        activity.finish();
    }
}
