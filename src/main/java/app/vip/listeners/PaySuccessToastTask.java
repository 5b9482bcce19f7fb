/*
 * Runnable that shows a short "payment succeeded" toast through the pay result handler's
 * appContext, so the toast can be queued rather than shown inline.
 */
package app.vip.listeners;

import android.widget.Toast;

import com.lannenex.mianfei.ui.VipActivity;

public final class PaySuccessToastTask implements Runnable {
    public final VipActivity.PayResultHandler host;

    public PaySuccessToastTask(VipActivity.PayResultHandler host) {
        this.host = host;
    }

    @Override
    public final void run() {
        Toast.makeText(host.appContext, "支付成功", Toast.LENGTH_SHORT).show();
    }
}
