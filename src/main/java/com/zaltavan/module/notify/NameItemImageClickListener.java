/*
 * Click handler set on NotifyItemView's add-image button in ADD mode; its only action is recording
 * the click with the event-trace instrumentation.
 */
package com.zaltavan.module.notify;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class NameItemImageClickListener implements View.OnClickListener 
{
	final NotifyItemView owner;
	
	NameItemImageClickListener(final NotifyItemView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
	}
}
