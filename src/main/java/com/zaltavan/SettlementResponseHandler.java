package com.zaltavan;

import com.zenlavel.android.core.callback.ResultCallback;
import com.yiqjk.R;
import com.elvolix.common.cart.ApiResponse;
import com.elvolix.common.cart.parse.SettlementParser.MentReturn;

class SettlementResponseHandler implements ResultCallback<ApiResponse> {
    private final SettlementActivity activity;

    SettlementResponseHandler(final SettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final ApiResponse result) {
        activity.dismissLoadingDialog();

        if (result == null) {
            activity.showToast("");
            return;
        }

        if (activity.handleResponseError(result, R.string.host_settlement)) {
            return;
        }

        activity.mentReturn = (MentReturn) result.data;

        if (result.success) {
            activity.handleSuccess();
        }

        if (result.code != 1) {
            if (result.code == 42 || result.code == 43) {
                activity.submitEnabled = true;
            } else {
                activity.submitEnabled = false;
            }

            if (activity.mentReturn != null) {
                activity.showToast(activity.mentReturn.message);
            }
        } else {
            activity.submitEnabled = true;
        }

        if (activity.mentReturn != null) {
            activity.mentReturn.bindCallback(activity.callback);
        }
    }

    @Override
    public void onError(final com.a.a.v error) {
        activity.dismissLoadingDialog();
        activity.showToast("");
    }
}
