/*
 * Opens the product screen for a tapped recommendation. onClick reports the click to the
 * instrumentation trace and reads the Product from the clicked view's tag. It builds an intent for
 * the host_product target, puts the product id under "product_id", and starts it from the
 * adapter's context. A view with no tag does nothing.
 */
package com.zaltavan.adapter;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.model.Product;

class RecommendGridClickListener implements View.OnClickListener{

    final RecommendGridAdapter adapter;
    RecommendGridClickListener(RecommendGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        Product product = (Product) v.getTag();
        if (product != null) {
            Intent intent = IntentFactory.createIntent(adapter.context, R.string.host_product);
            intent.putExtra("product_id", product.getId());
            adapter.context.startActivity(intent);
        }
    }

}
