/*
 * Handles the reply to an order-count request for MyZaltaVanActivity. On success it sets three
 * badge counts, stores the account type in AppConfig and in the activity's preferences, and
 * refreshes the account-type display. A network error, a null reply, a failed flag or missing data
 * resets the counts instead. The loading dialog is dismissed on every path.
 */
package com.zaltavan;

import android.content.SharedPreferences;

import com.zenlavel.android.core.callback.ResultCallback;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.parse.OrderCountParser;

class AccountInfoCallback implements ResultCallback<ApiResponse> {
    final MyZaltaVanActivity activity;

    AccountInfoCallback(final MyZaltaVanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final com.android.volley.VolleyError error) {
        this.activity.dismissLoadingDialog();
        this.activity.resetOrderCounts();
    }

    @Override
    public void onResult(final ApiResponse result) {
        if (result != null) {
            if (result.success && result.data != null) {
                // The cast requires data parsed by OrderCountParser; any other type throws
                // ClassCastException.
                final OrderCountParser.OrderCountInfo orderCountInfo = (OrderCountParser.OrderCountInfo) result.data;
                if (orderCountInfo != null) {
                    this.activity.setBadgeCount(this.activity.waitingPayText, orderCountInfo.getUnpaidCount());
                    this.activity.setBadgeCount(this.activity.waitingDeliverText, orderCountInfo.getUnshippedCount());
                    this.activity.setBadgeCount(this.activity.waitingGoodsText, orderCountInfo.getUnreceiveCount());
                    // The static field is set first, so the in-memory value and the saved
                    // preference hold the same string; commit writes synchronously.
                    AppConfig.accountType = orderCountInfo.getAccountType();
                    final SharedPreferences.Editor edit = this.activity.appPrefs.edit();
                    edit.putString("accountType", AppConfig.accountType);
                    edit.commit();
                    this.activity.showAccountType();
                } else {
                    this.activity.resetOrderCounts();
                }
            } else {
                this.activity.resetOrderCounts();
            }
        } else {
            this.activity.resetOrderCounts();
        }
        // Every branch above reaches this line, so the dialog closes whether the counts were set
        // or reset.
        this.activity.dismissLoadingDialog();
    }
}
