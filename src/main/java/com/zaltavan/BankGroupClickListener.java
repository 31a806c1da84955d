/*
 * Consumes every group click on the bank list by returning true, so tapping a group header never
 * expands or collapses it.
 */
package com.zaltavan;

import android.view.View;
import android.widget.ExpandableListView;

class BankGroupClickListener implements ExpandableListView.OnGroupClickListener {
	private final BankActivity activity;
	
	BankGroupClickListener(BankActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onGroupClick(ExpandableListView listView, View view, int groupPosition,
			long id) {
		return true;
		
	}

	
}
