/*
 * Runnable that shows a short "payment failed" toast through the pay result handler's appContext,
 * so the toast can be queued rather than shown inline.
 */
package app.vip.listeners;

import android.widget.Toast;

import com.lannenex.mianfei.ui.VipActivity;

public final class PayFailToastTask implements Runnable {
    public final VipActivity.PayResultHandler host;

    public PayFailToastTask(VipActivity.PayResultHandler host) {
        this.host = host;
    }

    @Override
    public final void run() {
        Toast.makeText(host.appContext, "支付失败", Toast.LENGTH_SHORT).show();
    }
}
