/*
 * BaseAdapter that lists four fixed Chinese labels. getItem returns the label string and getItemId
 * returns the position. Cells are recycled through a holder kept in the view's tag.
 */
package app.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannenex.mianfei.R;

public class TextLabelAdapter extends BaseAdapter {

    public Context context;
    /**
     * The item count follows this array's length, so adding a label adds a row.
     */
    public String[] labels = {"家", "小区", "公司", "校园"};

    public TextLabelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextViewHolder holder = null;

        if (convertView == null) {
            holder = new TextViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text_label, null);
            holder.textView = convertView.findViewById(R.id.label_text);
            convertView.setTag(holder);
        } else {
            holder = (TextViewHolder) convertView.getTag();
        }

        // Text is set on every bind because a recycled cell still shows the previous label.
        holder.textView.setText(labels[position]);

        return convertView;
    }

    public class TextViewHolder {
        public TextView textView;
    }
}
