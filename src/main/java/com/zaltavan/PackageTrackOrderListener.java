/*
 * Stores the selected order in BaseOrderActivity's static order field, then asks the package track
 * activity to load its detail; the order must be set first.
 */
package com.zaltavan;

import com.elvolix.common.model.Logistics;
import com.elvolix.common.util.OrderActionHandler;

class PackageTrackOrderListener implements OrderActionHandler {

	final PackageTrackActivity activity;

	PackageTrackOrderListener(PackageTrackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOrderSelected(Logistics order, int position) {
		BaseOrderActivity.order = order;
		activity.loadOrderDetail();
	}
}
