/*
 * Pay callback that only carries a VipActivity, so VipPayCallback can cast back to it.
 */
package app.vip.listeners;

import com.lannenex.mianfei.ui.VipActivity;

public final class VipActivityHolder implements VipActivity.PayResultHandler.PayCallback {
    public final VipActivity activity;

    public VipActivityHolder(VipActivity activity) {
        this.activity = activity;
    }
}
