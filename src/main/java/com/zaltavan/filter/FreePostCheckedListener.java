/*
 * Records a tracking event whenever the free-postage toggle changes state, ending in 1 when
 * checked and 0 when unchecked, including setChecked calls from code.
 */
package com.zaltavan.filter;

import android.widget.CompoundButton;

import com.zaltavan.util.ViewHelper;

class FreePostCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final FilterPanel panel;

    FreePostCheckedListener(FilterPanel filterpanel) {
        super();
        panel = filterpanel;
    }

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        ViewHelper.trackEvent(new String[] {
            flag ? "filter_freedelivery_1" : "filter_freedelivery_0"
        });
    }
}
