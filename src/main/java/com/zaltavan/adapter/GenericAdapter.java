/*
 * Base for list adapters that bind one item type to one layout. getView asks ViewHolder.create for
 * a holder, passing the recycled view, the parent, the layout id and the position. It hands that
 * holder and the item at the position to the subclass's bindViewHolder, then returns the holder's
 * convert view as the row. A subclass only writes the binding step.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 统一适配器，使用时必须实现{@link #bindViewHolder}将数据传递给view并进行呈现
 * 
 */
public abstract class GenericAdapter<T> extends BaseAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    protected final int layoutResId;

    /**
     * 需要显示的条目
     */
    protected List<T> items;

    /**
     * 构造方法
     * 
     * @param context 上下文
     * @param items 需要显示的条目
     * @param layoutResId 显示条目的布局ID
     */
    public GenericAdapter(Context context, List<T> items, int layoutResId) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
        this.layoutResId = layoutResId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows nothing instead of failing. getItem
        // has no such guard and is only reached for positions below this count.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        holder = createHolder(position, convertView, parent);
        bindViewHolder(holder, getItem(position));
        return holder.getConvertView();
    }

    /**
     * 创建ViewHolder
     * 
     * @param position 显示行数
     * @param convertView convertView
     * @param parent parent
     */
    private ViewHolder createHolder(int position, View convertView, ViewGroup parent) {
        return ViewHolder.create(this.context, convertView, parent, layoutResId, position);
    }

    /**
     * 将数据与ViewHolder绑定
     * 
     * @param viewHolder ViewHolder
     * @param t 需要显示的数据
     */
    public abstract void bindViewHolder(ViewHolder viewHolder, T t);

}
