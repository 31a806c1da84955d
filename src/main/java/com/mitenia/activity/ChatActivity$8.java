package com.mitenia.activity;

import com.mitenia.utils.FaceConversionUtil;

class ChatActivity$8 implements Runnable {
	final ChatActivity activity;

	ChatActivity$8(ChatActivity paramChatActivity) {
		activity = paramChatActivity;
	}

	public void run() {
		FaceConversionUtil.getInstance().getFileText(activity.getApplication());
	}
}
