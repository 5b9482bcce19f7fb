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

        // The image resource id stored on the item is not shown directly;
        // CardHelper.getCardSkinResId supplies the id actually set.
        TextView textView1 = helper.getView(R.id.textView1);
        textView1.setText(item.getCardName());
        TextView textView2 = helper.getView(R.id.textView2);
        textView2.setText(item.getTypeName());
        ImageView imageView1 = helper.getView(R.id.imageView1);
        Integer imageResourceId = item.getImageResourceId();
        imageResourceId = CardHelper.getCardSkinResId(context, imageResourceId);
        imageView1.setImageResource(imageResourceId);
    }
}
