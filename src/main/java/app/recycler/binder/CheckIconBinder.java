/*
 * Passes isChecked to the holder's setVisible for one of three indicator views, cir1 to cir3.
 * iconStyle starts at 1 and is read and reset by LoadMoreRetryListener.
 */
package app.recycler.binder;

import com.lannenex.mianfei.R;
import com.lannenex.mianfei.base.recyclerviewbase.BaseViewHolder;

public final class CheckIconBinder {
    public int iconStyle = 1;

    public final void bindFirstIcon(BaseViewHolder holder, boolean isChecked) {
        holder.setVisible(R.id.cir1, isChecked);
    }

    public final void bindSecondIcon(BaseViewHolder holder, boolean isChecked) {
        holder.setVisible(R.id.cir2, isChecked);
    }

    public final void bindThirdIcon(BaseViewHolder holder, boolean isChecked) {
        holder.setVisible(R.id.cir3, isChecked);
    }
}
