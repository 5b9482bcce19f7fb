/*
 * Long-click listener that holds an adapter and a view holder and returns true on every long
 * press. Returning true marks the press as consumed, so no ordinary click follows it.
 */
package app.recycler.listener;

import android.view.View;

import com.lannenex.mianfei.base.recyclerviewbase.BaseQuickAdapter;
import com.lannenex.mianfei.base.recyclerviewbase.BaseViewHolder;

public class CardItemLongClickListener implements View.OnLongClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    public CardItemLongClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
