package com.mitenia.activity;

import android.os.Handler;
import android.os.Message;

import com.mitenia.utils.UploadVoice;
import com.mitenia.xnlibrary.R;

import java.io.IOException;

class ChatRecordTimerHandler extends Handler {
	final ChatRecordTimer recordTask;
	int count = 0;

	ChatRecordTimerHandler(ChatRecordTimer recordTask) {
		this.recordTask = recordTask;
	}

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			recordTask.activity.setDialogImage();
			break;
		case 2:
			this.count += 1;
			if ((this.count % 5 == 0) && (recordTask.activity.j < 10)) {
				recordTask.activity.dialog_img.setImageResource(recordTask.activity.bitm[(recordTask.activity.j++ % 10)]);
			}
			break;
		case 0:
			// recording time limit reached: stop and upload as on release
			if (ChatActivity.recordState == 1) {
				ChatActivity.recordState = 2;
				if (recordTask.activity.voiceDialog.isShowing()) {
					recordTask.activity.voiceDialog.dismiss();
				}
				try {
					recordTask.activity.mRecorder.stop();
					recordTask.activity.voiceValue = 0.0D;
				} catch (Exception e) {
				}
				if (ChatActivity.recodeTime < 0.6) {
					ChatActivity.recordState = 0;
				} else if ((ChatActivity.recodeTime < 1.0F) && (ChatActivity.recodeTime >= 0.6)) {
					recordTask.activity.showWarnToast();
					ChatActivity.recordState = 0;
				} else if (ChatActivity.recodeTime >= 1.0F) {
					recordTask.activity.btnRecord.setText("按住说话");
					recordTask.activity.btnRecord.setBackgroundResource(R.drawable.record1);
					recordTask.activity.btnRecord.setBackgroundResource(R.drawable.record1);
					recordTask.activity.voicePath = recordTask.activity.getAmrPath(recordTask.activity.voiceName);
					UploadVoice upload = new UploadVoice();
					try {
						upload.uploadVoice(false, recordTask.activity.voicePath, null, recordTask.activity);
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}
			}
			break;
		}
	}
}
