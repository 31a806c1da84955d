/*
 * Click handler for the phone dialog that reports the click to NBSEventTrace and closes the
 * confirmation dialog, reaching the activity through the phone listener's adapter.
 */
package com.zaltavan.module.lbs;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * 电话对话框按钮监听器，关闭对话框
 * 
 */
class PhoneCallConfirmListener implements View.OnClickListener {

	final PhoneClickListener phoneClick;

	PhoneCallConfirmListener(PhoneClickListener phoneClick) {
		this.phoneClick = phoneClick;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		phoneClick.adapter.activity.dismissConfirmDialog();
	}

}
