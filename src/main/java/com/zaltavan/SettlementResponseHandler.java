/*
 * Handles the reply for settlement data: it stores the returned MentReturn on the activity,
 * refreshes the order view when the reply reports success, and sets activity.dataValid from the
 * reply code.
 */
package com.zaltavan;

import com.zenlavel.android.core.callback.ResultCallback;
import com.yiqjk.R;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.parse.OrderParser.MentReturn;

class SettlementResponseHandler implements ResultCallback<ApiResponse> {
    private final SettlementActivity activity;

    SettlementResponseHandler(final SettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final ApiResponse result) {
        activity.dismissLoadingDialog();

        // A null reply or a login-expired reply stops here and leaves mentReturn and dataValid
        // unchanged.
        if (result == null) {
            activity.showToast("");
            return;
        }

        if (activity.handleLoginExpired(result, R.string.host_settlement)) {
            return;
        }

        activity.mentReturn = (MentReturn) result.data;

        if (result.success) {
            activity.refreshOrderView();
        }

        // Code 1 marks the data valid, and codes 42 and 43 also mark it valid but still show
        // resultDesc. Any other code, for example 7, sets dataValid false and shows the message.
        if (result.code != 1) {
            if (result.code == 42 || result.code == 43) {
                activity.dataValid = true;
            } else {
                activity.dataValid = false;
            }

            if (activity.mentReturn != null) {
                activity.showToast(activity.mentReturn.resultDesc);
            }
        } else {
            activity.dataValid = true;
        }

        // For any reply that gets this far, a non-null mentReturn receives supportYiKaTong,
        // whatever the reply code was.
        if (activity.mentReturn != null) {
            activity.mentReturn.setAvailable(activity.supportYiKaTong);
        }
    }

    @Override
    public void onError(final com.android.volley.VolleyError error) {
        activity.dismissLoadingDialog();
        activity.showToast("");
    }
}
