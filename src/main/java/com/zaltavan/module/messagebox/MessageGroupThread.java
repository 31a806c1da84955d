/*
 * Fetches message groups on a worker thread while holding manager.lock. Depending on
 * params.newVersion, it runs either the NEWVERSIONGETMESSAGEGROUP or the GETMESSAGEGROUPBYTYPE
 * operation on the message service, and results go to the caller's callback.
 */
package com.zaltavan.module.messagebox;

import com.api.request.message.MessageGroupQuery;
import com.zaltavan.rpc.MessageRpcTask;
import com.zaltavan.rpc.ResultCallback;

class MessageGroupThread extends Thread{
	final MessageBoxManager manager;
	final ResultCallback callback;
	final MessageGroupQuery params;
	
	MessageGroupThread(MessageBoxManager manager, ResultCallback callback, MessageGroupQuery params){
		this.manager = manager;
		this.callback = callback;
		this.params = params;
	}
	
	@Override
	public void run(){
		manager.lock.lock();
		manager.getMessageService().execute(this.callback, this.params, 
				params.newVersion ? MessageRpcTask.MessageOperation.NEWVERSIONGETMESSAGEGROUP.toString() : MessageRpcTask.MessageOperation.GETMESSAGEGROUPBYTYPE.toString());
		manager.lock.unlock();
	}
}
