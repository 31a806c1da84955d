/*
 * Receives the outcome of a promotion popup for one cart item: cancel only hides the dim layer,
 * while confirm stores the chosen gifts on the item, hides the dim, drops the promotion id from
 * shownIds and redraws the cart list.
 */
package com.zaltavan;

import android.view.View;

import com.zaltavan.module.cart.PromotionPopup;
import com.zaltavan.module.cart.item.CartItem;
import com.elvolix.common.model.Cart;
import com.elvolix.common.model.Promotion;

import java.util.List;

class CartDataCallback implements PromotionPopup.PromotionListener {
    final CartActivity activity;
    final CartItem cartItem;
    final Cart.CartPromotion promotion;

    CartDataCallback(CartActivity activity ,CartItem cartItem, Cart.CartPromotion promotion){
        this.activity = activity;
        this.cartItem = cartItem;
        this.promotion = promotion;
    }
    @Override
    public void onCancel() {
        activity.dimView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onConfirm(List<Promotion.Gift> gifts) {
        cartItem.setGifts(gifts);
        activity.dimView.setVisibility(View.INVISIBLE);
        // shownIds holds ids as strings, so the numeric promotion id is converted before removal.
        activity.shownIds.remove(String.valueOf(promotion.id));
        activity.cartAdapter.notifyDataSetChanged();
    }
}
