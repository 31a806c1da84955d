package com.zaltavan;

import android.os.Message;

import com.android.volley.VolleyError;
import com.elvolix.common.api.ApiResponse;
import com.zenlavel.android.core.request.ResultCallback;

/** Hands the location-dependent banner reply to the home screen as its "update banners" message. */
class HomeLocationDataCallback implements ResultCallback<ApiResponse> {
    final HomeActivity activity;

    HomeLocationDataCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        Message msg = Message.obtain();
        msg.what = 100002;
        msg.obj = response;
        activity.onMessageReceived(msg);
    }

    @Override
    public void onFailure(VolleyError error) {
        Message msg = Message.obtain();
        msg.what = 100002;
        activity.onMessageReceived(msg);
    }
}
