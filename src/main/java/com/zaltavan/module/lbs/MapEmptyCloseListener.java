/*
 * Click handler that hides the popup's mapEmptyLayout; RouteDetailPopup attaches it to the
 * destination name text, so tapping the name removes that layout.
 */
package com.zaltavan.module.lbs;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class MapEmptyCloseListener implements View.OnClickListener {

    final RouteDetailPopup panel;

    MapEmptyCloseListener(RouteDetailPopup panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        panel.mapEmptyLayout.setVisibility(View.GONE);
    }
}
