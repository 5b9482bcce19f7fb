/*
 * Offers delete, edit and details actions for the card passed in the "data" extra, after showing
 * its type name, card name and icon. Details and edit forward the same card object to their
 * screens, and edit also closes this screen. Delete asks for confirmation, then removes the card
 * from the "recordData" database on an io thread. On success it shows a toast, posts EB_UpdateCard
 * so the card list reloads, and finishes.
 */
package com.lannenex.mianfei.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.room.Room;

import com.lannenex.mianfei.R;
import com.lannenex.mianfei.bean.CardInfo;
import com.lannenex.mianfei.bean.EB_UpdateCard;
import com.lannenex.mianfei.dao.RecordDataBase;
import com.lannenex.mianfei.databinding.ActivityCardOperationBinding;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;

import app.common.ui.util.UiUtils;
import app.callback.CardDbCallback;
import app.db.dao.CardInfoDao;
import app.dialog.ChoiceDialog;
import app.nfccard.CardDeleteObserver;
import app.nfccard.CardDeleteSubscribe;
import app.nfccard.CardHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CardOperationActivity extends MvvmActivity implements View.OnClickListener {

    public static final int NO_CARD_ID = 0;
    /**
     * Null if no card was passed. The delete path checks for null; details and edit pass the value
     * on as it is.
     */
    public CardInfo cardInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_operation;
    }

    @Override
    public int getBindingVariable() {
        return 5;
    }

    @Override
    public BaseViewModel createViewModel() {
        return provideViewModel(CardOperationViewModel.class);
    }

    @Override
    public void initView() {
        if (getIntent().getExtras() != null) {
            cardInfo = (CardInfo) getIntent().getExtras().get("data");
            if (cardInfo != null) {
                if (!TextUtils.isEmpty(cardInfo.getTypeName())) {
                    ((ActivityCardOperationBinding) binding).typeNameView.setText(cardInfo.getTypeName());
                }
                if (!TextUtils.isEmpty(cardInfo.getCardName())) {
                    ((ActivityCardOperationBinding) binding).cardNameView.setText(cardInfo.getCardName());
                }
                ((ActivityCardOperationBinding) binding).iconView.setImageResource(CardHelper.getCardSkinResId(CardOperationActivity.this, cardInfo.getImageResourceId()));
            }
        }
        ((ActivityCardOperationBinding) binding).deleteButton.setOnClickListener(this);
        ((ActivityCardOperationBinding) binding).editButton.setOnClickListener(this);
        ((ActivityCardOperationBinding) binding).detailsButton.setOnClickListener(this);
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by view id, so each case must match the ids in the layout.
        switch (v.getId()) {
            case R.id.delete_button:
                // Deletion runs only from confirm and only when a card is present; cancel does
                // nothing.
                new ChoiceDialog(this, "确定删除卡片吗？", new ChoiceDialog.ChoiceListener() {
                    @Override
                    public void confirm() {
                        if (cardInfo != null) {
                            delete();
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.details_button:
                startActivity(new Intent(this, CardDetailsActivity.class).putExtra("data", cardInfo));
                break;
            case R.id.edit_button:
                // Finishing means that going back from the edit screen skips this screen, which
                // still shows the card as it was before the edit.
                startActivity(new Intent(this, CardEditActivity.class).putExtra("data", cardInfo));
                finish();
                break;
        }
    }

    private void delete() {
        // A new Room instance is built for each deletion.
        RecordDataBase recordDataBase = Room.databaseBuilder(CardOperationActivity.this, RecordDataBase.class, "recordData").build();
        CardInfoDao cardInfoDao = recordDataBase.cardInfoDao();
        // Only the delete callback acts; saveAll and insert are left empty.
        CardDbCallback callback = new CardDbCallback() {
            @Override
            public void saveAll(List<CardInfo> cards) {
            }

            @Override
            public void insert(long id) {
            }

            @Override
            public void delete(int deletedRows) {
                UiUtils.showToast(CardOperationActivity.this, "删除成功！");
                // Posted before finish so CardListActivity, which subscribes to this event,
                // reloads its list.
                EventBus.getDefault().post(new EB_UpdateCard(true));
                finish();
            }
        };
        // A null DAO skips deletion: no toast, no event, and the screen stays open.
        if (cardInfoDao != null) {
            Observable.create(new CardDeleteSubscribe(cardInfoDao, cardInfo)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new CardDeleteObserver(callback));
        }
    }
}
