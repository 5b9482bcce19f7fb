/*
 * Click handler that routes the contact-us screen's back button through onBackPressed, so it takes
 * the same path as the system back key instead of calling finish directly.
 */
package ui.mine.listeners;

import android.view.View;

import com.lannenex.mianfei.ui.mine.ContactUsActivity;

public final class ContactUsBackListener implements View.OnClickListener {

    public final ContactUsActivity activity;

    public ContactUsBackListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {	// View.OnClickListener method
        activity.onBackPressed();
    }
}
