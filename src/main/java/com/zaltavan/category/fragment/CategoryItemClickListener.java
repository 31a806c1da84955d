/*
 * Forwards taps on the category list to selectCategory, skipping a tap on the row already selected
 * so no broadcast is re-sent for it.
 */
package com.zaltavan.category.fragment;

import android.view.View;
import android.widget.AdapterView;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final CategoryListFragment fragment;

    CategoryItemClickListener(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (this.fragment.selectedPosition != position) {
            this.fragment.selectCategory(position);
        }
    }
}
