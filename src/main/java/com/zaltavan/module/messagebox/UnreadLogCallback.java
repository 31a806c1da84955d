/*
 * Receives the unread query outcome from UnreadCountThread. Success and failure are both only
 * logged at error level, and the result object is ignored.
 */
package com.zaltavan.module.messagebox;

import android.util.Log;

import com.zaltavan.rpc.ResultCallback;

class UnreadLogCallback implements ResultCallback{
	final UnreadCountThread unreadThread;
	
	UnreadLogCallback(UnreadCountThread unreadThread){
		this.unreadThread = unreadThread;
	}

	@Override
	public void onResult(Object result) {
		Log.e("msgbox", "msgUnreadCallback succeed");
	}

	@Override
	public void onError(String message) {
		Log.e("msgbox", "msgUnreadCallback failed---message is "+message);
	}
}
