/*
 * Completes a pending address request. It clears the submitting flag, then hands the reply to the
 * activity together with the request type stored before sending.
 */
package com.zaltavan;

import com.zenlavel.android.core.callback.ResultCallback;
import com.elvolix.common.api.ApiResponse;

class AddressOperationSaveCallback implements ResultCallback<ApiResponse> {
    final AddressOperationActivity activity;

    AddressOperationSaveCallback(AddressOperationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse response) {
        // Cleared on both the reply and the error path, so the flag never stays set after a
        // request ends.
        activity.submitting = false;
        activity.handleResult(activity.pendingRequestType, response);
    }

    @Override
    public void onError(com.android.volley.VolleyError error) {
        activity.submitting = false;
        activity.dismissLoadingDialog();
        activity.showToast("网络异常");
    }
}
