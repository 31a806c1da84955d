package com.mitenia.activity;

import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.menu.XNMethod;

class ChatActivity$12 extends Thread {
	private final ChatMsgEntity entity;

	ChatActivity$12(ChatActivity paramChatActivity, ChatMsgEntity paramChatMsgEntity) {
		entity = paramChatMsgEntity;
	}

	public void run() {
		XNMethod.ndb.updateV(entity.getMsgid(), entity.getUrl(), entity.getSourceurl(), entity.getLength(), XNMethod.runXNInfoEntity.getCustomerId());
	}
}
