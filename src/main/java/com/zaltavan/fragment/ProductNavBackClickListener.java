/*
 * Back button handler for the product navigation fragment: it reports the click to NBSEventTrace
 * and dismisses the fragment, without recording it on the tracker.
 */
package com.zaltavan.fragment;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ProductNavBackClickListener implements View.OnClickListener {
	final ProductNavFragment fragment;
	
	ProductNavBackClickListener(ProductNavFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		fragment.dismiss();
	}
}
