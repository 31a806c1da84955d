/*
 * Handles taps on a flash-sale row's cart button. After passing the view to
 * NBSEventTrace.onClickEvent, an available product opens its detail screen through an intent built
 * from the product host string. Otherwise the product is added to the cart through the hosting
 * activity, together with the row's picture. That second branch casts the adapter's context to
 * HomeActivity, so the adapter must be created with that activity as its context.
 */
package com.zaltavan.home.miaosha;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.HomeActivity;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.model.ProductEntry;

class MiaoshaItemClickListener implements View.OnClickListener {
    final MiaoshaAdapter adapter;
    final MiaoshaAdapter.MiaoshaViewHolder holder;
    final ProductEntry product;
    MiaoshaItemClickListener(MiaoshaAdapter adapter, ProductEntry product, MiaoshaAdapter.MiaoshaViewHolder holder) {
    this.adapter = adapter;
    this.product=product;
    this.holder=holder;
    }

    @Override
    public void onClick(View v) {
    NBSEventTrace.onClickEvent(v);
        // 打开商品详情页
        if (product.isAvailable()) {
            String productId = product.productId;
            // The product id is sent as a string extra under "product_id", the same key the row
            // click listener uses.
            Intent intent2 = IntentFactory.createIntent(adapter.context, R.string.host_product);
            intent2.putExtra("product_id", String.valueOf(productId));
            adapter.context.startActivity(intent2);
        } else {
            // 加入购物车
            ((HomeActivity) adapter.context).addProductToCartWithLogin(product, holder.picture);
        }
    }
}
