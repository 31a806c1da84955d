/*
 * Handles taps on the product tab bar. Tabs 0 and 1 show detail HTML in the WebView, and tab 2
 * shows items on sale. Reusing cached content comes first; only otherwise is a load started. A tap
 * on the tab already recorded in tabIndex does nothing.
 */
package com.zaltavan.newproduct.fragment;

import com.zaltavan.util.HtmlLoader;
import com.zaltavan.view.ProductTabBar;

class ProductTabSelectListener implements ProductTabBar.TabSelectListener {
    final ProductFragment fragment;

    ProductTabSelectListener(ProductFragment h) {
        this.fragment = h;
    }

    @Override
    public void onTabSelected(int index) {
        switch (index) {
            case 0:
                if (fragment.tabIndex != index) {
                    fragment.tabIndex = index;
                    // Because && binds before ||, the cached HTML is re-rendered when detailHtml
                    // is non-empty or when no product is loaded. Only otherwise is an HtmlLoader
                    // created for the item code.
                    if (fragment.detailHtml != null && !fragment.detailHtml.equals("")
                            || fragment.activity.product == null) {
                        fragment.reloadDetailHtml();
                        break;
                    }
                    String code = fragment.activity.product.itemId;

                    // The loader gets the detail WebView, the fragment's handler and the item
                    // code. Its ProductDataCallback stores the detail and renders it.
                    fragment.htmlLoader = new HtmlLoader(fragment.detailWebView, fragment.handler, code);
                    fragment.htmlLoader.setCallback(fragment.new ProductDataCallback());
                }
                break;
            case 1:
                if (fragment.tabIndex != index) {
                    fragment.tabIndex = index;
                    // Same precedence as tab 0: showDetailWeb runs when productDetail.value is
                    // non-empty or when no product exists; otherwise a new HtmlLoader is created.
                    if (fragment.productDetail != null && fragment.productDetail.value != null
                            && !fragment.productDetail.value.equals("")
                            || fragment.activity.product == null) {
                        fragment.showDetailWeb();
                        break;
                    }
                    String code = fragment.activity.product.itemId;
                    fragment.htmlLoader = new HtmlLoader(fragment.detailWebView, fragment.handler, code);
                    fragment.htmlLoader.setCallback(fragment.new ProductDataCallback());
                }
                break;
            case 2:
                if (fragment.tabIndex != index) {
                    fragment.tabIndex = index;
                    // A null or empty cached list triggers a network load; otherwise the cached
                    // items are shown again.
                    if (fragment.sellingItems == null || fragment.sellingItems.size() <= 0) {
                        fragment.loadSellingList();
                    } else {
                        fragment.showSellingList(fragment.sellingItems);
                    }
                }
                break;
            default:
                break;
        }
    }
}
