/*
 * Lets the user rename the card passed in the "data" extra and pick its icon. Two grids drive the
 * form. Tapping the type grid copies a label into the title and the name input. Tapping the image
 * grid sets the adapter's selected index and refreshes the preview icon. The save button writes
 * the input text, the current time and the selected index back into the card, then hands it to
 * CardHelper.saveCard with a CardEditCallback. Without a card in the intent, saving does nothing.
 */
package com.lannenex.mianfei.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.room.Room;

import com.lannenex.mianfei.R;
import com.lannenex.mianfei.bean.CardInfo;
import com.lannenex.mianfei.dao.RecordDataBase;
import com.lannenex.mianfei.databinding.ActivityCardEditBinding;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;

import app.vip.listeners.CardEditCallback;
import app.picker.ImageGridAdapter;
import app.picker.TextLabelAdapter;
import app.db.dao.CardInfoDao;
import app.nfccard.CardHelper;

/**
 * Edits a card's name and icon and saves it through CardHelper into the "recordData" Room database.
 */
public class CardEditActivity extends MvvmActivity {

    public static final int TYPE_ACCESS_CARD = 0;
    /**
     * Built on the first save and kept here, so later saves in this activity reuse the same
     * database instance.
     */
    public CardInfoDao cardInfoDao;
    public CardInfo cardInfo;
    public TextLabelAdapter typeAdapter;
    /**
     * Its selectedIndex is both the chosen grid cell and the value stored as the card's image
     * resource id.
     */
    public ImageGridAdapter imageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_edit;
    }

    @Override
    public int getBindingVariable() {
        return 3;
    }

    @Override
    public BaseViewModel createViewModel() {
        return provideViewModel(CardEditViewModel.class);
    }

    @Override
    public void initView() {
        typeAdapter = new TextLabelAdapter(this);
        imageAdapter = new ImageGridAdapter(this);
        ((ActivityCardEditBinding) binding).typeGrid.setAdapter(typeAdapter);
        ((ActivityCardEditBinding) binding).imageGrid.setAdapter(imageAdapter);
        ((ActivityCardEditBinding) binding).typeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((ActivityCardEditBinding) binding).titleView.setText(typeAdapter.labels[position]);
                ((ActivityCardEditBinding) binding).nameInput.setText(typeAdapter.labels[position]);
            }
        });
        ((ActivityCardEditBinding) binding).imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before the refresh so the grid redraws with the new choice, and before the
                // icon lookup, which reads it back.
                imageAdapter.selectedIndex = position;
                imageAdapter.notifyDataSetChanged();
                ((ActivityCardEditBinding) binding).iconView.setImageResource(CardHelper.getCardSkinResId(CardEditActivity.this, imageAdapter.selectedIndex));
            }
        });

        if (getIntent().getExtras() != null) {
            cardInfo = (CardInfo) getIntent().getExtras().get("data");
            if (cardInfo != null) {
                // The name row is shown only for cards whose type equals TYPE_ACCESS_CARD (0).
                if (cardInfo.getType() != CardEditActivity.TYPE_ACCESS_CARD) {
                    ((ActivityCardEditBinding) binding).nameRow.setVisibility(View.GONE);
                } else {
                    ((ActivityCardEditBinding) binding).nameRow.setVisibility(View.VISIBLE);
                }
                // An empty type name leaves the type view's current text in place.
                if (!TextUtils.isEmpty(cardInfo.getTypeName())) {
                    ((ActivityCardEditBinding) binding).typeNameView.setText(cardInfo.getTypeName());
                }
                // A card with no name starts with the first label. Saving without edits therefore
                // stores that label as the card's name.
                if (!TextUtils.isEmpty(cardInfo.getCardName())) {
                    ((ActivityCardEditBinding) binding).nameInput.setText(cardInfo.getCardName());
                    ((ActivityCardEditBinding) binding).titleView.setText(cardInfo.getCardName());
                } else {
                    ((ActivityCardEditBinding) binding).nameInput.setText(typeAdapter.labels[0]);
                    ((ActivityCardEditBinding) binding).titleView.setText(typeAdapter.labels[0]);
                }
                // Restores the card's saved icon choice; save writes the same field back from
                // selectedIndex.
                imageAdapter.selectedIndex = cardInfo.getImageResourceId();
                imageAdapter.notifyDataSetChanged();
            }
        }
        ((ActivityCardEditBinding) binding).iconView.setImageResource(CardHelper.getCardSkinResId(CardEditActivity.this, imageAdapter.selectedIndex));

        ((ActivityCardEditBinding) binding).saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardInfo != null) {
                    // Saves whatever the input holds, with no emptiness check, and overwrites the
                    // create time with the current time on every save.
                    cardInfo.setCardName(((ActivityCardEditBinding) binding).nameInput.getText().toString());
                    cardInfo.setCreateTime(System.currentTimeMillis());
                    cardInfo.setImageResourceId(imageAdapter.selectedIndex);
                    // The DAO is created only once; after that, this check skips rebuilding the
                    // database.
                    if (cardInfoDao == null) {
                        RecordDataBase recordDataBase = Room.databaseBuilder(CardEditActivity.this, RecordDataBase.class, "recordData").build();
                        cardInfoDao = recordDataBase.cardInfoDao();
                    }
                    // Storing the card and handling the result are left to CardHelper.saveCard and
                    // the callback, which receives this activity.
                    CardHelper.saveCard(cardInfoDao, cardInfo, new CardEditCallback(CardEditActivity.this));
                }
            }
        });
    }

    @Override
    public void setupObservers() {
    }
}
