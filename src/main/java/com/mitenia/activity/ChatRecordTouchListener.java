package com.mitenia.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.utils.AudioRecorder;
import com.mitenia.utils.UploadVoice;
import com.mitenia.xnlibrary.R;

import java.io.IOException;

class ChatRecordTouchListener implements View.OnTouchListener {
	private float yEnd;
	private float yStart;
	private float yEndUP;
	final ChatActivity activity;

	ChatRecordTouchListener(ChatActivity activity) {
		this.activity = activity;
	}

	public boolean onTouch(View v, MotionEvent event) {
		NBSEventTrace.onTouchEvent(v, event);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if ((activity.voiceDialog != null) && (activity.voiceDialog.isShowing())) {
				activity.voiceDialog.dismiss();
				activity.btnRecord.setText("按住说话");
				activity.btnRecord.setBackgroundResource(R.drawable.record1);
			}
			activity.authorityCatch = 0;
			if (ChatActivity.recordState != 1) {
				try {
					activity.showVoiceDialog();
					activity.voiceName = (System.currentTimeMillis() + "voice");
					activity.mRecorder = new AudioRecorder(activity.voiceName);
					ChatActivity.recordState = 1;
					activity.btnRecord.setText("松开结束");
					activity.btnRecord.setBackgroundResource(R.drawable.record3);
					activity.mRecorder.start();
					activity.voicePath = activity.getAmrPath(activity.voiceName);
					activity.mythread();
				} catch (Exception e) {
					// recording could not start, most likely no permission
					activity.authorityCatch = 1;
					if (activity.voiceDialog.isShowing()) {
						activity.voiceDialog.dismiss();
						activity.btnRecord.setText("按住说话");
						activity.btnRecord.setBackgroundResource(R.drawable.record1);
						Toast.makeText(activity, R.string.xn_toast_authority, Toast.LENGTH_SHORT).show();
					}
					try {
						activity.mRecorder.stop();
						activity.voiceValue = 0.0D;
					} catch (Exception e1) {
					}
				}
				this.yStart = event.getY();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (activity.authorityCatch == 0) {
				this.yEndUP = event.getY();
				if (ChatActivity.recordState == 1) {
					ChatActivity.recordState = 2;
					if (activity.voiceDialog.isShowing()) {
						activity.voiceDialog.dismiss();
						activity.btnRecord.setText("按住说话");
						activity.btnRecord.setBackgroundResource(R.drawable.record1);
					}
					try {
						activity.mRecorder.stop();
						activity.voiceValue = 0.0D;
					} catch (Exception e) {
					}
					if (ChatActivity.recodeTime < 0.6) {
						ChatActivity.recordState = 0;
					} else if ((ChatActivity.recodeTime < 1.0F) && (ChatActivity.recodeTime >= 0.6)) {
						activity.showWarnToast();
						ChatActivity.recordState = 0;
					} else if (ChatActivity.recodeTime >= 1.0F) {
						// sliding up more than 100 px cancels the upload
						if (!(this.yStart - this.yEndUP > 100.0F)) {
							UploadVoice upload = new UploadVoice();
							try {
								upload.uploadVoice(false, activity.voicePath, null, activity);
							} catch (IOException e1) {
								e1.printStackTrace();
							}
						}
					}
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (activity.authorityCatch == 0) {
				this.yEnd = event.getY();
				if (this.yStart - this.yEnd > 100.0F) {
					activity.dialog_img.setVisibility(View.GONE);
					activity.dialog_img2.setVisibility(View.VISIBLE);
				} else if (this.yStart - this.yEnd <= 100.0F) {
					activity.dialog_img.setVisibility(View.VISIBLE);
					activity.dialog_img2.setVisibility(View.GONE);
				}
			}
			break;
		default:
			activity.voiceDialog.dismiss();
			try {
				activity.mRecorder.stop();
				activity.voiceValue = 0.0D;
			} catch (Exception e) {
			}
			ChatActivity.recordState = 0;
			activity.btnRecord.setText("按住说话");
			activity.btnRecord.setBackgroundResource(R.drawable.record1);
		}
		return true;
	}
}
