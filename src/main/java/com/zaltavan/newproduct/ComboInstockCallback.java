/*
 * Completes loadComboInstock: the combo stock map is cached in comboInstockMap, which lets
 * openComboDetail start the combo screen and lets later calls skip the request.
 */
package com.zaltavan.newproduct;

import com.android.volley.VolleyError;
import com.zenlavel.android.core.network.ResultCallback;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.Option;

import java.util.HashMap;

class ComboInstockCallback implements ResultCallback<ApiResponse> {
    final NewProductActivity activity;

    ComboInstockCallback(NewProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ApiResponse result) {
        activity.dismissLoadingDialog();
        if (result.status == 1) {
            // The map is stored whatever its contents; a null value leaves the next
            // loadComboInstock call free to request again.
            activity.comboInstockMap = (HashMap<String, Option>) result.data;
            activity.openComboDetail();
        } else {
            activity.showToast("数据获取失败");
        }
    }

    @Override
    public void onError(VolleyError error) {
        // Errors only close the dialog and show no message.
        activity.dismissLoadingDialog();
    }
}
