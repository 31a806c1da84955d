/*
 * Sizes a ListView or ExpandableListView to the sum of its measured rows plus dividers, optionally
 * capped, writes that into its LayoutParams height and returns it. Every row view is created from
 * the adapter and measured with unspecified specs. So it must run after the adapter is set, and it
 * costs one view creation per row.
 */
package com.elvolix.common.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewUtil {

	public static int measureTotalHeight(ListView listView, int maxHeight) {
		return measureListHeight(listView, maxHeight);
	}

	/**
	 * 适用于ListView和ExpandableListView设置所有条目的显示高度。<br/> 参数：<br/> 1. listView
	 * 要适应显示的ListView对象。<br/> 2. maxHeight 设置的最大高度（0表示不限制）。
	 *
	 */
	public static int measureListHeight(ListView listView, int maxHeight) {
		ListAdapter adapter = null;
		int childCount = 0;
		View listItem = null;
		int totalHeight = 0;
		// 获取ListView对应的Adapter
		if (listView instanceof ExpandableListView) {
			// Group views are measured as collapsed, but every child of every group is measured
			// too, whether or not the group is expanded.
			ExpandableListView listObject = (ExpandableListView) listView;
			ExpandableListAdapter expandableAdapter = listObject
					.getExpandableListAdapter();
			childCount = expandableAdapter.getGroupCount();
			int tempCount = 0;
			for (int i = 0; i < childCount; i++) {
				listItem = expandableAdapter.getGroupView(i, false, null,
						listObject);
				listItem.measure(View.MeasureSpec.makeMeasureSpec(0,
						View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
						.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				totalHeight = totalHeight + listItem.getMeasuredHeight();
				// 计算总的数据条数
				if (expandableAdapter.getChildrenCount(i) - 1 > 0) {
					tempCount = tempCount + expandableAdapter.getChildrenCount(i) - 1;
				}
				for (int j = 0; j < expandableAdapter.getChildrenCount(i); j++) {
					listItem = expandableAdapter.getChildView(i, j, false, null,
							listObject);
					listItem.measure(View.MeasureSpec.makeMeasureSpec(0,
							View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
							.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
					totalHeight = totalHeight + listItem.getMeasuredHeight();
				}
			}
			// Divider count is twice the group count plus, per group, its child count minus one
			// when positive. E.g. groups with 3 and 1 children give 2*2 + 2 + 0 = 6 dividers.
			childCount = childCount * 2;
			childCount = tempCount + childCount;
			totalHeight = totalHeight + (listObject.getDividerHeight() * childCount);

			ViewGroup.LayoutParams params = listObject.getLayoutParams();
			// maxHeight 0 means no cap; in this branch the cap applies after dividers are added.
			if (totalHeight <= maxHeight || maxHeight == 0) {
				params.height = totalHeight;
			} else {
				params.height = maxHeight;
			}
			listObject.setLayoutParams(params);
			return params.height;
		} else {
			adapter = listView.getAdapter();
		}
		childCount = adapter.getCount();
		for (int i = 0; i < childCount; i++) {
			listItem = adapter.getView(i, null, listView);
			listItem.measure(
					View.MeasureSpec
							.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec
							.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			totalHeight = totalHeight + listItem.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Here the cap applies before dividers are added. Five rows of 100 with maxHeight 300 and
		// divider height 2 give 300 + 2*4 = 308.
		totalHeight = totalHeight > maxHeight && maxHeight != 0 ? maxHeight
				: totalHeight;
		int dividHeight = listView.getDividerHeight();
		params.height = totalHeight + (dividHeight * Math.max(adapter.getCount() - 1, 0));
		listView.setLayoutParams(params);
		return params.height;
	}

}
