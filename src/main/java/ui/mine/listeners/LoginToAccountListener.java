/*
 * Click handler that switches from the login screen to the account login screen. It starts
 * LoginAccountActivity and then finishes the current activity, so going back from the new screen
 * does not return here.
 */
package ui.mine.listeners;

import android.content.Intent;
import android.view.View;

import com.lannenex.mianfei.ui.mine.LoginAccountActivity;
import com.lannenex.mianfei.ui.mine.LoginActivity;

public final class LoginToAccountListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginToAccountListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {	// View.OnClickListener method
        activity.startActivity(new Intent(activity, LoginAccountActivity.class));
        activity.finish();
    }
}
