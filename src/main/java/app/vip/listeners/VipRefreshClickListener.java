/*
 * Click handler that retries ordering with the currently selected package position, passing false
 * where the retention dialog's activation passes true.
 */
package app.vip.listeners;

import android.view.View;

import com.lannenex.mianfei.ui.VipActivity;

public final class VipRefreshClickListener implements View.OnClickListener {
    public final VipActivity activity;

    public VipRefreshClickListener(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.createOrder(activity.selectedPosition, false);
    }
}
