/*
 * Runs a SEARCHLOGOUTUNREAD call on the manager's message service with a MessageSearchType and the
 * caller's callback. The call is made while holding manager.lock, so it is serialized with the
 * other message box request threads.
 */
package com.zaltavan.module.messagebox;

import com.app.thrift.message.model.MessageSearchType;
import com.zaltavan.rpc.MessageRpcTask;
import com.zaltavan.rpc.ResultCallback;

class LogoutUnreadThread extends Thread{
	final MessageBoxManager manager;
	final ResultCallback callback;
	final MessageSearchType params;
	
	LogoutUnreadThread(MessageBoxManager manager, ResultCallback callback, MessageSearchType params){
		this.manager = manager;
		this.callback = callback;
		this.params = params;
	}
	
	@Override
	public void run(){
		manager.lock.lock();
		manager.getMessageService().execute(this.callback, this.params, 
				MessageRpcTask.MessageOperation.SEARCHLOGOUTUNREAD.toString());
		manager.lock.unlock();
	}
}
