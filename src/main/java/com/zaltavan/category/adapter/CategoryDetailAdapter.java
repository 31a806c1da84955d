package com.zaltavan.category.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.yiqjk.R;
import com.zaltavan.adapter.GenericAdapter;
import com.zaltavan.adapter.ViewHolder;
import com.elvolix.common.model.CategoryItem2;
import com.elvolix.common.util.image.ImageLoader;

import java.util.List;

public class CategoryDetailAdapter extends GenericAdapter<CategoryItem2> {

    Context context2;

    public CategoryDetailAdapter(Context context, List<CategoryItem2> items, int layout) {
        super(context, items, layout);
        this.context2 = context;
    }

    @Override
    public void bindViewHolder(ViewHolder holder, final CategoryItem2 product) {
        holder.setText(R.id.category_detail_item_desc, product.name);
        ImageView imageView = (ImageView) holder.findView(R.id.category_detail_item_icon);
        ImageLoader.display(this.context2, product.imageUrl, imageView);
        holder.setOnClickListener(R.id.category_detail_root_view, new DetailClickListener(this, product));
    }
}
