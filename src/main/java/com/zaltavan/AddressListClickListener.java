/*
 * Reloads the address list through the activity whenever the bound view is tapped, after recording
 * the click for tracing.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class AddressListClickListener implements View.OnClickListener {
	private final AddressListActivity activity;
	
	AddressListClickListener(AddressListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		NBSEventTrace.onClickEvent(view);
		activity.loadAddresses();
	}
}
