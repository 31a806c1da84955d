/*
 * Click handler for the clear-all button. It logs the clear event, resets every selection in the
 * panel, then hides the tapped button itself.
 */
package com.zaltavan.filter;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.calsario.Statistics;

class ClearAllClickListener implements android.view.View.OnClickListener {
    final FilterPanel panel;

    ClearAllClickListener(FilterPanel filterpanel) {
        super();
        panel = filterpanel;
    }

    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        Statistics.logClearFilter();
        panel.resetSelections();
        view.setVisibility(View.INVISIBLE);
    }
}
