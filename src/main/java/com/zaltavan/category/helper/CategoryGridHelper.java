/*
 * Binds one section's child categories to the grid in that section's view through
 * CategoryDetailAdapter and the category_detail_item layout. All work happens in the constructor,
 * so creating the helper is enough.
 */
package com.zaltavan.category.helper;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

import com.yiqjk.R;
import com.zaltavan.category.adapter.CategoryDetailAdapter;
import com.elvolix.common.model.CategoryNode;

import java.util.List;

public class CategoryGridHelper {
    private Context context;
    private List<CategoryNode> products;
    private View rootView;

    public CategoryGridHelper(Context context, List<CategoryNode> products, View rootView) {
        this.context = context;
        this.products = products;
        this.rootView = rootView;
        setupGrid();
    }

    private void setupGrid() {
        // A null root skips binding; otherwise the root must contain category_detail_grid_view, or
        // findViewById returns null and setAdapter throws.
        if (rootView != null) {
            GridView gridView = (GridView) rootView.findViewById(R.id.category_detail_grid_view);
            CategoryDetailAdapter adapter = new CategoryDetailAdapter(context, products, R.layout.category_detail_item);
            gridView.setAdapter(adapter);
        }
    }
}
