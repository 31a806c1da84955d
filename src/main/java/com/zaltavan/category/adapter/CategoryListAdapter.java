package com.zaltavan.category.adapter;

import android.content.Context;

import com.zaltavan.adapter.GenericAdapter;
import com.zaltavan.adapter.ViewHolder;
import com.elvolix.common.model.CategoryNode;

import java.util.List;

public class CategoryListAdapter extends GenericAdapter<CategoryNode> {

    public CategoryListAdapter(Context paramContext, List paramList, int paramInt) {
        super(paramContext, paramList, paramInt);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, CategoryNode CategoryNode) {
        holder.setText3(android.R.id.text1, CategoryNode.name);
    }
}
