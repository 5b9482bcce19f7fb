/*
 * On click, a style of 3 is set back to 1 and the item at index data.size(), just past the last
 * data item, is refreshed. Example: with 10 items, position 10 is redrawn. Other styles ignore the
 * click.
 */
package app.recycler.listener;

import android.view.View;

import com.lannenex.mianfei.base.recyclerviewbase.BaseQuickAdapter;

public class LoadMoreRetryListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;
    public LoadMoreRetryListener(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
        if (this.adapter.checkIconBinder.iconStyle == 3) {
            this.adapter.checkIconBinder.iconStyle = 1;
            this.adapter.notifyItemChanged(this.adapter.data.size());
        }
    }
}
