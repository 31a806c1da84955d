/*
 * Moves the outcome of NoticeActivity's notice-list RPC onto the activity's handler by posting a
 * success runnable or a failure runnable.
 */
package com.zaltavan;

import com.zaltavan.rpc.ResultCallback;

class NoticeListCallback implements ResultCallback {
    final NoticeActivity activity;

    NoticeListCallback(final NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Object result) {
        // The raw result is passed on unparsed; NoticeListSuccessRunnable casts it.
        this.activity.handler.post(new NoticeListSuccessRunnable(this, result));
    }

    @Override
    public void onError(final String error) {
        this.activity.handler.post(new NoticeListFailureRunnable(this));
    }
}
