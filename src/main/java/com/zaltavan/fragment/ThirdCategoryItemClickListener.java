/*
 * Handles taps on third-level category views: each view's tag must hold its CategoryNode, which is
 * passed with the number 3 to the fragment's category listener when one is set.
 */
package com.zaltavan.fragment;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.model.CategoryNode;

class ThirdCategoryItemClickListener implements View.OnClickListener {
	final ThirdCategoryFragment fragment;
	
	ThirdCategoryItemClickListener(ThirdCategoryFragment fragment) {
		this.fragment = fragment;
	}
		
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		if (fragment.categoryListener != null) {
			CategoryNode cat = (CategoryNode) v.getTag();
			fragment.categoryListener.onCategoryClicked(cat, 3);
		}
	}
}
