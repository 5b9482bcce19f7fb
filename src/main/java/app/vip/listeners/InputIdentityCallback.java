/*
 * Handles the card database finishing an insert for the identity input screen: it shows a toast,
 * broadcasts that cards changed and closes the screen.
 */
package app.vip.listeners;

import com.lannenex.mianfei.bean.CardInfo;
import com.lannenex.mianfei.bean.EB_UpdateCard;
import com.lannenex.mianfei.ui.InputIdentityActivity;

import java.util.List;

import app.common.ui.util.UiUtils;
import app.callback.CardDbCallback;

import org.greenrobot.eventbus.EventBus;

public class InputIdentityCallback implements CardDbCallback {
    public final InputIdentityActivity activity;

    @Override
    public void update() {
        CardDbCallback.super.update();
    }

    public InputIdentityCallback(InputIdentityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void delete(int id) {
    }

    @Override
    public void insert(long rowid) {
        // The inserted row id is ignored. EB_UpdateCard(true) is posted on the default EventBus so
        // any registered subscriber can refresh its card list before this screen finishes.
        UiUtils.showToast(this.activity, "");
        EventBus.getDefault().post(new EB_UpdateCard(true));
        this.activity.finish();
    }

    @Override
    public void saveAll(List<CardInfo> list) {
    }
}
