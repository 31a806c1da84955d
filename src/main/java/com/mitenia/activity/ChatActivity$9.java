package com.mitenia.activity;

import com.mitenia.xndb.DatabaseManager;

class ChatActivity$9 extends Thread {
	ChatActivity$9(ChatActivity paramChatActivity) {
	}

	public void run() {
		try {
			DatabaseManager.getInstance().closeDatabase();
		} catch (Exception e) {
		}
	}
}
