/*
 * Runnable that calls the activity's showIntroduction only when it is run.
 */
package com.zaltavan;

class AddNotifyInitTask implements Runnable {
	final AddNotifyActivity activity;

	AddNotifyInitTask(AddNotifyActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.showIntroduction();
	}
}
