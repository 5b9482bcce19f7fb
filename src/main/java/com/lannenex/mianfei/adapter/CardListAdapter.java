/*
 * Binds each CardInfo to an item_view_card row, showing its card name, its type name and a skin
 * image. The image id is resolved through CardHelper rather than taken straight from the item.
 */
package com.lannenex.mianfei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.lannenex.mianfei.R;
import com.lannenex.mianfei.base.recyclerviewbase.BaseQuickAdapter;
import com.lannenex.mianfei.base.recyclerviewbase.BaseViewHolder;
import com.lannenex.mianfei.bean.CardInfo;

import app.nfccard.CardHelper;

import java.util.List;

public class CardListAdapter extends BaseQuickAdapter<CardInfo, BaseViewHolder> {

    public CardListAdapter(List<CardInfo> data) {
        super(R.layout.item_view_card, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CardInfo item) {

        TextView cardNameView = helper.getView(R.id.textView1);
        cardNameView.setText(item.getCardName());
        TextView typeNameView = helper.getView(R.id.textView2);
        typeNameView.setText(item.getTypeName());
        ImageView skinView = helper.getView(R.id.imageView1);
        Integer imageResourceId = item.getImageResourceId();
        // The stored id is passed with the adapter's context to CardHelper, and the returned id is
        // what gets displayed.
        imageResourceId = CardHelper.getCardSkinResId(context, imageResourceId);
        skinView.setImageResource(imageResourceId);
    }
}
