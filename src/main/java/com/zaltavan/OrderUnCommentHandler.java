/*
 * Handles messages for the uncommented-orders screen: code 0 shows the network error string and
 * closes the loading dialog, and any other code is ignored.
 */
package com.zaltavan;

import android.os.Handler;
import android.os.Message;

import com.yiqjk.R;

class OrderUnCommentHandler extends Handler {

	final OrderUnCommentActivity activity;

	OrderUnCommentHandler(OrderUnCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0: {
			// 网络有问题
			activity.showToastRes(R.string.net_null);
			activity.dismissLoadingDialog();
			break;
		}
		default:
			break;
		}
	}
}
