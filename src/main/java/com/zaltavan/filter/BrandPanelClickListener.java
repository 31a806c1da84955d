/*
 * Click handler shared by both price fields. Each tap collapses the panel's brand filter, and does
 * nothing when the panel built no brand filter.
 */
package com.zaltavan.filter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class BrandPanelClickListener implements android.view.View.OnClickListener {

    final FilterPanel panel;

    BrandPanelClickListener(FilterPanel filterpanel) {
        super();
        panel = filterpanel;
    }

    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        if (panel.brandFilter != null) {
            panel.brandFilter.collapseFilter();
        }
    }
}
