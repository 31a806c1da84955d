/*
 * Confirm handler of UnitPicker that closes the popup, then passes the unit at the wheel's current
 * index to the callback if one is set, so index 5 gives "粒".
 */
package com.zaltavan.module.notify;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class UnitPickerConfirmListener implements View.OnClickListener 
{
	final UnitPicker owner; 
	
	UnitPickerConfirmListener(final UnitPicker owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		owner.popup.dismiss();
		String name = owner.adapter.getItemText(owner.wheelView.getCurrentItem()).toString();
		if (owner.callback != null) {
			owner.callback.onSelect(name);
		}
	}

}
