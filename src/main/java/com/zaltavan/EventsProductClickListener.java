/*
 * Click handler bound to one product id at construction; each click opens the product screen
 * through IntentFactory with that id as the product_id extra.
 */
package com.zaltavan;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

class EventsProductClickListener implements View.OnClickListener {
    final EventsActivity activity;
    final String productId;

    /**
     * The id is fixed per instance, so each product view needs its own listener.
     */
    EventsProductClickListener(EventsActivity activity, String productId) {
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public void onClick(final View view) {
        NBSEventTrace.onClickEvent(view);
        Intent intent = IntentFactory.createIntent(this.activity, R.string.host_product);
        intent.putExtra("product_id", this.productId);
        this.activity.startActivity(intent);
    }
}
