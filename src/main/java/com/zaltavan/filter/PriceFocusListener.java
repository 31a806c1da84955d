/*
 * Focus handler shared by both price fields. Gaining focus collapses the brand filter if the panel
 * has one; losing focus does nothing.
 */
package com.zaltavan.filter;

import android.view.View;

class PriceFocusListener implements android.view.View.OnFocusChangeListener {

    final FilterPanel panel;

    PriceFocusListener(FilterPanel filterpanel) {
        super();
        panel = filterpanel;
    }

    public void onFocusChange(View view, boolean flag) {
        if (flag && panel.brandFilter != null) {
            panel.brandFilter.collapseFilter();
        }
    }
}
