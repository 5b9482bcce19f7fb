/*
 * Click handler for one VIP tab that keeps at most one tab selected. It moves the selected state
 * from the activity's previous tab to the clicked view and records that tab's position.
 */
package app.vip.listeners;

import android.view.View;

import com.lannenex.mianfei.ui.VipActivity;

public final class VipTabClickListener implements View.OnClickListener {
    public final VipActivity activity;
    public final int position;

    public VipTabClickListener(VipActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        VipActivity vipActivity = this.activity;
        View previousTab = vipActivity.selectedTab;
        // Clicking the tab that is already selected changes nothing. On the very first click there
        // is no previous tab to clear.
        if (view != previousTab) {
            if (previousTab != null) {
                previousTab.setSelected(false);
            }
            vipActivity.selectedPosition = this.position;
            view.setSelected(true);
            vipActivity.selectedTab = view;
        }
    }
}
