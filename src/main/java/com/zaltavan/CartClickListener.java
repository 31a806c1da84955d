/*
 * Forwards clicks on the cart's select-all control to the activity's onSelectAllChanged, after
 * reporting the click to the NBSEventTrace agent.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class CartClickListener implements View.OnClickListener{
    final CartActivity activity;

    CartClickListener(CartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.onSelectAllChanged();
    }
}
