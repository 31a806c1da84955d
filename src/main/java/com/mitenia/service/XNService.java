/*
 * Resends failed chat messages. The chat list posts to mMsgHandler: 1001 a text, 1002 a picture,
 * 1003 a voice clip, with the message under "SDKMessage" in the bundle. The handler runs on the
 * main thread and needs the open chat screen.
 */
package com.mitenia.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.mitenia.activity.ChatActivity;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.utils.UploadImage;
import com.mitenia.utils.UploadVoice;
import com.mitenia.utils.XNLog;

public class XNService extends Service {

	public static Handler mMsgHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			Bundle bundle = msg.getData();
			ChatActivity activity = ChatActivity.getInstance();
			if (bundle == null || activity == null) {
				return;
			}
			bundle.setClassLoader(ChatMsgEntity.class.getClassLoader());
			ChatMsgEntity entity = bundle.getParcelable("SDKMessage");
			if (entity == null) {
				return;
			}
			try {
				switch (msg.what) {
				case 1001:
					activity.SendNet(activity, entity.getText(), entity, false);
					break;
				case 1002:
					new UploadImage().uploadImage(activity, entity.getLocalfile(), true, entity);
					break;
				case 1003:
					new UploadVoice().uploadVoice(true, entity.getLocalfile(), entity, activity);
					break;
				}
			} catch (Exception e) {
				XNLog.e("XNService", e.toString());
			}
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
