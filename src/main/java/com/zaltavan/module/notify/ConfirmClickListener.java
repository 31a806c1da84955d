/*
 * Confirm-button handler for TimePickerPopup: it closes the popup, then reports the wheels'
 * selected time and the popup's tag to the popup's listener.
 */
package com.zaltavan.module.notify;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * 设定闹铃时间
 * 
 */
class ConfirmClickListener implements View.OnClickListener {

	final TimePickerPopup owner;

	ConfirmClickListener(TimePickerPopup owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		
		NBSEventTrace.onClickEvent(v);
		
		// The wheel views stay readable after dismiss, so getSelectedTime still returns the user's
		// choice.
		owner.popup.dismiss();
		owner.listener.onTimeConfirmed(owner.getSelectedTime(), owner.tag);
	}

}
