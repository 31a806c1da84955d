package com.zaltavan.category.adapter;

import android.content.Context;

import com.zaltavan.adapter.GenericAdapter;
import com.zaltavan.adapter.ViewHolder;
import com.elvolix.common.model.CategoryItem2;

import java.util.List;

public class CategoryListAdapter extends GenericAdapter<CategoryItem2> {

    public CategoryListAdapter(Context context, List items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, CategoryItem2 item) {
        holder.setText(android.R.id.text1, item.name);
    }
}
