/*
 * Callback for a request that saves one reminder. Both outcomes are posted to the activity's
 * handler as runnables, so the UI work runs on that thread. The request url is kept for signing on
 * success.
 */
package com.zaltavan;

import com.zaltavan.rpc.ResultCallback;

class NotifySaveSingleCallback implements ResultCallback {

    final AddNotifyActivity activity;
    final String url;

    NotifySaveSingleCallback(AddNotifyActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onResult(final Object data) {
        activity.handler.post(new NotifySaveSingleSuccessRunnable(this, data));

    }

    @Override
    public void onError(String error) {
        activity.handler.post(new NotifySaveSingleFailRunnable(this));
    }
}
