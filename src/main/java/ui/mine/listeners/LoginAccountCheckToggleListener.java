/*
 * Click handler that flips ivCheck's selected state on the account login screen; the submit and
 * WeChat listeners refuse to proceed while it is unselected.
 */
package ui.mine.listeners;

import android.view.View;
import android.widget.ImageView;

import com.lannenex.mianfei.ui.mine.LoginAccountActivity;

public final class LoginAccountCheckToggleListener implements View.OnClickListener {

    public final LoginAccountActivity activity;

    public LoginAccountCheckToggleListener(LoginAccountActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {	// View.OnClickListener method
        ImageView checkView = activity.binding.ivCheck;
        checkView.setSelected(!checkView.isSelected());
    }
}
