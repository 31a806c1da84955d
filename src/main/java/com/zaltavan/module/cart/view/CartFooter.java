/*
 * Contract for the cart footer that CartAdapter exposes through getFooter; ClearStockClickListener
 * calls clearOutOfStock on it when the clear-out-of-stock button is tapped.
 */
package com.zaltavan.module.cart.view;

import android.view.View;

import com.zaltavan.module.cart.item.CartItem;
import com.elvolix.common.model.Cart.CartPromotion;

import java.util.List;

public interface CartFooter {
    void refreshState();

    void clearOutOfStock();

    void onCartChanged();

    void updatePrice(boolean updateEditState);

    List<View> buildItemViews(CartItem cartItem);

    public void onPromotionSelected(CartItem items, CartPromotion cartPromotion);
}
