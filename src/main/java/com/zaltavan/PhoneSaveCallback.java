/*
 * Receives the result of saving the user's phone for the consult thread: success passes the
 * returned status string to PhoneSaveResultRunnable on the activity handler, and failure sends
 * message 0 to the contact handler and logs the error.
 */
package com.zaltavan;

import android.os.Message;

import com.zaltavan.log.AppLog;
import com.zaltavan.rpc.ResultCallback;

class PhoneSaveCallback implements ResultCallback {
    final BaseConsultPharmacistThread owner;

    PhoneSaveCallback(BaseConsultPharmacistThread owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object result) {
        // The result must be a String; it is the status that PhoneSaveResultRunnable compares
        // against.
        String data = (String) result;
        AppLog.logDebug("[ComboInfoActivity] save user phone success " + data);
        owner.activity.handler.post(new PhoneSaveResultRunnable(this, data));
    }

    @Override
    public void onError(String error) {
        Message msg = new Message();
        msg.what = 0;
        ((BaseConsultPharmacistActivity) owner.activity).contactHandler.sendMessage(msg);
        AppLog.logDebug("[ProductActivity] save user phone failure: " + error);
    }
}
