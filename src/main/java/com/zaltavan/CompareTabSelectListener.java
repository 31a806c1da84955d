/*
 * Applies a sort picked in the shop tab popup: its name titles tab 0 in both the activity's title
 * list and the tab view, its id becomes the activity's sort key, and the list reloads.
 */
package com.zaltavan;

import com.zaltavan.widget.tabview.ExpandTabViewForShop;

/** Tab select handler in ProductCompareActivity. */
class CompareTabSelectListener implements com.zaltavan.widget.tabview.SingleListTab.OnNameIdSelectListener {

    final ProductCompareActivity activity;
    final ExpandTabViewForShop shop;

    CompareTabSelectListener(ProductCompareActivity activity,
            ExpandTabViewForShop shop) {
        this.activity = activity;
        this.shop = shop;
    }

    @Override
    public void onNameIdSelected(String id, String name) {
        activity.tabTitles.set(0, name);
        activity.sortString = id;
        shop.setTitle(name, 0);
        shop.setTabChecked(true);
        shop.onDismiss();
        // The sort key and title are set before the reset and the page-1 load, so the new request
        // already uses them.
        activity.updateSortColor(0);
        activity.loadPage(1);
    }
}
