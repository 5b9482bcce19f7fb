/*
 * Click handler on the retention dialog that places an order through the owning VipActivity.
 */
package app.vip.listeners;

import android.view.View;

import com.lannenex.mianfei.ui.VipActivity;

/**
 * 激活（下单）
 */
public final class VipActivateClickListener implements View.OnClickListener {
    public final VipActivity.RetentionDialog dialogHolder;

    public VipActivateClickListener(VipActivity.RetentionDialog dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(View v) {
        VipActivity activity = dialogHolder.activity;
        int defaultIndex = VipActivity.defaultIndex;
        // Orders package type 4 with the flag true; this is the same type whose price
        // VipPriceCallback binds into the retention dialog.
        activity.createOrder(4, true);
    }
}
