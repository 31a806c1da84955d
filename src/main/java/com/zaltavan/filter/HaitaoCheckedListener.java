/*
 * Keeps the haitao and sold-by-yiyao toggles exclusive: checking haitao unchecks sold-by-yiyao,
 * which fires that toggle's checked listener and its tracking.
 */
package com.zaltavan.filter;

import android.widget.CompoundButton;

class HaitaoCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    final FilterPanel panel;

    HaitaoCheckedListener(FilterPanel filterpanel) {
        super();
        panel = filterpanel;
    }

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        if (flag && panel.soldByYiyaoToggle.isChecked()) {
            panel.soldByYiyaoToggle.setChecked(false);
        }
    }
}
