/*
 * Runnable that moves the VIP screen's function pager to index 1, its second page. The pager must
 * be driven from the UI thread.
 */
package app.vip.listeners;

import com.lannenex.mianfei.ui.VipActivity;

public final class VipTabSwitchTask implements Runnable {
    public final VipActivity activity;

    public VipTabSwitchTask(VipActivity vipActivity) {
        this.activity = vipActivity;
    }

    @Override
    public final void run() {
        this.activity.binding.functionPager.setCurrentItem(1);
    }
}
