/*
 * Passes the tailor query reply to the activity's handler. A result goes as code 16 with the
 * result as obj, and an error goes as empty code 17; both are logged first.
 */
package com.zaltavan;

import android.os.Message;

import com.zaltavan.log.AppLog;
import com.zaltavan.rpc.ResultCallback;

class PersonalTailorQueryCallback implements ResultCallback {

	final PersonalTailorActivity activity;

	PersonalTailorQueryCallback(PersonalTailorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Object result) {
		// result must be non-null, since toString is called before the message is built.
		AppLog.logError(result.toString());
		Message msg = new Message();
		msg.obj = result;
		msg.what = 16;
		activity.handler.sendMessage(msg);
	}

	@Override
	public void onError(String message) {
		AppLog.logError(message);
		activity.handler
				.sendEmptyMessage(17);
	}
}
