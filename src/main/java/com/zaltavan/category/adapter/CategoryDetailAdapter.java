/*
 * Binds each CategoryNode to a grid cell: the name goes into the description text, imageUrl is
 * loaded into the icon through ImageLoader, and the cell root gets a DetailClickListener carrying
 * the node. The constructor keeps the context in context2 because that listener starts activities
 * from it.
 */
package com.zaltavan.category.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.yiqjk.R;
import com.zaltavan.adapter.GenericAdapter;
import com.zaltavan.adapter.ViewHolder;
import com.elvolix.common.model.CategoryNode;
import com.elvolix.common.util.image.ImageLoader;

import java.util.List;

public class CategoryDetailAdapter extends GenericAdapter<CategoryNode> {

    Context context2;

    public CategoryDetailAdapter(Context context, List<CategoryNode> items, int layout) {
        super(context, items, layout);
        this.context2 = context;
    }

    @Override
    public void bindViewHolder(ViewHolder holder, final CategoryNode product) {
        holder.setText(R.id.category_detail_item_desc, product.name);
        ImageView imageView = (ImageView) holder.findView(R.id.category_detail_item_icon);
        ImageLoader.display(this.context2, product.imageUrl, imageView);
        holder.setOnClickListener(R.id.category_detail_root_view, new DetailClickListener(this, product));
    }
}
