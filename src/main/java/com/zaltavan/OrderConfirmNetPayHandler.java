/*
 * Shows toasts on the net-pay activity for codes posted to it: 1 uses the network string resource,
 * 2 and 3 show fixed texts, and 502 shows the message object's text. Other codes are ignored.
 */
package com.zaltavan;

import android.os.Handler;
import android.os.Message;

import com.yiqjk.R;

class OrderConfirmNetPayHandler extends Handler {

	final OrderConfirmNetPayActivity activity;

	OrderConfirmNetPayHandler(OrderConfirmNetPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// 网络有问题
			activity.showToastRes(R.string.net_null);
			break;
		case 2:
			activity.showToast("\u8c03\u7528\u5fae\u4fe1\u5931\u8d25\uff0c\u68c0\u67e5\u662f\u5426\u5b89\u88c5\u5fae\u4fe1");
			break;
		case 3:
			activity.showToast("\u8bf7\u6c42\u5fae\u4fe1\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
			break;
		case 502:
			// Code 502 needs a non-null obj, whose toString becomes the toast.
			activity.showToast(msg.obj.toString());
			break;
		default:
			break;
		}

	}
}
