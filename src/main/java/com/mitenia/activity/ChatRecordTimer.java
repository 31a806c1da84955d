package com.mitenia.activity;

import android.os.Handler;

class ChatRecordTimer implements Runnable {
	final ChatActivity activity;
	Handler imgHandle;

	ChatRecordTimer(ChatActivity activity) {
		this.activity = activity;
		imgHandle = new ChatRecordTimerHandler(this);
	}

	public void run() {
		ChatActivity.recodeTime = 0.0F;
		// counts the recording time in 200 ms steps; from 50 s on the countdown image runs, at 60 s recording stops
		while (ChatActivity.recordState == 1) {
			if (ChatActivity.recodeTime >= 50.0F) {
				this.imgHandle.sendEmptyMessage(2);
			}
			if (ChatActivity.recodeTime >= 60.0F) {
				this.imgHandle.sendEmptyMessage(0);
			} else {
				try {
					Thread.sleep(200L);
					ChatActivity.recodeTime = (float) (ChatActivity.recodeTime + 0.2);
					if ((ChatActivity.recordState == 1) && (ChatActivity.recodeTime < 50.0F)) {
						this.imgHandle.sendEmptyMessage(1);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
