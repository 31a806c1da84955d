package com.mitenia.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.adapter.ChatMsgAdapter;
import com.mitenia.utils.XNTimer;
import com.mitenia.utils.XNUtils;
import com.mitenia.xnbase.LoginTChat;

class ChatCloseClickListener implements View.OnClickListener {
	final ChatActivity activity;

	ChatCloseClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		ChatMsgAdapter.stopVoice();
		XNTimer.getInstance().stopCometTask();

		LoginTChat.getInstance().closeThisSession();

		if (XNUtils.Bp != null) {
			XNUtils.Bp.recycle();
		}
		System.gc();
		activity.finish();
	}
}
