package com.mitenia.activity;

import com.mitenia.utils.FaceConversionUtil;

class ChatLoadFacesTask implements Runnable {
	final ChatActivity activity;

	ChatLoadFacesTask(ChatActivity activity) {
		this.activity = activity;
	}

	public void run() {
		FaceConversionUtil.getInstance().getFileText(activity.getApplication());
	}
}
