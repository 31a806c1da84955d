package com.mitenia.activity;

import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.menu.XNMethod;

class ChatSaveMsgThread extends Thread {
	private final ChatMsgEntity entity;

	ChatSaveMsgThread(ChatActivity activity, ChatMsgEntity entity) {
		this.entity = entity;
	}

	public void run() {
		XNMethod.ndb.addMsg(entity);
	}
}
