/*
 * Handles clicks on a filter header. Until an adapter is set, a click shows the loading indicator
 * and asks the filter listener for this attribute's child list. After setFilterItems has installed
 * an adapter, clicks expand or collapse the list container instead.
 */
package com.zaltavan.view;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.cart.parse.BrandFilterParser;

class FilterItemClickListener implements View.OnClickListener {

	final FilterItemView owner;

	FilterItemClickListener(FilterItemView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		if (owner.listView.getAdapter() == null) {
			owner.loadingView.setVisibility(View.VISIBLE);

			// 请求加载子项列表
			BrandFilterParser.FilterAttr attr = (BrandFilterParser.FilterAttr) v.getTag();

			int attrId = attr.getId();

			if (owner.filterListener != null) {
				// The loading view stays visible until setFilterItems hides it; with no filter
				// listener, nothing is requested and the indicator stays shown.
				owner.filterListener
						.onSelectionChanged(2, attrId);
			}
		} else {

			if (owner.listContainer.getVisibility() == View.VISIBLE) {
			}
			owner.listContainer.toggle();
		}
	}

}
