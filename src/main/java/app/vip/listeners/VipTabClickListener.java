package app.vip.listeners;

import android.view.View;

import com.lannenex.mianfei.ui.VipActivity;

public final class VipTabClickListener implements View.OnClickListener {
    public final VipActivity activity;
    public final int position;

    public VipTabClickListener(VipActivity vipActivity, int i) {
        this.activity = vipActivity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        VipActivity vipActivity = this.activity;
        int i = this.position;
        View view2 = vipActivity.selectedTab;
        if (view != view2) {
            if (view2 != null) {
                view2.setSelected(false);
            }
            vipActivity.selectedPosition = i;
            view.setSelected(true);
            vipActivity.selectedTab = view;
        }
    }
}
