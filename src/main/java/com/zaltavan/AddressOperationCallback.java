/*
 * Passes every address reply to the activity's result handler with the fixed type 3. On a network
 * error it closes the loading dialog and shows a toast.
 */
package com.zaltavan;

import com.zenlavel.android.core.callback.ResultCallback;
import com.elvolix.common.api.ApiResponse;

class AddressOperationCallback implements ResultCallback<ApiResponse> {
	AddressOperationActivity activity;
	
	AddressOperationCallback(AddressOperationActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onResponse(ApiResponse response) {
		activity.handleResult(3, response);
	}

	@Override
	public void onError(com.android.volley.VolleyError error) {
		activity.dismissLoadingDialog();
		activity.showToast("网络异常");
	}

}
