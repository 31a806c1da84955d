package com.mitenia.activity;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ChatLeaveMsgClickListener implements View.OnClickListener {
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		Intent intent = new Intent(v.getContext(), LeaveMsgActivity.class);
		v.getContext().startActivity(intent);
	}
}
