/*
 * Checks the account-type reply for a validation step. The loading dialog is dismissed first, a
 * missing or unknown type closes the activity, and a known type is passed to the waiting
 * ValidationListener.
 */
package com.zaltavan;

import com.zenlavel.android.core.callback.ResultCallback;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.parse.OrderCountParser.OrderCountInfo;

class ValidationResultCallback implements ResultCallback<ApiResponse> {
    private final ValidationActivity activity;
    private final ValidationActivity.ValidationListener callback;
    private final String userType;

    ValidationResultCallback(
        final ValidationActivity activity,
        final ValidationActivity.ValidationListener callback,
        final String userType) {
        this.activity = activity;
        this.callback = callback;
        this.userType = userType;
    }

    @Override
    public void onSuccess(final ApiResponse result) {
        activity.dismissLoadingDialog();
        // Null data finishes the activity with no toast and no callback.
        final OrderCountInfo userTypeVO = (OrderCountInfo) result.data;

        if (userTypeVO == null) {
            activity.finish();
        } else {
            final String type = userTypeVO.getAccountType();

            // Only "0", "1" and "2" pass. A null or any other value shows the message that matches
            // userType "clerk", "shopManager" or "principal", then finishes. For example, "3" with
            // "clerk" shows shopAssistantMsg, and an unmatched userType finishes without a toast.
            if (type == null
                || (!type.equals("0") && !type.equals("1") && !type.equals("2"))) {
                if (userType.equals("clerk")) {
                    activity.showToast(activity.shopAssistantMsg);
                } else if (userType.equals("shopManager")) {
                    activity.showToast(activity.storeManagerMsg);
                } else if (userType.equals("principal")) {
                    activity.showToast(activity.responsiblePersonMsg);
                }

                activity.finish();
                return;
            }

            // With a null callback, a valid type leaves the activity open and nothing else
            // happens.
            if (callback != null) {
                callback.onResult(userTypeVO.getAccountType());
            }
        }
    }

    @Override
    public void onError(final com.android.volley.VolleyError error) {
        // A network error also finishes the activity after dismissing the dialog.
        activity.dismissLoadingDialog();
        activity.finish();
    }
}
