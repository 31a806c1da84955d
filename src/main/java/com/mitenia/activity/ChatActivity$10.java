package com.mitenia.activity;

import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.menu.XNMethod;

class ChatActivity$10 extends Thread {
	private final ChatMsgEntity entity;

	ChatActivity$10(ChatActivity paramChatActivity, ChatMsgEntity paramChatMsgEntity) {
		entity = paramChatMsgEntity;
	}

	public void run() {
		XNMethod.ndb.addMsg(entity);
	}
}
