/*
 * Handles the card database finishing an insert for the card edit screen: it shows a toast,
 * announces that the cards have changed and closes the screen.
 */
package app.vip.listeners;

import com.lannenex.mianfei.bean.CardInfo;
import com.lannenex.mianfei.bean.EB_UpdateCard;
import com.lannenex.mianfei.ui.CardEditActivity;

import java.util.List;

import app.common.ui.util.UiUtils;
import app.callback.CardDbCallback;

import org.greenrobot.eventbus.EventBus;

public class CardEditCallback implements CardDbCallback {
    public final CardEditActivity activity;

    @Override
    public void update() {
        CardDbCallback.super.update();
    }

    public CardEditCallback(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void delete(int id) {
    }

    @Override
    public void insert(long rowid) {
        // The new row id is not read. EB_UpdateCard(true) goes to the default EventBus, so any
        // subscriber registered there can reload its cards before this screen finishes.
        UiUtils.showToast(this.activity, "");
        EventBus.getDefault().post(new EB_UpdateCard(true));
        this.activity.finish();
    }

    @Override
    public void saveAll(List<CardInfo> list) {
    }
}
