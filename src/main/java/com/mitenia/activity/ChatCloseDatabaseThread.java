package com.mitenia.activity;

import com.mitenia.xndb.DatabaseManager;

class ChatCloseDatabaseThread extends Thread {
	ChatCloseDatabaseThread(ChatActivity activity) {
	}

	public void run() {
		try {
			DatabaseManager.getInstance().closeDatabase();
		} catch (Exception e) {
		}
	}
}
