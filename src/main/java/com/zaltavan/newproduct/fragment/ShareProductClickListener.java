package com.zaltavan.newproduct.fragment;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.util.ChatLauncher;
import com.elvolix.common.model.ProductDetail2;

class ShareProductClickListener implements View.OnClickListener {
    final ProductFragment productFragment;

    ShareProductClickListener(ProductFragment productFragment) {
        this.productFragment = productFragment;
    }

    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        ProductDetail2 mProductDetail2 = (ProductDetail2) productFragment.activity.product;
        String commodifyId = mProductDetail2.extraInfo.commodityId;
        String imageUrl = mProductDetail2.extraInfo.imageUrl;
        String productCode = mProductDetail2.itemId;
        ChatLauncher.launch(productFragment.activity, commodifyId, imageUrl, productCode);
    }

}
