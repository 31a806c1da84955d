package com.zaltavan.module.lbs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/**
 * 电话对话框的 "拨打": 关闭对话框并打开拨号
 */
class PhoneDialListener implements View.OnClickListener {

	final PhoneClickListener phoneClick;

	PhoneDialListener(PhoneClickListener phoneClick) {
		this.phoneClick = phoneClick;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		phoneClick.adapter.activity.dismissConfirmDialog();
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneClick.phoneNumber));
		phoneClick.adapter.activity.startActivity(intent);
	}
}
