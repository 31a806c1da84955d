package com.zaltavan;

import android.os.Message;

import com.android.volley.VolleyError;
import com.elvolix.common.api.ApiResponse;
import com.zenlavel.android.core.network.ResultCallback;

/** Auto-login reply of the home screen, handed on as the 2343 message (null obj on failure). */
class HomeLoginCallback implements ResultCallback<ApiResponse> {
    final HomeActivity activity;

    HomeLoginCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        Message msg = Message.obtain();
        msg.what = 2343;
        msg.obj = response;
        activity.onMessageReceived(msg);
    }

    @Override
    public void onFailure(VolleyError error) {
        Message msg = Message.obtain();
        msg.what = 2343;
        activity.onMessageReceived(msg);
    }
}
