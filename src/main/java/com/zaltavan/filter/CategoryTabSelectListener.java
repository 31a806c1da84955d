/*
 * Handles a pick in the category tab. It sets the static skip flag on ProductsActivity and writes
 * the chosen text into title slot 0 of both the controller and its tab view. It then closes the
 * panel and, if a category listener is registered, resolves the tab's selected positions to a
 * category id and passes that id on.
 */
package com.zaltavan.filter;

import com.zaltavan.ProductsActivity;
import com.zaltavan.widget.tabview.MultipleListTab;

/**
 * 分类选择监听器.
 *
 */
class CategoryTabSelectListener implements MultipleListTab.OnSelectListener {
    final FilterTabController controller;
    final MultipleListTab tab;

    CategoryTabSelectListener(FilterTabController controller, MultipleListTab tab) {
        this.controller = controller;
        this.tab = tab;
    }

    @Override
    public void onSelected(String result) {
        ProductsActivity.skipNextTitleUpdate = true;
        controller.titles.set(0, result);
        controller.expandTabView.setTabTitle(result, 0);
        controller.expandTabView.onDismiss();
        if (controller.categorySelectListener != null) {
            int[] selectedPosition = tab.getSelectedPosition();
            // resolvePosition yields -1 when the positions match no category, and that -1 is still
            // passed to the listener.
            int id = controller.resolvePosition(selectedPosition, true, -1);
            controller.categorySelectListener.onCategorySelected(id);
        }
    }
}
