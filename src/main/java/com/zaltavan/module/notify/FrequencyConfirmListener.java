/*
 * Confirm-button handler of FrequencyPicker that closes the popup and hands the label now centred
 * on the wheel to the picker's callback.
 */
package com.zaltavan.module.notify;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class FrequencyConfirmListener implements View.OnClickListener
{
	final FrequencyPicker owner;
	FrequencyConfirmListener(final FrequencyPicker owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		owner.popup.dismiss();
		// The label is read after dismiss, from the adapter at the wheel's current index, so index
		// 1 gives "每周". With no callback the choice is dropped.
		String name = owner.adapter.getItemText(owner.wheelView.getCurrentItem()).toString();
		if (owner.callback != null) {
			owner.callback.onSelect(name);
		}
	}

}
