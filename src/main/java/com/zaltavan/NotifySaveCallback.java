/*
 * Callback for saving one NotifyItem. A response is posted to the activity's handler as a
 * NotifySaveTask, and an error is posted as a ConnectFailTask, so both run on that handler's
 * thread. The item and url are held alongside the activity.
 */
package com.zaltavan;

import com.zaltavan.module.notify.NotifyItem;
import com.zaltavan.rpc.ResultCallback;

class NotifySaveCallback implements ResultCallback {

    final AddNotifyActivity activity;
    final NotifyItem item;
    final String url;

    NotifySaveCallback(AddNotifyActivity activity, NotifyItem item, String url) {
        this.activity = activity;
        this.item = item;
        this.url = url;
    }

    @Override
    public void onResult(final Object data) {
        activity.handler.post(new NotifySaveTask(this, data));
    }

    @Override
    public void onError(String error) {
        activity.handler.post(new ConnectFailTask(this));
    }
}
