/*
 * Shows search history as tag rows, one Attribute each, labelled with its name. Every bind
 * attaches a new SearchHistoryClickListener holding that row's Attribute. The listener forwards
 * taps to the OnHistoryClickListener set through setOnHistoryClickListener.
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

public class SearchHistoryAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Package-visible so SearchHistoryClickListener can read it at click time. It is called there
     * without a null check, so it has to be set before a tag is tapped.
     */
    OnHistoryClickListener historyClickListener;
    private Context context;
    /**
     * Held by reference: rows mirror the caller's list, and getCount, getItem and getView all read
     * it directly.
     */
    private ArrayList<Attribute> attributes;

    public SearchHistoryAdapter(Context context, ArrayList<Attribute> attributes) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.attributes = attributes;
    }

    public SearchHistoryAdapter() {
    }

    @Override
    public int getCount() {
        return attributes.size();
    }

    @Override
    public Object getItem(int position) {
        return attributes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryViewHolder viewHolder = null;
        // New row views get a HistoryViewHolder stored as their tag, and recycled views reuse it,
        // so findViewById runs once per view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.search_history_item, null);
            viewHolder = new HistoryViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HistoryViewHolder) convertView.getTag();
        }
        Attribute attribute = attributes.get(position);
        viewHolder.textView.setText(attribute.name);
        // The listener is replaced on every bind, so a recycled view reports the Attribute it
        // shows now, not an earlier one.
        viewHolder.textView.setOnClickListener(new SearchHistoryClickListener(this, attribute));
        return convertView;
    }

    private class HistoryViewHolder {
        public TextView textView;

        private HistoryViewHolder(View view) {
            textView = (TextView) view.findViewById(R.id.personal_tailor_tag_tv);
        }
    }

    public void setOnHistoryClickListener(OnHistoryClickListener listener) {
        this.historyClickListener = listener;
    }

    public interface OnHistoryClickListener {
        void onHistoryClick(Attribute attribute);
    }
}
