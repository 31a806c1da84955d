/*
 * On a tap on a category that has sub-items, records that category and refills the shared items
 * list in place, then redraws the right list. Taps on categories without sub-items change nothing
 * here.
 */
package com.zaltavan.widget.tabview;

import android.view.View;

class MultipleListTabCategoryListener implements FilterItemAdapter.ItemClickListener {
    final MultipleListTab tab;

    MultipleListTabCategoryListener(MultipleListTab tab) {
        this.tab = tab;
    }

    @Override
    public void onItemClick(View v, int position) {
        if (tab.itemsByCategory.get(position) != null) {
            tab.selectedCategoryIndex = position;
            tab.items.clear();
            tab.items.addAll(tab.itemsByCategory.get(position));
            tab.rightAdapter.notifyDataSetChanged();
        }
    }
}
