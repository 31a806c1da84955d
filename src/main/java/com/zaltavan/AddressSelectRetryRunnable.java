/*
 * Starts the activity's location helper whenever run; the body matches the delay runnable.
 */
package com.zaltavan;

class AddressSelectRetryRunnable implements Runnable {
	final AddressSelectActivity activity;
	
	AddressSelectRetryRunnable(AddressSelectActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.locationHelper.start();
	}
}
