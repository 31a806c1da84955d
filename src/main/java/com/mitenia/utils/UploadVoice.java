/*
 * Sends a recorded voice clip into the chat in two stages. uploadVoice first shows the clip in the
 * conversation as a pending local entry, then posts the file as a multipart upload to the file
 * server. A Handler created on the caller's thread finishes the send when the server replies.
 * notifyBeforeSendVoice fills the shared entity field, adds it to the list adapter and stores it
 * in the local database. On success the handler copies the server's URLs and file details onto
 * that object and passes it to ChatActivity.SendNet; on failure it marks the stored message with
 * status "2".
 */
package com.mitenia.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.mitenia.activity.ChatActivity;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.menu.XNMethod;
import com.mitenia.xnbase.ListAllServers;
import com.mitenia.xnbase.LoginT2D;
import com.mitenia.xnbase.LoginTChat;
import com.mitenia.xnbase.XNHttpClient;
import com.mitenia.xnbase.XNRunnable;
import com.mitenia.xnlibrary.R;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadVoice {
	/**
	 * Message being sent. uploadVoice replaces it with a new ChatMsgEntity on each call, and both
	 * notifyBeforeSendVoice and the reply handler work on that instance.
	 */
	ChatMsgEntity entity = null;
	
	public UploadVoice() {
		super();
	}
	
	public void uploadVoice(final Boolean isResend, String filepath,final ChatMsgEntity entity,
			final Context context) throws IOException {
		
		// Created with no Looper argument, so it binds to the calling thread's Looper. uploadVoice
		// must therefore run on a thread that has one, such as the main thread, and the callbacks
		// below then run on that thread too.
		final Handler handler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case XNConstantData.REQUEST_SUCCESSED:
					try {
						JSONObject json = NBSJSONObjectInstrumentation.init(msg.obj.toString());
						Log.e("语音", msg.obj.toString());
						// Prefixing "" lets the type be read whether the JSON holds a number or a
						// string; a non-numeric value lands in the NumberFormatException catch.
						// Only type 3 continues, and any other type is ignored.
						int type = Integer.parseInt("" + json.get("type"));
						if (type == 3) {

							json.getString("msg");
							String fileurl = json.getString("url");
							String sourceUrl = json.getString("mp3");
							json.getString("oldfile");
							String filesize = json.getString("size");
							String format = json.getString("extension");
							String length = json.getString("length");
							
							// A first send updates the entity that notifyBeforeSendVoice already
							// put on screen, while a resend updates the entity the caller passed
							// in. In both cases status "0" is set again before SendNet.
							if(!isResend){
								UploadVoice.this.entity.setUrl(fileurl);
								UploadVoice.this.entity.setSourceurl(sourceUrl);
								UploadVoice.this.entity.setFormat(format);
								UploadVoice.this.entity.setSize(filesize);
								UploadVoice.this.entity.setLength(length);
								UploadVoice.this.entity.setSendstatus(String.valueOf(0));
								ChatActivity.getInstance().SendNet(context, "",
										UploadVoice.this.entity, true);
							}else{
								entity.setUrl(fileurl);
								entity.setSourceurl(sourceUrl);
								entity.setFormat(format);
								entity.setSize(filesize);
								entity.setLength(length);
								entity.setSendstatus(String.valueOf(0));
								ChatActivity.getInstance().SendNet(context, "",
									entity, false);
							}
						}
					} catch (JSONException e1) {
						e1.printStackTrace();
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
					break;

				// Marks the stored message with status "2", found by the msgid of the current
				// entity field (on a resend, of the caller's entity), then redraws the chat and shows the send-failure toast.
				case XNConstantData.REQUEST_FAILED:
					XNMethod.ndb.updateC(
							(isResend ? entity : UploadVoice.this.entity).getMsgid(),
							String.valueOf(2),
							XNMethod.runXNInfoEntity.getCustomerId());
					XNMethod.ShowChatContent(XNMethod.showMsgNumCount, true);
					Toast.makeText(context, R.string.xn_toast_sendfail, Toast.LENGTH_SHORT).show();
					break;
				}

			}
		};
				// A fresh entity is created for each upload, before notifyBeforeSendVoice runs, so
				// that method has an object to fill.
				this.entity = new ChatMsgEntity();

				try {
					Map<String, File> file = new HashMap<String, File>();
					File userfile = new File(filepath);
					// File.length() is 0 both for an empty file and for a path that does not
					// exist, so both cases fall through to the authority toast below.
					if (userfile.length() != 0) { // 你的file是待上传文件
					if(!isResend){
					// Placeholder arguments are message type "6", isComMeg "5", the local path as
					// url, source "mp3voice" and format "amr". Size is in whole kilobytes by
					// integer division (5000 bytes gives "4"), and the recording time is truncated
					// to int.
					notifyBeforeSendVoice(context,String.valueOf(6),String.valueOf(5),
							filepath, "mp3voice", filepath,"amr",String.valueOf((userfile.length() / 1024)),String.valueOf((int) ChatActivity.recodeTime));
					// Without the chat server's address notifyBeforeSendVoice shows its toast and leaves
					// the entity unfilled (no msgid): there is no message to send, so nothing is uploaded.
					if (this.entity.getMsgid() == null) {
						return;
					}
					}
					file.put("userfile", userfile);

					Map<String, String> params = new HashMap<String, String>();
					String siteId = XNMethod.runXNInfoEntity.getSiteId();
					params.put("siteid", siteId);
					// The XNRunnable carries the handler, so the upload result comes back to it as
					// REQUEST_SUCCESSED or REQUEST_FAILED. The site id is sent both in the query
					// string and as a form field.
					XNHttpClient.getInstance()
							.addTaskimage(
									new XNRunnable(handler),
									XNUtils.mFileserver
											+ "/imageupload.php?action=uploadaudio&siteid="
											+ siteId + "&type=json", handler,
									params, file);
					return;
				} else {

					Toast.makeText(context, R.string.xn_toast_authority,
							Toast.LENGTH_SHORT).show();
				}

			} catch (Exception e) {

				// Any exception from building the placeholder or queuing the upload ends here and
				// shows the same authority toast as an empty file.
				Toast.makeText(context, R.string.xn_toast_authority,
						Toast.LENGTH_SHORT).show();
			}
				
		
	}

	/**
	 * Builds the outgoing voice entry in the entity field and shows it at once. It stamps the date
	 * and a local msgid, copies the session and site identifiers, stores the media fields, appends
	 * the entry to the chat list, scrolls to the end and writes it to the database.
	 */
	public void notifyBeforeSendVoice(final  Context context,final String msgType,final String isComMeg,
			final String data,final String sourceurl,final String filePath,final String type,
			final String voiceSize, final String timelong
			) throws JSONException {

		// The chat server address is required. If it is missing, one server lookup is tried; if
		// the address is still null right after, a toast is shown and nothing is added.
		if (XNUtils.mTchatgourl == null) {
			ListAllServers.getInstance().getServers(context,
					XNMethod.runXNInfoEntity.getCustomerId(),
					XNMethod.userInfo);
			if (XNUtils.mTchatgourl == null) {
				Toast.makeText(context, R.string.xn_toast_getservicefail, Toast.LENGTH_SHORT).show();
				return;
			}
		}
		if (data.length() > 0) {
			try {
				// When timeneedcorrect is set, servertimecorrect is added so the timestamp follows
				// server time rather than the device clock.
				if (XNMethod.timeneedcorrect) {
					Long time = System.currentTimeMillis()
							+ XNMethod.servertimecorrect;
					entity.setDate(time);
				} else {
					Long time = System.currentTimeMillis();
					entity.setDate(time);
				}
				// The local id is the current millis plus "j", for example "1234j" at millis 1234.
				// Two calls within the same millisecond get the same id.
				String msgid = System.currentTimeMillis() + "j";
				entity.setMsgid(msgid);
				entity.setSellerid(XNMethod.runXNInfoEntity.getSellerId());
				entity.setCustomerid(XNMethod.runXNInfoEntity.getCustomerId());
				entity.setSettingid(XNMethod.runXNInfoEntity.getSettingId());
				entity.setIsComMeg(isComMeg);
				entity.setMsgtype(msgType);
				entity.setPcid(XNMethod.runXNInfoEntity.getDiviceID());
				entity.setSiteid(XNMethod.runXNInfoEntity.getSiteId());

				entity.setUrl(data);
				entity.setSourceurl(sourceurl);
				entity.setFormat(type);
				entity.setSize(voiceSize);
				entity.setLength(timelong);
				entity.setLocalfile(filePath);
				entity.setSendstatus(String.valueOf(0));

				entity.setCsid(LoginT2D.userid);
				entity.setSessionid(LoginTChat.sessionid);
				XNMethod.mDataList.add(entity);
				XNMethod.mAdapter.notifyDataSetChanged();
				ChatActivity.mListView.setSelection(ChatActivity.mListView.getCount()
						- 1);
				// The database insert runs on its own thread so the write stays off the caller's
				// thread. The list has already been updated at this point.
				new Thread() {
					public void run() {
						XNMethod.ndb.addMsg(entity);
					};
				}.start();

			} catch (Exception e) {

			}
		}

	}
}
