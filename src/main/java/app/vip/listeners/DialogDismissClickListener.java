/*
 * Click handler for the VIP retention dialog's exit button: it first dismisses the dialog, then
 * finishes the VipActivity that owns it.
 */
package app.vip.listeners;

import android.view.View;

import com.lannenex.mianfei.ui.VipActivity;

/**
 * 退出弹窗
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final VipActivity.RetentionDialog dialogHolder;

    public DialogDismissClickListener(VipActivity.RetentionDialog dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(View v) {
        dialogHolder.dialog.dismiss();
        dialogHolder.activity.finish();
    }
}
