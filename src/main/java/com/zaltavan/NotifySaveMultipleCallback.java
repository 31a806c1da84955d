/*
 * Callback for a request that saves several reminders. Both outcomes are posted to the activity's
 * handler as runnables, so their UI work runs on that handler's thread. The request url is kept
 * for signing on success.
 */
package com.zaltavan;

import com.zaltavan.rpc.ResultCallback;

class NotifySaveMultipleCallback implements ResultCallback {

    final AddNotifyActivity activity;
    final String url;

    NotifySaveMultipleCallback(AddNotifyActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onResult(final Object data) {
        activity.handler.post(new NotifySaveMultipleSuccessRunnable(this, data));
    }

    @Override
    public void onError(String error) {
        activity.handler.post(new NotifySaveMultipleFailRunnable(this));
    }
}
