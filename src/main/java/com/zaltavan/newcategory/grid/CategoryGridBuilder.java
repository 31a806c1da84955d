/*
 * Binds a list of third-level categories to the grid inside an already inflated detail view. All
 * the work happens in the constructor, so creating the object is the whole operation, and a null
 * view is skipped.
 */
package com.zaltavan.newcategory.grid;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

import com.yiqjk.R;
import com.zaltavan.newcategory.adapter.CategoryDetailAdapter;
import com.elvolix.common.api.ThirdCategory;

import java.util.List;

public class CategoryGridBuilder {
	private Context context;
	private List<ThirdCategory> items;
	private View view;

	public CategoryGridBuilder(Context context, List<ThirdCategory> items,
			View view) {
		this.context = context;
		this.items = items;
		this.view = view;
		bindGrid();
	}

	private void bindGrid() {
		if (view == null) {
			return;
		}
		// The view must contain category_detail_grid_view; if it does not, findViewById returns
		// null and setAdapter throws NullPointerException.
		GridView gridView = (GridView) view
				.findViewById(R.id.category_detail_grid_view);
		gridView.setAdapter(new CategoryDetailAdapter(context,
				items, R.layout.category_detail_item));
	}
}
