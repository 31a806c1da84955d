package com.zaltavan.newproduct.fragment;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.util.ChatLauncher;
import com.elvolix.common.model.bean.ProductDetail2;

class ShareProductClickListener implements View.OnClickListener {
    final ProductFragment productFragment;

    ShareProductClickListener(ProductFragment productFragment) {
        this.productFragment = productFragment;
    }

    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        ProductDetail2 mProductDetail2 = (ProductDetail2) productFragment.productActivity.productInfosLayout;
        String commodifyId = mProductDetail2.extraInfo.commodityId;
        String imageUrl = mProductDetail2.extraInfo.imageUrl;
        String productCode = mProductDetail2.productContainer;
        ChatLauncher.launch(productFragment.productActivity, commodifyId, imageUrl, productCode);
    }

}
