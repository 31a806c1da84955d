/*
 * Click handler for a row's image and name: unless the cart is in edit mode, it opens the product
 * page through IntentFactory and passes the bound item's productId.
 */
package com.zaltavan.module.cart.item;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

class ProductClickListener implements View.OnClickListener
{
    final ChildViewHolder holder;

    ProductClickListener(ChildViewHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public void onClick(View view)
    {
        // The click is reported before the edit check, so it is recorded even when no page opens.
        NBSEventTrace.onClickEvent(view);

        if (!holder.cartHandler.getEditing())
        {
            Intent intent = IntentFactory.createIntent(holder.context, R.string.host_product);
            intent.putExtra("product_id", holder.item.getProduct().detailUrl);
            holder.context.startActivity(intent);
        }
    }
}
