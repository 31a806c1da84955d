package com.mitenia.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.menu.XNMethod;
import com.mitenia.utils.XNLog;
import com.mitenia.xnbase.JsonpToJson;
import com.mitenia.xnlibrary.R;

import org.json.JSONArray;

class ChatActivity$13 extends Handler {
	final ChatActivity activity;
	private final ChatMsgEntity entity;
	private final boolean isResend;
	private final Context context;
	private final String contString;

	ChatActivity$13(ChatActivity paramChatActivity, ChatMsgEntity paramChatMsgEntity, boolean paramBoolean,
			Context paramContext, String paramString) {
		this.activity = paramChatActivity;
		this.entity = paramChatMsgEntity;
		this.isResend = paramBoolean;
		this.context = paramContext;
		this.contString = paramString;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 10:
			if ((msg.obj.toString().length() != 0) && (!TextUtils.isEmpty(msg.obj.toString()))
					&& (msg.obj.toString().startsWith("try{"))) {
				try {
					Boolean result;
					JSONArray object = JsonpToJson.getRemoteSendMessage(msg.obj.toString());
					try {
						result = object == null ? false : (Boolean) object.get(0);
					} catch (Exception e) {
						result = false;
					}
					XNLog.i("result", result.toString());
					if (result) {
						XNMethod.ndb.updateCT(XNMethod.runXNInfoEntity.getCustomerId(), String.valueOf(2));
						XNMethod.ndb.updateC(this.entity.getMsgid(), String.valueOf(1),
								XNMethod.runXNInfoEntity.getCustomerId());
						XNMethod.ShowChatContent(XNMethod.showMsgNumCount, this.isResend);
					} else {
						// not accepted by the server: send it again
						this.activity.SendNet(this.context, this.contString, this.entity, this.isResend);
					}
				} catch (Exception e1) {
					XNLog.i("result", e1.toString());
					Toast.makeText(this.context, R.string.xn_toast_sendfail, Toast.LENGTH_SHORT).show();
					try {
						XNMethod.ndb.updateC(this.entity.getMsgid(), String.valueOf(2),
								XNMethod.runXNInfoEntity.getCustomerId());
						XNMethod.ShowChatContent(XNMethod.showMsgNumCount, this.isResend);
					} catch (Exception e2) {
						XNLog.i("result", e2.toString());
					}
				}
			}
			break;
		case 20:
			XNMethod.ndb
					.updateC(this.entity.getMsgid(), String.valueOf(2), XNMethod.runXNInfoEntity.getCustomerId());
			XNMethod.ndb.updateCT(XNMethod.runXNInfoEntity.getCustomerId(), String.valueOf(2));
			XNMethod.ShowChatContent(XNMethod.showMsgNumCount, this.isResend);
			Toast.makeText(this.context, R.string.xn_toast_sendfail, Toast.LENGTH_SHORT).show();
		}
	}
}
