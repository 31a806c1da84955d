/*
 * When the scroll view reaches the web area, shows the web container and starts an HtmlLoader that
 * loads the product's item id into the detail web view, passing the fragment's handler and a
 * ProductDataCallback.
 */
package com.zaltavan.newproduct.fragment;

import android.view.View;

import com.zaltavan.newproduct.view.ProductScrollView;
import com.zaltavan.util.HtmlLoader;
import com.zaltavan.util.ViewHelper;

class PullWebDetailListener implements ProductScrollView.OnScrollToWebListener {
    final ProductFragment productFragment;

    PullWebDetailListener(ProductFragment productFragment) {
        this.productFragment = productFragment;
    }
        @Override
        public void onReachWebView() {
            // The visibility check runs this once. After the first reach the container stays
            // visible, so a null product at that moment means no later reach starts the load.
            if (productFragment.webContainer.getVisibility() != View.VISIBLE) {
                productFragment.webContainer.setVisibility(View.VISIBLE);
                if (productFragment.activity.product != null) {
                    ViewHelper.trackEvent(new String[]{"productdetail_pullwebdetail"});
                    String productCode = productFragment.activity.product.itemId;
                    productFragment.htmlLoader = new HtmlLoader(productFragment.detailWebView, productFragment.getHandler(), productCode);
                    productFragment.htmlLoader.execute(productFragment.new ProductDataCallback());
                }
            }
        }

}
