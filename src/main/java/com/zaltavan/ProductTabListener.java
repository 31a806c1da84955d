/*
 * Tab bar listener of ProductImageTextDetailActivity: tab 0 shows the picture-and-text description,
 * tab 1 the specification parameters, tab 2 the products on sale (requested from the server each time).
 * A tap on the tab already shown does nothing.
 */
package com.zaltavan;

import com.zaltavan.view.ProductTabBar;

class ProductTabListener implements ProductTabBar.TabSelectListener {
	final ProductImageTextDetailActivity activity;

	ProductTabListener(ProductImageTextDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabSelected(int index) {
		if (activity.tabBarPosition == index) {
			return;
		}
		activity.tabBarPosition = index;
		switch (index) {
		case 0:
			if (activity.productDescription != null) {
				activity.showPictureDetail();
			}
			break;
		case 1:
			if (activity.productDescription != null) {
				activity.showDescriptionHtml();
			}
			break;
		case 2:
			activity.requestSellingProducts();
			break;
		default:
			break;
		}
	}
}
