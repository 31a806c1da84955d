/*
 * Opens the product list filtered to the current product's brand within its catalog, passing a
 * query-string style condition built from the catalog id and the brand id.
 */
package com.zaltavan.newproduct.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.model.CatalogCategory;
import com.elvolix.common.model.FullProductDetail;

class BrandClickListener implements View.OnClickListener {
    final ProductFragment productFragment;
    final FullProductDetail productInfo;

    BrandClickListener(ProductFragment productFragment, FullProductDetail productDetail2) {
        this.productFragment = productFragment;
        this.productInfo = productDetail2;

    }

    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        CatalogCategory brand = productInfo.brand;
        Intent intent = IntentFactory.createIntent(productFragment.activity, R.string.host_product_list);
        intent.putExtra("title", brand.getName());

        // String.valueOf never returns an empty string (a null becomes "null"), so only a null or
        // empty catalogId takes the parameter-error branch.
        if (TextUtils.isEmpty(productInfo.catalogId) || TextUtils.isEmpty(String.valueOf(brand.getId()))) {
            productFragment.activity.showToast("参数错误");
            return;
        } else {
            // Example: catalogId "12" and brand id 7 give "catalogId=12&brandfilter=7", sent
            // together with user_condition set to true.
            String condition = "catalogId=" + productInfo.catalogId
                    + "&brandfilter=" + brand.getId();
            intent.putExtra("condition", condition);
            intent.putExtra("user_condition",true);
            productFragment.startActivity(intent);
        }
    }
}
