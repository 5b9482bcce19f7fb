/*
 * Adds or edits an identity card record. initView fills both inputs from a CardInfo passed as the
 * "data" extra. On confirm it requires a name and a number, writes them with the current time and
 * fixed image and type values into that card or a new one, and saves it to the "recordData" Room
 * database through CardHelper; InputIdentityCallback gets the outcome.
 */
package com.lannenex.mianfei.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.room.Room;

import com.lannenex.mianfei.R;
import com.lannenex.mianfei.bean.CardInfo;
import com.lannenex.mianfei.dao.RecordDataBase;
import com.lannenex.mianfei.databinding.ActivityInputIdentityBinding;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;

import app.common.ui.util.UiUtils;
import app.db.dao.CardInfoDao;
import app.vip.listeners.InputIdentityCallback;
import app.nfccard.CardHelper;

public class InputIdentityActivity extends MvvmActivity<ActivityInputIdentityBinding, InputIdentityViewModel> {

    public CardInfo cardInfo;
    public static final int DEFAULT_SELECTION = 0;
    public CardInfoDao cardInfoDao;

    @Override
    public void initView() {
        if (getIntent().getExtras() != null) {
            // A card in the extras puts the screen in edit mode, with its title changed and the
            // inputs filled.
            cardInfo = (CardInfo) getIntent().getExtras().get("data");
            if (cardInfo != null) {
                binding.titleText.setText("编辑身份证");
                if (!TextUtils.isEmpty(cardInfo.getCardName())) {
                    binding.nameInput.setText(cardInfo.getCardName());
                }
                if (!TextUtils.isEmpty(cardInfo.getCardNo())) {
                    binding.idNumberInput.setText(cardInfo.getCardNo());
                }
            }
        }
        binding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each input's hint doubles as the toast text when that field is empty.
                if (TextUtils.isEmpty(binding.nameInput.getText().toString())) {
                    UiUtils.showToast(InputIdentityActivity.this, binding.nameInput.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(binding.idNumberInput.getText().toString())) {
                    UiUtils.showToast(InputIdentityActivity.this, binding.idNumberInput.getHint().toString());
                    return;
                }

                // A new card is made only when none was passed in, so an edit saves changes to the
                // same object.
                if (cardInfo == null) {
                    cardInfo = new CardInfo();
                }

                cardInfo.setCardName(binding.nameInput.getText().toString());
                cardInfo.setCardNo(binding.idNumberInput.getText().toString());
                // The create time is set anew on every save, edits included.
                cardInfo.setCreateTime(System.currentTimeMillis());
                cardInfo.setImageResourceId(3);
                cardInfo.setType(4);

                // The DAO is built on the first confirm and reused on later taps.
                if (cardInfoDao == null) {
                    cardInfoDao = Room.databaseBuilder(
                                    InputIdentityActivity.this,
                                    RecordDataBase.class,
                                    "recordData")
                            .build()
                            .cardInfoDao();
                }
                CardHelper.saveCard(cardInfoDao, cardInfo, new InputIdentityCallback(InputIdentityActivity.this));
            }
        });
    }

    @Override
    public int getBindingVariable() {
        return 9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_identity;
    }

    @Override
    public BaseViewModel createViewModel() {
        return obtainViewModel(InputIdentityViewModel.class);
    }

    @Override
    public void setupObservers() {

    }
}
