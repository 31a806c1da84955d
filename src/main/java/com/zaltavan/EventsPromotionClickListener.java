/*
 * Click handler that opens PromotionsActivity with the promotion captured at construction.
 * Intent.putExtra accepts the Promotion only as a Serializable or Parcelable value.
 */
package com.zaltavan;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.model.Promotion;

class EventsPromotionClickListener implements View.OnClickListener {
    final EventsActivity activity;
    final Promotion promotion;

    EventsPromotionClickListener(EventsActivity activity, Promotion promotion) {
        this.activity = activity;
        this.promotion = promotion;
    }

    @Override
    public void onClick(final View v) {
        NBSEventTrace.onClickEvent(v);
        Intent intent = new Intent(this.activity, PromotionsActivity.class);
        // The key is "activity" even though the value is a promotion, so the receiving screen must
        // read that key.
        intent.putExtra("activity", this.promotion);
        this.activity.startActivity(intent);

    }
}
