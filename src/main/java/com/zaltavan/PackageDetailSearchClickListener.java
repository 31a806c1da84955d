/*
 * Caches the order code field's text in cachedText, then shows the order copy popup at the clicked
 * view, so a later copy uses this text.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class PackageDetailSearchClickListener implements View.OnClickListener {

	final PackageDetailActivity activity;

	PackageDetailSearchClickListener(PackageDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		activity.cachedText = activity.orderCodeView.getText().toString();
		activity.copyOrderDialog.showAtView(v);
	}
}
