/*
 * Runs Alipay's blocking payV2 with the order string, then passes the result map to a new
 * VipActivity.PayResultHandler. It must run off the main thread.
 */
package app.main.base.listeners;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.lannenex.mianfei.bean.OrderInofBean;
import com.lannenex.mianfei.ui.VipActivity;

import java.util.Map;

import app.vip.listeners.VipActivityHolder;

/**
 * 支付宝支付：在子线程中调起支付，结果交给主线程的 PayResultHandler
 */
public final class VipAlipayTask implements Runnable {
    public final VipActivity activity;
    public final OrderInofBean.OrderInfoBean bean;

    public VipAlipayTask(VipActivity activity, OrderInofBean.OrderInfoBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void run() {
        // The true flag lets the SDK show its loading view, and the call returns only when payment
        // ends.
        Map<String, String> result = new PayTask(activity).payV2(bean.getOrderInfo(), true);
        VipActivity.PayResultHandler handler = new VipActivity.PayResultHandler(activity, new VipActivityHolder(activity));
        // The handler receives what code 1 and the map mean.
        Message msg = handler.obtainMessage(1, result);
        handler.sendMessage(msg);
    }
}
