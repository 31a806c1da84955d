/*
 * When a payment row is tapped, stores the chosen pay way and refreshes the list. For an enabled
 * way it also logs a tracking event and applies the choice.
 */
package com.zaltavan;

import android.net.Uri;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.module.c.PaymentAdapter;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.model.PayMethodSelection;
import com.elvolix.common.model.PayWay;

class BankPayClickListener implements View.OnClickListener {
	private final BankActivity activity;

	BankPayClickListener(BankActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTrace.onClickEvent(view);

		PaymentAdapter.PaymentHolder holder = (PaymentAdapter.PaymentHolder) view.getTag();
		PayMethodSelection pl = holder.getItem();
		PayWay selected = null;
		try {
			// Reads the entry at the index returned by the row selection's getCount(). Any
			// exception leaves selected null, so nothing is applied.
			this.activity.payWay = (PayWay) pl.getItems().get(pl.getCount());
			selected = this.activity.payWay;
			this.activity.payWayAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The activity field is set even for a disabled way, but only an enabled way is applied.
		if ((selected != null) && (selected.enabled)) {
			String paywayCode = "" + selected.type;
			try {
				// The type is URI-encoded twice before joining the event name. Tracking errors are
				// swallowed.
				String name = "ordersuccess_pay_type_" + Uri.encode(Uri.encode(paywayCode, "UTF-8"), "UTF-8");
				ViewHelper.trackEvent(name);
			} catch (Exception e1) {
				// ignore analytics exception
			}
			this.activity.setPayWay(selected);
		}
	}

}
