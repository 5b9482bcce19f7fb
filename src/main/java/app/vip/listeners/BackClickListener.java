/*
 * Click handler that treats a tap on its view as a system back press on the held VipActivity,
 * through onBackPressed.
 */
package app.vip.listeners;

import android.view.View;

import com.lannenex.mianfei.ui.VipActivity;

public final class BackClickListener implements View.OnClickListener {
    public final VipActivity activity;

    public BackClickListener(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
