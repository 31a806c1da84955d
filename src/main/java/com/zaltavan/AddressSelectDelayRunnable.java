/*
 * Starts the activity's location helper when this runnable is executed.
 */
package com.zaltavan;

class AddressSelectDelayRunnable implements Runnable {
	final AddressSelectActivity activity;
	
	AddressSelectDelayRunnable(AddressSelectActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.locationHelper.start();
	}
}
