package com.zaltavan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.elvolix.common.util.image.ImageLoader;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    /**
     * the items showed on listView
     */
    private final List<T> items = new LinkedList<T>();


    /**
     * LayoutInflater for the context
     */
    protected LayoutInflater inflater;

    protected Context context;


    public BaseListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * add items to the end of current list
     */
    public void addItems(List<T> items) {
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }

    }


    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position > items.size() - 1 ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position,final View convertView,final ViewGroup parent) {

        if (position == getCount() - 1) {
            onReachEnd();
        }
        return getItemView(position, convertView, parent);
    }

    /**
     * reach foot of this list(list is fully scroll down)
     */
    protected void onReachEnd() {
    }

    /**
     * get the item view showed on the adapterView, implements by the concrete
     * sub adapter
     */
    protected abstract View getItemView(int position, View convertView,
                                        ViewGroup parent);

    protected void loadImage(String imgUrl, ImageView image) {
        ImageLoader.display(context, imgUrl, image);
    }

}
