/*
 * Routes clicks on the order product detail screen by the int stored under the clicktype tag. Type
 * 2 toggles the float layout with its show or hide animation. Type 1 opens the product page for
 * the order product tagged on the view.
 */
package com.zaltavan;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.model.Logistics;
import com.elvolix.common.model.ProductEntry;

class OrderProductDetailClickListener implements View.OnClickListener {

	final OrderProductDetailActvity activity;

	OrderProductDetailClickListener(OrderProductDetailActvity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		// The clicktype tag must be set, since unboxing a missing tag throws NullPointerException.
		int type = (Integer) v.getTag(R.id.clicktype);

		if (type == 2) {
			if (activity.floatLayout.getVisibility() != View.VISIBLE) {
				activity.floatLayout.startAnimation(activity.showAnimation);
				activity.floatLayout.setVisibility(View.VISIBLE);
			} else {
				activity.floatLayout.startAnimation(activity.hideAnimation);
				activity.floatLayout.setVisibility(View.GONE);
			}
		} else {
			// For any type other than 2, the view's plain tag must hold a Logistics.OrderProduct.
			Logistics.OrderProduct order = (Logistics.OrderProduct) v.getTag();

			ProductEntry product = new ProductEntry();
			product.imageUrl = order.getDisplayName();
			product.quantity = order.quantity;
			product.productId = order.sku;
			product.price = order.price;
			product.productName = order.spec;

			if (type == 1) {
				Intent intent = IntentFactory.createIntent(activity,
						R.string.host_product);
				// Only productId from the built entry reaches the intent, as product_id.
				intent.putExtra(
						"product_id",
						product.productId);
				activity.startActivity(intent);
			}
		}
	}
}
