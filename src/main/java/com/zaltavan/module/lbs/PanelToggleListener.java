/*
 * Click handler for the popup's map bar that flips the route list between collapsed and expanded,
 * reading a layout height of 0 as collapsed.
 */
package com.zaltavan.module.lbs;

import android.view.View;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class PanelToggleListener implements View.OnClickListener {

    final RouteDetailPopup panel;

    PanelToggleListener(RouteDetailPopup panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        // The cast relies on routeListLayout sitting inside a LinearLayout; any other parent would
        // make it throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) panel.routeListLayout.getLayoutParams();

        if (params.height == 0) {
            panel.expand(params);
        } else {
            panel.collapse(params);
        }
    }
}
