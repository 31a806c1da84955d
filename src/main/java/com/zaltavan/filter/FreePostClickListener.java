/*
 * Tap handler for the free-postage toggle. The toggle has already flipped when onClick runs, so
 * the clear-all button reflects the new state.
 */
package com.zaltavan.filter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class FreePostClickListener implements android.view.View.OnClickListener {

    final FilterPanel panel;

    FreePostClickListener(FilterPanel filterpanel) {
        super();
        panel = filterpanel;
    }

    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        panel.updateClearButton();
    }
}
