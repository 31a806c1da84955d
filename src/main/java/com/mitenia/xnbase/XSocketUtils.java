/*
 * Stores a message received through the TChat keep-alive: new messages (by msgid) are added to the
 * database, an agent avatar that changed is written to the agent's earlier messages, and then the
 * chat list is refreshed on the handler's thread.
 */
package com.mitenia.xnbase;

import android.content.Context;
import android.os.Handler;

import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.menu.XNMethod;
import com.mitenia.xndb.XNDbhelper;

import org.json.JSONException;

public class XSocketUtils {
	private static XSocketUtils xSocketUtils;

	public static synchronized XSocketUtils getInstance() {
		if (xSocketUtils == null) {
			xSocketUtils = new XSocketUtils();
		}
		return xSocketUtils;
	}

	public synchronized void StoreMessags(ChatMsgEntity entity, Context context, XNDbhelper ndb, Handler handler,
			boolean downloadHeadIcon) throws JSONException {
		if (entity.getMsgid() == null) {
			throw new JSONException("message without msgid");
		}
		boolean isNew = ndb.checkNewMsg(entity.getMsgid());
		if (isNew) {
			ndb.addMsg(entity);
		}
		if (downloadHeadIcon && entity.getCsid() != null && entity.getUsericon() != null
				&& !"".equals(entity.getUsericon())
				&& ndb.checkNewIcon(entity.getIsComMeg(), entity.getCsid(), entity.getUsericon())) {
			ndb.updateCS(entity.getCsid(), entity.getIsComMeg(), entity.getUsericon());
		}
		if (isNew && handler != null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					XNMethod.ShowChatContent(XNMethod.showMsgNumCount, true);
				}
			});
		}
	}
}
