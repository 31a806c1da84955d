/*
 * Handles a tap on an order detail popup item: it puts the shared static order's payType on the
 * clipboard, shows a fixed toast and hides the popup.
 */
package com.zaltavan;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.AdapterView;

class OrderDetailCopyClickListener implements AdapterView.OnItemClickListener {

	final OrderDetailActivity activity;

	OrderDetailCopyClickListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position,
			long id) {
		// This is the older android.text ClipboardManager, whose setText takes plain text.
		// Position and id are ignored, so every item copies the same value.
		ClipboardManager clipboard = (ClipboardManager) activity
				.getSystemService(Context.CLIPBOARD_SERVICE);
		// 将订单号复制到剪切版
		clipboard.setText(BaseOrderActivity.order.payType);
		activity.showToast("\u5df2\u590d\u5236\uff0c\u957f\u6309\u8f93\u5165\u6846\u5373\u53ef\u7c98\u8d34");
		activity.popup.hide();
	}
}
