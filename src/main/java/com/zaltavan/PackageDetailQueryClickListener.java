/*
 * Caches the carrier field's text in cachedText, then shows the waybill copy popup at the clicked
 * view; the copy listener later reads that cache.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class PackageDetailQueryClickListener implements View.OnClickListener {

	final PackageDetailActivity activity;

	PackageDetailQueryClickListener(PackageDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		activity.cachedText = activity.carrierView.getText().toString();
		activity.copyWaybillDialog.showAtView(v);
	}
}
