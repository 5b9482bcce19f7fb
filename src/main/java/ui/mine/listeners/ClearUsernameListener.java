/*
 * Click handler that empties the account login screen's username field by setting its text to an
 * empty string, leaving the password as it is.
 */
package ui.mine.listeners;

import android.view.View;

import com.lannenex.mianfei.ui.mine.LoginAccountActivity;

public final class ClearUsernameListener implements View.OnClickListener {

    public final LoginAccountActivity activity;

    public ClearUsernameListener(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {	// View.OnClickListener method
        activity.binding.etUsername.setText("");
    }
}
