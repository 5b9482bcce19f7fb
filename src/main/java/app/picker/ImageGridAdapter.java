/*
 * BaseAdapter for a grid of six card-skin images, where each item and item id is simply its
 * position. The cell at selectedIndex gets the selected-shape background and every other cell gets
 * white. Cells are recycled through a holder kept in the view's tag.
 */
package app.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lannenex.mianfei.R;

import app.nfccard.CardHelper;

public class ImageGridAdapter extends BaseAdapter {

    /**
     * Read only in getView, so a change shows only after the grid rebinds its cells.
     */
    public int selectedIndex = 0;

    public Context context;

    public ImageGridAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
    @Override
    public int getCount() {
        // Fixed count; CardHelper must supply an icon for positions 0 to 5.
        return 6;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder = null;

        if (convertView == null) {
            holder = new ImageViewHolder();
            // Inflating with no parent means the item root's layout params are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_image_grid, null);
            holder.imageView = convertView.findViewById(com.lannenex.mianfei.R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }

        // The skin is chosen by position alone, through CardHelper.
        holder.imageView.setImageResource(CardHelper.getCardSkinResId(context, position));

        // Both branches set a background because a recycled cell keeps whatever background it had
        // before.
        if (position == selectedIndex) {
            holder.imageView.setBackground(context.getResources().getDrawable(R.drawable.shape_icon_selected));
        } else {
            holder.imageView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        return convertView;
    }

    public class ImageViewHolder {
        public ImageView imageView;
    }
}
