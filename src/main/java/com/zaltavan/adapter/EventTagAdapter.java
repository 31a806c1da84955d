/*
 * Shows each promotion label string as one row in the product_event_mj layout. A row's only
 * changing view, its TextView, is kept as the row's tag, so a recycled row reuses it without
 * another lookup.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yiqjk.R;

import java.util.List;

/**
 * 显示促销信息Adapter
 * 
 */
public class EventTagAdapter extends BaseAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Held by reference and never null-checked: a null list throws on the first getCount, and an
     * empty one yields no rows.
     */
    protected List<String> labels;

    public EventTagAdapter(Context context, List<String> labels) {
        this.context = context;
        this.labels = labels;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textview = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.product_event_mj, null);
            textview = (TextView) convertView.findViewById(R.id.mj_name);
            // The tag is the TextView itself rather than a holder object, since it is the only
            // view set per row.
            convertView.setTag(textview);
        } else {
            textview = (TextView) convertView.getTag();
        }
        textview.setText(labels.get(position));
        return convertView;
    }

}
