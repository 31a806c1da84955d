/*
 * Click handler for one vendor section on the settlement screen that works like an accordion: it
 * logs the click, flips the clicked layout, then collapses every other expanded layout in
 * activity.vendorLayouts.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.util.ViewHelper;
import com.zaltavan.view.CollapsibleLinearLayout;

class CollapsibleToggleClickListener implements View.OnClickListener {
    private final SettlementActivity activity;
    private final CollapsibleLinearLayout layout;

    CollapsibleToggleClickListener(
        final SettlementActivity activity,
        final CollapsibleLinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onClick(final View v) {
        NBSEventTrace.onClickEvent(v);
        ViewHelper.trackEvent(new String[]{"ordersure_package"});

        layout.toggle();

        // The identity check skips the clicked layout so its fresh toggle is not undone, and the
        // other layouts are collapsed only when they are expanded.
        for (CollapsibleLinearLayout l : activity.vendorLayouts) {
            if (layout != l) {
                if (l.isExpanded()) {
                    l.collapse();
                }
            }
        }
    }
}
