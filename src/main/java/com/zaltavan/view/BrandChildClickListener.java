/*
 * Toggles a brand's selection on tap by adding or removing its "group-child" key, e.g. "1-3", and
 * flipping the row's check. It then refreshes the header text and asks filterListener to refresh.
 * Returning true marks the tap as handled.
 */
package com.zaltavan.view;

import android.view.View;
import android.widget.ExpandableListView;

class BrandChildClickListener implements android.widget.ExpandableListView.OnChildClickListener {
  final BrandFilterView brandFilter;

  BrandChildClickListener(BrandFilterView filterView) {
    brandFilter = filterView;
  }

  @Override
  public boolean onChildClick(ExpandableListView expandablelistview, View view, int groupPosition, int childPosition, long id) {
    String key = Integer.toString(groupPosition) + "-" + Integer.toString(childPosition);
    // The tag is the BrandViewHolder that getChildView stores on every child row.
    BrandFilterView.BrandAdapter.BrandViewHolder holder = (BrandFilterView.BrandAdapter.BrandViewHolder) view.getTag();
    if (brandFilter.selectedKeys.contains(key)) {
      brandFilter.selectedKeys.remove(key);
      holder.hideCheck();
    } else {
      brandFilter.selectedKeys.add(key);
      holder.showCheck();
    }
    brandFilter.updateSelectedText();
    if (brandFilter.filterListener != null)
      brandFilter.filterListener.refresh();
    return true;
  }
}
