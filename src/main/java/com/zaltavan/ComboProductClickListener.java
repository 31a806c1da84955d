/*
 * Opens the product page for a product inside a combo: the clicked view's tag must hold a
 * ProductDetail, whose deliveryTime value is passed as the product_id extra, and the new screen
 * slides in from the right.
 */
package com.zaltavan;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.model.ProductDetail;

class ComboProductClickListener implements View.OnClickListener {
    final ComboInfoActivity activity;

    ComboProductClickListener(ComboInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // With a null tag the cast succeeds but the next line throws a NullPointerException; a tag
        // of another type throws a ClassCastException here.
        ProductDetail productDetail = (ProductDetail) v.getTag();
        Intent intent = IntentFactory.createIntent(activity, R.string.host_product);
        intent.putExtra("product_id", productDetail.deliveryTime);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }
}
