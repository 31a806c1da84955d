/*
 * Reports the click to NBSEventTrace and records it on the fragment's tracker, but unlike the
 * other product navigation handlers it dismisses nothing.
 */
package com.zaltavan.fragment;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ProductNavTrackClickListener implements View.OnClickListener {
	final ProductNavFragment fragment;
	
	ProductNavTrackClickListener(ProductNavFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		fragment.tracker.trackClick();
	}
}
