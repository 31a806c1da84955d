/*
 * Carries the config request's outcome back to PrivateCustomTabs. Success posts the response as
 * message 3003 to the owner's handler; failure logs and calls the owner's completion listener, if
 * one is set.
 */
package com.zaltavan.home;

import android.os.Message;

import com.g.b.a.privatecustom.TagResponse;
import com.zaltavan.rpc.ResultCallback;

class ConfigLoadCallback implements ResultCallback {
    final LoadConfigTask task;

    ConfigLoadCallback(LoadConfigTask task) {
        this.task = task;
    }

    @Override
    public void onResult(Object result) {
        // result must be a TagResponse, or the cast throws.
        TagResponse resp = (TagResponse) result;
        Message msg = task.owner.handler.obtainMessage();
        msg.obj = resp;
        msg.what = 3003;
        task.owner.handler.sendMessage(msg);
    }

    @Override
    public void onError(String error) {
        com.lidroid.xutils.e.d_2.b("fail" + error);
        if (task.owner.listener != null) {
            task.owner.listener.onComplete();
        }
    }
}
