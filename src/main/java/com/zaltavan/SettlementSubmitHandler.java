/*
 * Handles the reply to order submission: a reply with code 1 and a MentReturn goes to
 * onOrderCreated. Other outcomes show a toast and send an "ordersure_submitorder" statistics event
 * with the static SettlementActivity.orderId. The loading dialog is dismissed first in every case.
 */
package com.zaltavan;

import java.util.HashMap;

import com.zenlavel.android.core.callback.ResultCallback;
import com.yiqjk.R;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.parse.OrderParser.MentReturn;
import com.elvolix.common.util.StringUtils;

class SettlementSubmitHandler implements ResultCallback<ApiResponse> {
    private final SettlementActivity activity;

    SettlementSubmitHandler(final SettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final ApiResponse result) {
        activity.dismissLoadingDialog();

        // A null reply also sends the statistics event, then returns before the login-expiry
        // check.
        if (result == null) {
            activity.showToast("");

            final HashMap<String, String> params = new HashMap<String, String>();
            params.put("eventid",
                "ordersure_submitorder");
            params.put("orderId",
                SettlementActivity.orderId);
            ViewHelper.sendStatistics(params);
            return;
        }

        // A login-expired reply returns with no toast and no statistics event.
        if (activity.handleLoginExpired(result, R.string.host_settlement)) {
            return;
        }

        final MentReturn returnOrder = (MentReturn) result.data;

        if (result.code == 1 && returnOrder != null) {
            activity.onOrderCreated(returnOrder);
        } else {
            // Only a failure with a non-empty resultDesc sets dataValid false and shows that text.
            // Otherwise dataValid is left as it was.
            if (returnOrder != null && !StringUtils.isEmpty(returnOrder.resultDesc)) {
                activity.dataValid = false;
                activity.showToast(returnOrder.resultDesc);
            } else {
                activity.showToast("");
            }

            final HashMap<String, String> params = new HashMap<String, String>();
            params.put("eventid",
                "ordersure_submitorder");
            params.put("orderId",
                SettlementActivity.orderId);
            ViewHelper.sendStatistics(params);
        }
    }

    @Override
    public void onError(final com.android.volley.VolleyError error) {
        activity.dismissLoadingDialog();
        activity.showToast("");

        // Network errors send the same event, so the null, failed-code and error paths all report
        // the attempt, and only login expiry does not.
        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("eventid",
            "ordersure_submitorder");
        params.put("orderId",
            SettlementActivity.orderId);
        ViewHelper.sendStatistics(params);
    }
}
