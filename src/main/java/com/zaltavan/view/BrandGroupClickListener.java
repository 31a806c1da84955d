/*
 * Consumes every group tap by returning true. ExpandableListView then skips its own expand or
 * collapse, so the brand groups stay open.
 */
package com.zaltavan.view;

import android.view.View;
import android.widget.ExpandableListView;

class BrandGroupClickListener implements android.widget.ExpandableListView.OnGroupClickListener {
  final BrandFilterView brandFilter;

  BrandGroupClickListener(BrandFilterView filterView) {
    brandFilter = filterView;
  }

  @Override
  public boolean onGroupClick(ExpandableListView expandablelistview, View view, int groupPosition, long id) {
    return true;
  }
}
