/*
 * Click handler for a list row's phone area. It reports the click, then asks the adapter's
 * MainActivity for a two-button dialog showing the number. Both button listeners are built from
 * this listener so they can reach the number and the activity.
 */
package com.zaltavan.module.lbs;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * 点击电话监听器
 * 
 */
class PhoneClickListener implements View.OnClickListener {

	final PoiListAdapter adapter;

	final String phoneNumber;

	PhoneClickListener(PoiListAdapter adpater, String phoneNumber) {
		this.adapter = adpater;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		adapter.activity.showTwoButtonDialog(true, null, "拨打电话", phoneNumber, new String[] { "取消", "拨打" }, new PhoneDialListener(this),
				new PhoneCallConfirmListener(this));
	}

}
