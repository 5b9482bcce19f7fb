package ui.mine.listeners;

import android.widget.Toast;

import com.lannenex.mianfei.ui.mine.LoginActivity;

/**
 * Shows a short toast from a WechatLoginCallback, for posting to a thread.
 */
public final class ToastRunnable implements Runnable {

    public final LoginActivity.WechatLoginCallback owner;
    public final String message;

    public ToastRunnable(LoginActivity.WechatLoginCallback owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    /**
     * Toasts must be shown on a looper thread, so this runs where it is posted.
     */
    @Override
    public final void run() {
        // owner's enclosing LoginActivity supplies the context
        Toast.makeText(owner.getActivity().mActivity, message, Toast.LENGTH_SHORT).show();
    }
}
