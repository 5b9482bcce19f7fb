package app.recycler.listener;

import android.content.Intent;
import android.view.View;

import com.lannenex.mianfei.base.recyclerviewbase.BaseQuickAdapter;
import com.lannenex.mianfei.base.recyclerviewbase.BaseViewHolder;
import com.lannenex.mianfei.bean.CardInfo;
import com.lannenex.mianfei.ui.CardListActivity;
import com.lannenex.mianfei.ui.CardListActivity$OnCardClickListener;
import com.lannenex.mianfei.ui.CardOperationActivity;

/**
 * Opens the card operation screen for the tapped card.
 */
public class CardItemClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public CardItemClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onItemClickListener != null && holder != null) {
            int position = holder.getLayoutPosition();
            // A negative position means the holder is no longer bound to a row, so the click is
            // ignored.
            if (position < 0) {
                return;
            }
            BaseQuickAdapter.OnItemClickListener listener = adapter.onItemClickListener;
            // Assumes the adapter's listener belongs to CardListActivity; the activity's card list
            // supplies the item.
            CardListActivity activity = ((CardListActivity$OnCardClickListener) listener).this$0;
            CardInfo info = activity.cardList.get(holder.getLayoutPosition());
            int requestCode = CardOperationActivity.requestCode;
            // The card is passed under the extra key "data"; the screen is started without waiting
            // for a result.
            activity.startActivity(new Intent(activity, CardOperationActivity.class).putExtra("data", info));
        }
    }
}
