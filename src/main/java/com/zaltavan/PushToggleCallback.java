/*
 * Carries the requested push state through the push-setting RPC. It posts the outcome to
 * MoreActivity's handler as a success or failure runnable.
 */
package com.zaltavan;

import com.zaltavan.rpc.ResultCallback;

class PushToggleCallback implements ResultCallback {
    final MoreActivity activity;
    /**
     * The requested state; on success it decides which preference value and toast are applied.
     */
    final boolean pushEnabled;

    PushToggleCallback(final MoreActivity activity, final boolean pushEnabled) {
        this.activity = activity;
        this.pushEnabled = pushEnabled;
    }

    @Override
    public void onResult(final Object result) {
        this.activity.handler.post(new PushToggleSuccessRunnable(this, result));
    }

    @Override
    public void onError(final String error) {
        this.activity.handler.post(new PushToggleFailureRunnable(this));
    }
}
