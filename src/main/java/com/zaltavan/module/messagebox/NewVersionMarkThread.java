/*
 * Sends a NewVersionMarkRequest as a NEWVERSIONMARK operation on the manager's message service. It
 * holds manager.lock so the call is serialized with the other message box threads.
 */
package com.zaltavan.module.messagebox;

import com.api.request.message.NewVersionMarkRequest;
import com.zaltavan.rpc.MessageRpcTask;
import com.zaltavan.rpc.ResultCallback;

class NewVersionMarkThread extends Thread{
	final MessageBoxManager manager;
	final ResultCallback callback;
	final NewVersionMarkRequest params;
	
	NewVersionMarkThread(MessageBoxManager manager, ResultCallback callback, NewVersionMarkRequest params){
		this.manager = manager;
		this.callback = callback;
		this.params = params;
	}
	
	@Override
	public void run(){
		manager.lock.lock();
		manager.getMessageService().execute(this.callback, this.params, 
				MessageRpcTask.MessageOperation.NEWVERSIONMARK.toString());
		manager.lock.unlock();
	}
}
