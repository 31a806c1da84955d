/*
 * Confirm-button handler that builds the panel's filter map and hands it to the result listener.
 * With no listener set, nothing is built or logged.
 */
package com.zaltavan.filter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ConfirmClickListener implements android.view.View.OnClickListener {
    final FilterPanel panel;

    ConfirmClickListener(FilterPanel filterpanel) {
        super();
        panel = filterpanel;
    }

    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        if (panel.resultListener != null) {
            panel.resultListener.accept(panel.buildFilterParams());
        }
    }
}
