/*
 * Maps cancelling the order detail dialog to a back key press, calling onKeyDown with a null event
 * so the activity's back logic runs.
 */
package com.zaltavan;

import android.content.DialogInterface;
import android.view.KeyEvent;

class OrderDetailCancelListener implements DialogInterface.OnCancelListener {

	final OrderDetailActivity activity;

	OrderDetailCancelListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// 取消对话框时按返回键处理
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
	}
}
