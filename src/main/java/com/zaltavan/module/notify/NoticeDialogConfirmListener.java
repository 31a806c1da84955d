/*
 * Confirm-button handler of NoticeDialog that hides the dialog without discarding it, so the next
 * showNotices reuses the same instance.
 */
package com.zaltavan.module.notify;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class NoticeDialogConfirmListener implements View.OnClickListener 
{
	final NoticeDialog owner;
	NoticeDialogConfirmListener(final NoticeDialog owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		owner.dialog.dismiss();
	}

}
