package com.mitenia.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.adapter.ChatMsgAdapter;
import com.mitenia.utils.XNTimer;
import com.mitenia.utils.XNUtils;
import com.mitenia.xnbase.LoginTChat;

class ChatActivity$4 implements View.OnClickListener {
	final ChatActivity activity;

	ChatActivity$4(ChatActivity paramChatActivity) {
		activity = paramChatActivity;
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
