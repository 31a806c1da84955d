/*
 * Tells the on-sale list whether it is scrolled to its very top, by calling sellingList.setAtTop
 * on every scroll event.
 */
package com.zaltavan.newproduct.fragment;

import android.widget.AbsListView;

class ProductListScrollListener implements AbsListView.OnScrollListener {
    final ProductFragment fragment;

    ProductListScrollListener(ProductFragment h) {
        this.fragment = h;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view,
                         int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // top is the first visible child's offset; with no children it stays 0, so an empty list
        // counts as at the top.
        int top = 0;
        if (view.getChildCount() > 0)
            top = view.getChildAt(0).getTop();
        // At the top only when the first item is visible and not shifted up. For example,
        // firstVisibleItem 0 with top 0 gives true, while top -12 (partly scrolled) gives false.
        if ((firstVisibleItem == 0) && (top >= 0))
            this.fragment.sellingList.setAtTop(true);
        else
            this.fragment.sellingList.setAtTop(false);
    }
}
