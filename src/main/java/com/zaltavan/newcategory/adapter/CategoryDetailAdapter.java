/*
 * Fills each grid cell with a third-level category's name and icon, and attaches a listener that
 * opens that category's product list. The constructor's context is kept in the package-visible
 * context4 field so that ItemClickListener can build and start its Intent with it.
 */
package com.zaltavan.newcategory.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.yiqjk.R;
import com.zaltavan.adapter.GenericAdapter;
import com.zaltavan.adapter.ViewHolder;
import com.elvolix.common.api.ThirdCategory;
import com.elvolix.common.util.image.ImageLoader;

import java.util.List;

public class CategoryDetailAdapter  extends GenericAdapter<ThirdCategory>{

	Context context4;
	
	public CategoryDetailAdapter(
			Context context,
			List<ThirdCategory> list,
			int layoutResId) {
		super(context, list, layoutResId);
		context4 = context;
	}
	@Override
	public void bindViewHolder(ViewHolder viewHolder,
			ThirdCategory item) {
		
		viewHolder.setText(R.id.category_detail_item_desc,item.getName());
		ImageView icon = (ImageView)viewHolder.findView(R.id.category_detail_item_icon);
		ImageLoader.display(context4, item.getIcon(), icon);
		// A new listener is made on every bind and captures the current item, so a reused cell
		// opens the category it is showing now.
		viewHolder.setOnClickListener(R.id.category_detail_root_view, new ItemClickListener(this, item));
	}
}
