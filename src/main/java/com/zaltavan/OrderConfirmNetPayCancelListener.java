/*
 * Treats cancelling the net-pay activity's dialog as a back key press, passing a null event to
 * onKeyDown so the activity's back handling runs.
 */
package com.zaltavan;

import android.content.DialogInterface;
import android.view.KeyEvent;

class OrderConfirmNetPayCancelListener implements DialogInterface.OnCancelListener {

	final OrderConfirmNetPayActivity activity;

	OrderConfirmNetPayCancelListener(OrderConfirmNetPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// 取消对话框时按返回键处理
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
	}
}
