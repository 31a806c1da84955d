/*
 * Reports load outcomes on MainActivity as toasts. A network error or a null reply shows
 * load_exception. A reply that is unsuccessful or has a code other than 1 shows the server's
 * message, and a successful reply shows nothing.
 */
package com.zaltavan;

import com.zenlavel.android.core.callback.ResultCallback;
import com.yiqjk.R;
import com.elvolix.common.api.ApiResponse;

class LoadResultCallback implements ResultCallback<ApiResponse> {
    final MainActivity activity;

    LoadResultCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(final com.android.volley.VolleyError error) {
        this.activity.showToastRes(R.string.load_exception);
    }

    @Override
    public void onResult(final ApiResponse result) {
        if (result != null) {
            if (!result.success || result.code != 1) {
                this.activity.showToast(result.message);
            }
            // Every non-null reply returns here, so the toast below is shown only for a null
            // reply.
            return;
        }
        this.activity.showToastRes(R.string.load_exception);
    }
}
