package app.vip.listeners;

import android.widget.CompoundButton;

import com.lannenex.mianfei.ui.VipActivity;

public final class WechatPayCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final VipActivity activity;

    public WechatPayCheckListener(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a check clears the Alipay box; unchecking leaves both boxes unchecked, so at most one
        // stays selected.
        if (isChecked) {
            activity.binding.cbAlipay.setChecked(false);
        }
    }
}
