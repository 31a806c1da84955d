/*
 * Runnable that shows a fixed connection-failure toast and hides the progress dialog of the
 * callback's activity.
 */
package com.zaltavan;

class ConnectFailTask implements Runnable {
	final NotifySaveCallback holder;

	ConnectFailTask(NotifySaveCallback holder) {
		this.holder = holder;
	}

	public void run() {
		holder.activity.showToast("连接失败");
		holder.activity.hideProcessDialog();
	}
}
