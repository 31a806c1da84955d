/*
 * Uploads a picture of the chat to the file server (multipart field "userfile") and, when the
 * server answers type 2 with the stored picture's addresses, sends the picture message through
 * ChatActivity.SendNet. A failed upload marks the message with send status "2". Used for resends
 * from the chat list, with the message's own local file.
 */
package com.mitenia.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.mitenia.activity.ChatActivity;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.menu.XNMethod;
import com.mitenia.xnbase.XNHttpClient;
import com.mitenia.xnbase.XNRunnable;
import com.mitenia.xnlibrary.R;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UploadImage {

	public void uploadImage(final Context context, String localfile, final boolean isResend,
			final ChatMsgEntity entity) throws IOException {
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case XNConstantData.REQUEST_SUCCESSED:
					try {
						JSONObject json = new JSONObject(msg.obj.toString());
						if (Integer.parseInt("" + json.get("type")) == 2) {
							entity.setUrl(json.getString("url"));
							entity.setSourceurl(json.getString("sourceurl"));
							entity.setOldfile(json.optString("oldfile"));
							entity.setExtension(json.optString("extension"));
							entity.setSize(json.optString("size"));
							entity.setSendstatus(String.valueOf(0));
							ChatActivity.getInstance().SendNet(context, "", entity, !isResend);
							return;
						}
					} catch (Exception e) {
						XNLog.e("UploadImage", e.toString());
					}
					failed(context, entity);
					break;
				case XNConstantData.REQUEST_FAILED:
					failed(context, entity);
					break;
				}
			}
		};
		File file = new File(localfile == null ? "" : localfile);
		if (file.length() == 0) {
			failed(context, entity);
			return;
		}
		Map<String, File> files = new HashMap<String, File>();
		files.put("userfile", file);
		Map<String, String> params = new HashMap<String, String>();
		String siteId = XNMethod.runXNInfoEntity.getSiteId();
		params.put("siteid", siteId);
		XNHttpClient.getInstance().addTaskimage(new XNRunnable(handler),
				XNUtils.mFileserver + "/imageupload.php?action=uploadimage&siteid=" + siteId + "&type=json", handler,
				params, files);
	}

	private static void failed(Context context, ChatMsgEntity entity) {
		XNMethod.ndb.updateC(entity.getMsgid(), String.valueOf(2), XNMethod.runXNInfoEntity.getCustomerId());
		XNMethod.ShowChatContent(XNMethod.showMsgNumCount, true);
		Toast.makeText(context, R.string.xn_toast_sendfail, Toast.LENGTH_SHORT).show();
	}
}
