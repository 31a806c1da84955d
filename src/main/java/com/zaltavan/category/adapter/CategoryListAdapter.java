package com.zaltavan.category.adapter;

import android.content.Context;

import com.zaltavan.adapter.GenericAdapter;
import com.zaltavan.adapter.ViewHolder;
import com.elvolix.common.model.CategoryItem2;

import java.util.List;

public class CategoryListAdapter extends GenericAdapter<CategoryItem2> {

    public CategoryListAdapter(Context paramContext, List paramList, int paramInt) {
        super(paramContext, paramList, paramInt);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, CategoryItem2 CategoryItem2) {
        holder.setText(android.R.id.text1, CategoryItem2.name);
    }
}
