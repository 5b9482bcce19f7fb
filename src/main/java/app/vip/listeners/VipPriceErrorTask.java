package app.vip.listeners;

import android.widget.Toast;

/**
 * Runs on the UI thread when the VIP packages could not be fetched.
 */
public final class VipPriceErrorTask implements Runnable {
    public final VipPriceCallback callback;

    public VipPriceErrorTask(VipPriceCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        Toast.makeText(callback.activity, "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
