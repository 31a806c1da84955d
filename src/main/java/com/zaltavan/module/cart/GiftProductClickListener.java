/*
 * Opens a gift's product page when its image is tapped. The intent comes from the product host
 * string resource, and the gift's productId is passed as the string extra product_id.
 */
package com.zaltavan.module.cart;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.model.Promotion;

class GiftProductClickListener implements View.OnClickListener {
    final PromotionPopup owner;
    final Promotion.Gift gift;

    GiftProductClickListener(PromotionPopup promotionPopup, Promotion.Gift gift) {
        this.owner = promotionPopup;
        this.gift = gift;
    }

    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        Intent intent = IntentFactory.createIntent(this.owner.context, R.string.host_product);
        intent.putExtra("product_id", String.valueOf(this.gift.productId));
        this.owner.context.startActivity(intent);
    }
}
