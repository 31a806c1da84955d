/*
 * Runs one DELETEMESSAGE call on the manager's message service from its own thread, handing over
 * the caller's callback and request. It holds manager.lock, which the other message box threads
 * share, so their execute calls never run at the same time.
 */
package com.zaltavan.module.messagebox;

import com.api.request.message.DeleteMessageRequest;
import com.zaltavan.rpc.MessageRpcTask;
import com.zaltavan.rpc.ResultCallback;

class DeleteMessageThread extends Thread{
	final MessageBoxManager manager;
	final ResultCallback callback;
	final DeleteMessageRequest params;
	
	DeleteMessageThread(MessageBoxManager manager, ResultCallback callback, DeleteMessageRequest params){
		this.manager = manager;
		this.callback = callback;
		this.params = params;
	}
	
	@Override
	public void run(){
		manager.lock.lock();
		manager.getMessageService().execute(this.callback, this.params, 
				MessageRpcTask.MessageOperation.DELETEMESSAGE.toString());
		manager.lock.unlock();
	}
}
