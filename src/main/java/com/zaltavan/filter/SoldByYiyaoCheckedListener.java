/*
 * Tracks sold-by-yiyao toggle changes and keeps that toggle exclusive with haitao, which it
 * unchecks whenever sold-by-yiyao becomes checked.
 */
package com.zaltavan.filter;

import android.widget.CompoundButton;

import com.zaltavan.util.ViewHelper;

class SoldByYiyaoCheckedListener implements
        android.widget.CompoundButton.OnCheckedChangeListener {
    final FilterPanel panel;

    SoldByYiyaoCheckedListener(FilterPanel filterpanel) {
        super();
        panel = filterpanel;
    }

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        String str;
        if (flag) {
            // Close haitao
            if (panel.haitaoToggle.isChecked()) {
                panel.haitaoToggle.setChecked(false);
            }
            str = "filter_sold_by_yiyao_1";
        } else {
            str = "filter_sold_by_yiyao_0";
        }
        ViewHelper.trackEvent(new String[]{str});
    }
}
