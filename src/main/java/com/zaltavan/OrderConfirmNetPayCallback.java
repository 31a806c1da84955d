/*
 * Handles the server reply after a pay way is submitted from the net-pay confirm screen. It always
 * closes the loading view first and then posts a code to one of the activity's handlers.
 */
package com.zaltavan;

import android.os.Message;

import com.zaltavan.rpc.ResultCallback;
import com.elvolix.common.model.PayWay;

class OrderConfirmNetPayCallback implements ResultCallback {

	final OrderConfirmNetPayActivity activity;
	final PayWay payInfo;

	OrderConfirmNetPayCallback(OrderConfirmNetPayActivity activity,
			PayWay payInfo) {
		this.activity = activity;
		this.payInfo = payInfo;
	}

	@Override
	public void onResult(Object result) {
		activity.dismissLoading();
		if (result != null) {
			// 支付方式已保存
			if (((Integer) result).equals(1)) {
				// Only an Integer result equal to 1 adopts the held pay way and posts 1400. Any
				// other value posts 1411, and a null result posts nothing.
				activity.payWay = payInfo;

				Message msg = new Message();
				msg.what = 1400;
				activity.handler.sendMessage(msg);
			} else {
				Message msg = new Message();
				msg.what = 1411;
				activity.handler.sendMessage(msg);
			}
		}
	}

	@Override
	public void onError(String message) {
		activity.dismissLoading();
		Message msg = new Message();
		// Errors post code 1 to payHandler, not to the handler that takes results.
		msg.what = 1;
		activity.payHandler.sendMessage(msg);
	}
}
