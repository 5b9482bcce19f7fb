/*
 * Click handler on the VIP screen that sends visitors to LoginActivity; for a user who is not a
 * visitor the click does nothing.
 */
package app.vip.listeners;

import android.content.Intent;
import android.view.View;

import com.lannenex.mianfei.MyApplication;
import com.lannenex.mianfei.ui.VipActivity;
import com.lannenex.mianfei.ui.mine.LoginActivity;

/**
 * 如果未登录则点击跳转页面
 */
public final class VipLoginClickListener implements View.OnClickListener {
    public final VipActivity activity;

    public VipLoginClickListener(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The user is read from MyApplication at click time, so a login completed earlier is seen
        // without rebuilding this listener.
        if (MyApplication.getUserInfo().isVisitor()) {
            activity.startActivity(
                    new Intent(activity.context, LoginActivity.class)
            );
        }
    }
}
