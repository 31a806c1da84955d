package com.zaltavan.newproduct.fragment;

import android.view.View;

import com.zaltavan.newproduct.view.ProductScrollView;
import com.zaltavan.util.DataLoader;
import com.zaltavan.util.ViewHelper;

class PullWebDetailListener implements ProductScrollView.OnScrollToWebListener {
    final ProductFragment productFragment;

    PullWebDetailListener(ProductFragment productFragment) {
        this.productFragment = productFragment;
    }
        @Override
        public void onReachWebView() {
            if (productFragment.webDetailLayout.getVisibility() != View.VISIBLE) {
                productFragment.webDetailLayout.setVisibility(View.VISIBLE);
                if (productFragment.productActivity.productInfosLayout != null) {
                    ViewHelper.trackEvent(new String[]{"productdetail_pullwebdetail"});
                    String productCode = productFragment.productActivity.productInfosLayout.productContainer;
                    productFragment.dataLoader = new DataLoader(productFragment.webView, productFragment.handler, productCode);
                    productFragment.dataLoader.execute(productFragment.new WebDetailLoadListener());
                }
            }
        }

}
