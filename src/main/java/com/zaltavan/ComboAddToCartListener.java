package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.module.cart.CartHelper;
import com.zaltavan.module.cart.CartSyncer;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.model.Product2;
import com.elvolix.common.api.model.ProductDetail;
import com.elvolix.common.util.ItemCounter;

class ComboAddToCartListener implements View.OnClickListener {
    final ComboInfoActivity activity;
    final ItemCounter quantityProvider;
    final ProductDetail product;

    ComboAddToCartListener(ComboInfoActivity activity, ItemCounter quantityProvider, ProductDetail product) {
        this.activity = activity;
        this.quantityProvider = quantityProvider;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        Product2 cartItem = new Product2();
        cartItem.quantity = (int) quantityProvider.getQuantity();
        cartItem.productId = this.product.productId;
        cartItem.comboId = this.product.comboId;
        cartItem.name = this.product.comboName;
        cartItem.price = this.product.comboPrice;
        cartItem.itemType = 3;
        if (CartHelper.isAvailable()) {
            CartSyncer.instance.addToCart(cartItem, AppConfig.sessionId, Integer.parseInt(AppConfig.getProvinceId()), null);
        } else {
            MainActivity.cartManager.addToCart(cartItem, AppConfig.getProvinceId());
        }
        this.activity.afterAddToCart();
    }
}
