package com.zaltavan;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.api.bean.Logistics;
import com.elvolix.common.api.bean.Product2;

class OrderProductDetailClickListener implements View.OnClickListener {

	final OrderProductDetailActvity activity;

	OrderProductDetailClickListener(OrderProductDetailActvity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		int type = (Integer) v.getTag(R.id.clicktype);

		if (type == 2) {
			if (activity.popupLayout.getVisibility() != View.VISIBLE) {
				activity.popupLayout.startAnimation(activity.showAnim);
				activity.popupLayout.setVisibility(View.VISIBLE);
			} else {
				activity.popupLayout.startAnimation(activity.hideAnim);
				activity.popupLayout.setVisibility(View.GONE);
			}
		} else {
			Logistics.OrderProduct order = (Logistics.OrderProduct) v.getTag();

			Product2 product = new Product2();
			product.useCurrency = 1;
			product.imageUrl = order.getImageUrl();
			product.quantity = order.quantity;
			product.productId = order.productId;
			product.price = order.price;
			product.productName = order.productName;

			if (type == 1) {
				Intent intent = IntentFactory.createIntent(activity,
						R.string.host_product);
				intent.putExtra(
						"product_id",
						product.productId);
				activity.startActivity(intent);
			}
		}
	}
}
