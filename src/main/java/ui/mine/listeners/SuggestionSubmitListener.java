/*
 * Validates the suggestion form, checking content before contact and showing a separate toast for
 * each empty field. Only when both are filled does it show a thank-you toast and finish the
 * screen. The entered text is read but not passed on by this handler.
 */
package ui.mine.listeners;

import android.text.TextUtils;
import android.view.View;

import com.lannenex.mianfei.ui.mine.SuggestionActivity;
import app.common.ui.util.UiUtils;

public final class SuggestionSubmitListener implements View.OnClickListener {

    public final SuggestionActivity activity;

    public SuggestionSubmitListener(SuggestionActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {	// View.OnClickListener method
        String content = activity.binding.contentInput.getText().toString();
        String contact = activity.binding.etContact.getText().toString();
        // TextUtils.isEmpty rejects only null or zero-length text, so whitespace-only input such
        // as a single space passes both checks.
        if (TextUtils.isEmpty(content)) {
            UiUtils.showToast(activity, "\u8bf7\u8f93\u5165\u610f\u89c1\u5efa\u8bae\u5185\u5bb9");
        } else if (TextUtils.isEmpty(contact)) {
            UiUtils.showToast(activity, "\u8bf7\u8f93\u5165\u60a8\u7684\u8054\u7cfb\u65b9\u5f0f");
        } else {
            UiUtils.showToast(activity,
                    "\u975e\u5e38\u611f\u8c22\u60a8\u7684\u5b9d\u8d35\u610f\u89c1\u548c\u5efa\u8bae\uff0c\u6211\u4eec\u4f1a\u53ca\u65f6\u67e5\u9605\u548c\u6539\u8fdb\uff01~");
            activity.finish();
        }
    }
}
