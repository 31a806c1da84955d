/*
 * Runs a SEARCHUSERUNREAD call on the message service with the caller's UserUnreadRequest and
 * callback. It holds manager.lock so it never overlaps the other message box request threads.
 */
package com.zaltavan.module.messagebox;

import com.api.request.message.UserUnreadRequest;
import com.zaltavan.rpc.MessageRpcTask;
import com.zaltavan.rpc.ResultCallback;

class UserUnreadThread extends Thread{
	final MessageBoxManager manager;
	final ResultCallback callback;
	final UserUnreadRequest params;
	
	UserUnreadThread(MessageBoxManager manager, ResultCallback callback, UserUnreadRequest params){
		this.manager = manager;
		this.callback = callback;
		this.params = params;
	}
	
	@Override
	public void run(){
		manager.lock.lock();
		manager.getMessageService().execute(this.callback, this.params, 
				MessageRpcTask.MessageOperation.SEARCHUSERUNREAD.toString());
		manager.lock.unlock();
	}
}
