/*
 * Opens the product list for one tapped sub-category; one instance is built per grid cell.
 */
package com.zaltavan.category.adapter;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.model.CategoryNode;

class DetailClickListener implements View.OnClickListener {
    final CategoryNode product;
    final CategoryDetailAdapter adapter;

    DetailClickListener(CategoryDetailAdapter adapter, CategoryNode product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        // Builds the intent through IntentFactory with the product-list host string and starts it
        // from the adapter's context, passing linkUrl as condition, the name as title and
        // user_condition as true.
        Intent intent = IntentFactory.createIntent(this.adapter.context2, R.string.host_product_list);
        intent.putExtra("condition", this.product.linkUrl);
        intent.putExtra("title", this.product.name);
        intent.putExtra("user_condition", true);
        this.adapter.context2.startActivity(intent);
    }
}
