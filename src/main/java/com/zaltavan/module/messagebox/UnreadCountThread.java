/*
 * Calls the manager's user service with manager.unreadParams and a null operation under
 * manager.lock. The reply goes to UnreadLogCallback.
 */
package com.zaltavan.module.messagebox;

class UnreadCountThread extends Thread{
	final MessageBoxManager manager;
	
	UnreadCountThread(MessageBoxManager manager){
		this.manager = manager;
	}
	
	@Override
	public void run(){
		manager.lock.lock();
		manager.getUserService().execute(new UnreadLogCallback(this), manager.unreadParams, null);
		manager.lock.unlock();
	}
}
