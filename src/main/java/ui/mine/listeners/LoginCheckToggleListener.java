/*
 * Click handler that flips agreeCheck's selected state on the login screen; LoginWechatListener
 * will not start authorization while it is unselected.
 */
package ui.mine.listeners;

import android.view.View;
import android.widget.ImageView;

import com.lannenex.mianfei.ui.mine.LoginActivity;

public final class LoginCheckToggleListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginCheckToggleListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {	// View.OnClickListener method
        ImageView checkView = activity.binding.agreeCheck;
        checkView.setSelected(!checkView.isSelected());
    }
}
