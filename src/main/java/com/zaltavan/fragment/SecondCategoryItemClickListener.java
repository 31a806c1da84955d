/*
 * Handles taps on the second-level category list: when a category listener is set it passes the
 * tapped node with the number 2 and sends a select_categoryname statistics event carrying the
 * category name. The selector is told the position whether or not a listener is set.
 */
package com.zaltavan.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.zaltavan.util.ViewHelper;
import com.elvolix.common.model.CategoryNode;

import java.util.HashMap;

class SecondCategoryItemClickListener implements AdapterView.OnItemClickListener {
	final SecondCategoryFragment fragment;
	
	SecondCategoryItemClickListener(SecondCategoryFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (fragment.categoryListener != null) {
			CategoryNode cat = fragment.categories.get(position);
			fragment.categoryListener.onCategoryClicked(cat, 2);
			
			HashMap<String, String> statData = new HashMap<String, String>();
			statData.put("eventid", "select_categoryname");
			statData.put("select_categoryname", cat.categoryName);
			ViewHelper.sendStatistics(statData);
		}
		fragment.selector.select(position);
	}
}
