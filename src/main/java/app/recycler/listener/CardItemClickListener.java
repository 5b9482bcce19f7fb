/*
 * Click listener that holds an adapter and a view holder. It forwards a click to the adapter's
 * onItemClickListener with the holder's current layout position.
 */
package app.recycler.listener;

import android.view.View;

import com.lannenex.mianfei.base.recyclerviewbase.BaseQuickAdapter;
import com.lannenex.mianfei.base.recyclerviewbase.BaseViewHolder;

public class CardItemClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public CardItemClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Without a registered listener or a holder, the click is ignored.
        if (adapter.onItemClickListener != null && holder != null) {
            int position = holder.getLayoutPosition();
            // A negative position, such as -1, means the holder has no valid row, so the click is
            // dropped rather than passed on.
            if (position < 0) {
                return;
            }
            BaseQuickAdapter.OnItemClickListener listener = adapter.onItemClickListener;
            listener.onItemClick(adapter, v, position);
        }
    }
}
