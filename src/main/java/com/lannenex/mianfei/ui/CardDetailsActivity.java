/*
 * Shows the card passed in the intent's "data" extra and lets the user copy its name or number to
 * the clipboard. initView fills the name view from the card name, falling back to the type name,
 * and fills the number view from the card number. The two copy buttons read back the text of those
 * views, not the card object. It also loads a feed ad into the ad container.
 */
package com.lannenex.mianfei.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lannenex.mianfei.R;
import com.lannenex.mianfei.bean.CardInfo;
import com.lannenex.mianfei.databinding.ActivityCardDetailsBinding;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;

import app.common.ui.util.UiUtils;
import app.feedad.FeedAdHelper;

public class CardDetailsActivity extends MvvmActivity {

    public static final int NO_TYPE_ID = 0;
    /**
     * Null when the activity starts without extras or without a "data" extra; only initView
     * assigns it.
     */
    public CardInfo cardInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_details;
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public BaseViewModel createViewModel() {
        return provideViewModel(CardDetailsViewModel.class);
    }

    @Override
    public void initView() {
        if (getIntent().getExtras() != null) {
            cardInfo = (CardInfo) getIntent().getExtras().get("data");
            if (cardInfo != null) {
                // The card name wins over the type name. If both are empty, the name view keeps
                // its current text.
                if (!TextUtils.isEmpty(cardInfo.getCardName())) {
                    ((ActivityCardDetailsBinding) binding).nameView.setText(cardInfo.getCardName());
                } else if (!TextUtils.isEmpty(cardInfo.getTypeName())) {
                    ((ActivityCardDetailsBinding) binding).nameView.setText(cardInfo.getTypeName());
                }

                if (!TextUtils.isEmpty(cardInfo.getCardNo())) {
                    ((ActivityCardDetailsBinding) binding).numberView.setText(cardInfo.getCardNo());
                }

            }
        }

        ((ActivityCardDetailsBinding) binding).copyNameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tests the displayed text. When it is empty a toast is shown and the clipboard is
                // left unchanged.
                if (TextUtils.isEmpty(((ActivityCardDetailsBinding) binding).nameView.getText().toString())) {
                    UiUtils.showToast(CardDetailsActivity.this, "卡片名称为空");
                } else {
                    copy(((ActivityCardDetailsBinding) binding).nameView.getText().toString(), "已复制卡片名称到粘贴板");
                }
            }
        });

        ((ActivityCardDetailsBinding) binding).copyNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(((ActivityCardDetailsBinding) binding).numberView.getText().toString())) {
                    UiUtils.showToast(CardDetailsActivity.this,"卡号为空");
                } else {
                    copy(((ActivityCardDetailsBinding) binding).numberView.getText().toString(), "已复制卡号到粘贴板");
                }
            }
        });

        new FeedAdHelper(this).loadAd(((ActivityCardDetailsBinding) binding).adContainer);
    }

    @Override
    public void setupObservers() {
    }

    /**
     * Replaces the primary clip with text as plain text under the label "Label", then shows
     * message as a toast.
     */
    private void copy(String text, String message) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", text));
        UiUtils.showToast(CardDetailsActivity.this, message);
    }
}
