/*
 * Click handler on the contact-us screen that puts the qq_group string resource onto the system
 * clipboard as plain text, then shows a confirmation toast.
 */
package ui.mine.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.lannenex.mianfei.R;
import com.lannenex.mianfei.ui.mine.ContactUsActivity;
import app.common.ui.util.UiUtils;

public final class ContactUsCopyListener implements View.OnClickListener {

    public final ContactUsActivity activity;

    public ContactUsCopyListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {	// View.OnClickListener method
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("Label", activity.getResources().getString(R.string.qq_group)));
        // The toast runs only after setPrimaryClip returns; the "Label" argument is the clip's
        // description and is not part of the copied text.
        UiUtils.showToast(activity, "\u5df2\u5c06QQ\u7fa4\u53f7\u590d\u5236\u5230\u7c98\u8d34\u677f");
    }
}
