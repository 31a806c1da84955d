package com.zaltavan;

import android.view.View;

import com.melsalor.product.RemindResponse;
import com.zaltavan.rpc.ResultCallback;
import com.elvolix.common.util.StringUtils;

/**
 * 药师温馨提示的回调: 有提示时显示在列表上方
 */
class NotifyListLoadCallback implements ResultCallback {
	final NotifyActivity activity;

	NotifyListLoadCallback(final NotifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(final Object result) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				RemindResponse response = (RemindResponse) result;
				if (response != null && response.status == 1 && !StringUtils.isEmpty(response.msg)) {
					activity.warnTextView.setText(response.msg);
					activity.warnTextView.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	@Override
	public void onError(String message) {
	}
}
