package com.mitenia.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.menu.XNMethod;
import com.mitenia.utils.XNConstantData;
import com.mitenia.utils.XNLog;
import com.mitenia.xnbase.JsonpToJson;
import com.mitenia.xnlibrary.R;

import org.json.JSONArray;

class ChatSendResultHandler extends Handler {
	final ChatActivity activity;
	private final ChatMsgEntity entity;
	private final boolean scroll;
	private final Context context;
	private final String contString;

	ChatSendResultHandler(ChatActivity activity, ChatMsgEntity entity, boolean scroll,
			Context context, String contString) {
		this.activity = activity;
		this.entity = entity;
		this.scroll = scroll;
		this.context = context;
		this.contString = contString;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case XNConstantData.REQUEST_SUCCESSED:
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
						XNMethod.ShowChatContent(XNMethod.showMsgNumCount, this.scroll);
					} else {
						// not accepted by the server: send it again
						this.activity.SendNet(this.context, this.contString, this.entity, this.scroll);
					}
				} catch (Exception e1) {
					XNLog.i("result", e1.toString());
					Toast.makeText(this.context, R.string.xn_toast_sendfail, Toast.LENGTH_SHORT).show();
					try {
						XNMethod.ndb.updateC(this.entity.getMsgid(), String.valueOf(2),
								XNMethod.runXNInfoEntity.getCustomerId());
						XNMethod.ShowChatContent(XNMethod.showMsgNumCount, this.scroll);
					} catch (Exception e2) {
						XNLog.i("result", e2.toString());
					}
				}
			}
			break;
		case XNConstantData.REQUEST_FAILED:
			XNMethod.ndb
					.updateC(this.entity.getMsgid(), String.valueOf(2), XNMethod.runXNInfoEntity.getCustomerId());
			XNMethod.ndb.updateCT(XNMethod.runXNInfoEntity.getCustomerId(), String.valueOf(2));
			XNMethod.ShowChatContent(XNMethod.showMsgNumCount, this.scroll);
			Toast.makeText(this.context, R.string.xn_toast_sendfail, Toast.LENGTH_SHORT).show();
		}
	}
}
