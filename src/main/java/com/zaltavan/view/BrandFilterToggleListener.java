/*
 * Header click handler. It reports the click to NBSEventTrace, then toggles the brand filter's
 * collapsible container open or closed.
 */
package com.zaltavan.view;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class BrandFilterToggleListener implements View.OnClickListener {
    final BrandFilterView brandFilter;

    BrandFilterToggleListener(BrandFilterView filterView) {
        brandFilter = filterView;
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        if(brandFilter.collapsibleContainer.getVisibility() == View.VISIBLE){
        }

        if (brandFilter.statusListener != null)
            ;
        brandFilter.collapsibleContainer.toggle();
    }
}
