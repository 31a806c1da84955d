/*
 * Fills the category ListView, showing only each CategoryNode's name in the row's
 * android.R.id.text1 view; items arrives as a raw List and goes straight to GenericAdapter.
 */
package com.zaltavan.category.adapter;

import android.content.Context;

import com.zaltavan.adapter.GenericAdapter;
import com.zaltavan.adapter.ViewHolder;
import com.elvolix.common.model.CategoryNode;

import java.util.List;

public class CategoryListAdapter extends GenericAdapter<CategoryNode> {

    public CategoryListAdapter(Context context, List items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, CategoryNode item) {
        holder.setText(android.R.id.text1, item.name);
    }
}
