/*
 * Switches the details screen between three tabs: 0 shows the HTML detail, 1 the parameter info
 * and 2 the selling-products list. Selecting the tab that is already current does nothing.
 * Otherwise the tab redraws from data cached on the fragment, or, if that data is missing, starts
 * a new load.
 */
package com.zaltavan.newproduct.fragment;

import com.zaltavan.util.ProductDetailLoader;
import com.zaltavan.view.ProductTabBar;

class DetailsTabSelectListener implements ProductTabBar.OnTabSelectListener {
    final DetailsFragment detailsFragment;


    DetailsTabSelectListener(DetailsFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }

    public void onTabSelected(int i) {
        switch (i) {
            case 0: //详情
                // currentPosition is updated before the load starts, so tapping the same tab again
                // is ignored even while its load is still pending.
                if (detailsFragment.currentPosition != i) {
                    detailsFragment.currentPosition = i;
                    if (detailsFragment.detailHtml == null || detailsFragment.detailHtml.equals("")) {
                        String productCode = detailsFragment.activity.getProductId();
                        detailsFragment.dataLoader = new ProductDetailLoader(detailsFragment.webView, detailsFragment.handler, productCode);
                        // The loader gets the fragment's web view and handler and replaces any
                        // earlier dataLoader.
                        detailsFragment.dataLoader.load(detailsFragment.new DetailsLoadCallback());
                    } else {
                        detailsFragment.loadDetailHtml();
                    }
                }
                break;
            case 1: //参数
                if (detailsFragment.currentPosition != i) {
                    detailsFragment.currentPosition = i;
                    // Tabs 0 and 1 use the same loader, but tab 1 checks detailInfo.value, so a
                    // cached HTML label alone does not stop a reload here.
                    if (detailsFragment.detailInfo == null || detailsFragment.detailInfo.value == null || detailsFragment.detailInfo.value.equals("")) {
                        String productCode = detailsFragment.activity.getProductId();
                        detailsFragment.dataLoader = new ProductDetailLoader(detailsFragment.webView, detailsFragment.handler, productCode);
                        detailsFragment.dataLoader.load(detailsFragment.new DetailsLoadCallback());
                    } else {
                        detailsFragment.loadDetailInfo();
                    }
                }
                break;
            case 2:
                if (detailsFragment.currentPosition != i) {
                    detailsFragment.currentPosition = i;
                    // An empty list counts as not loaded, so a product with no selling items
                    // refetches each time tab 2 is entered from another tab.
                    if (detailsFragment.sellingList == null || detailsFragment.sellingList.size() <= 0) {
                        detailsFragment.fetchSellingProducts();
                    } else {
                        detailsFragment.showSellingList(detailsFragment.sellingList);
                    }
                }
                break;
        }
    }
}
