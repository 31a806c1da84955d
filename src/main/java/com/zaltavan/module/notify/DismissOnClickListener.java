/*
 * Click handler on a TimePickerPopup that closes the popup and then reports the owner's tag as
 * deleted to the owner's listener.
 */
package com.zaltavan.module.notify;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class DismissOnClickListener implements View.OnClickListener 
{
	final TimePickerPopup owner;
	
	DismissOnClickListener(final TimePickerPopup owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		owner.popup.dismiss();
		// The listener is used without a null check, so the owner must have one set before this
		// click arrives.
		owner.listener.onTimeDeleted(owner.tag);
	}

}
