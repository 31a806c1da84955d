/*
 * Grid of hot search words: each cell shows a word (Attribute.key); tapping it hands the word's
 * Attribute to the ResultListener, which opens the product, the search or the product list it names.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.model.Attribute;

import java.util.ArrayList;

public class HotSearchAdapter extends BaseAdapter {

    /** Opens what a hot word points at. */
    public interface ResultListener {
        void open(Attribute data);
    }

    private ArrayList<Attribute> items;
    private LayoutInflater inflater;
    private ResultListener resultListener;

    public HotSearchAdapter(Context context, ArrayList<Attribute> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.simple_text_item, parent, false);
            textView = (TextView) convertView.findViewById(R.id.textView1);
            convertView.setTag(textView);
        } else {
            textView = (TextView) convertView.getTag();
        }
        final Attribute data = items.get(position);
        textView.setText(data.key);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resultListener != null) {
                    resultListener.open(data);
                }
            }
        });
        return convertView;
    }
}
