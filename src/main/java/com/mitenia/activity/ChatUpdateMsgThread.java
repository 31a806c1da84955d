package com.mitenia.activity;

import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.menu.XNMethod;

class ChatUpdateMsgThread extends Thread {
	private final ChatMsgEntity entity;

	ChatUpdateMsgThread(ChatActivity activity, ChatMsgEntity entity) {
		this.entity = entity;
	}

	public void run() {
		XNMethod.ndb.updateV(entity.getMsgid(), entity.getUrl(), entity.getSourceurl(), entity.getLength(), XNMethod.runXNInfoEntity.getCustomerId());
	}
}
