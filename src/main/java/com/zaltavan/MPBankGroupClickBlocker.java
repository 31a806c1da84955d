/*
 * Group click listener that returns true for every click. This consumes the click, so the
 * ExpandableListView never expands or collapses a group on tap.
 */
package com.zaltavan;

import android.view.View;
import android.widget.ExpandableListView;

class MPBankGroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    final MPBankActivity mpBankActivity;

    MPBankGroupClickBlocker(MPBankActivity mainActivity) {
        mpBankActivity = mainActivity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
