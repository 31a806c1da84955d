/*
 * Builds an outgoing chat message from a source message plus the running session info. It stores
 * the message locally on a background thread, then posts a remoteSendMessage request and writes
 * the outcome back as a send status: "1" after a successful reply, "2" after a failed one. One
 * shared instance holds clientid and sessionid, which getClientId and getSessionId must set before
 * Msg2Net, getParam or getParamRe build a request. msgFile, set by getMsg, supplies the file
 * fields for type "6" messages.
 */
package com.mitenia.xnbase;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.menu.XNMethod;
import com.mitenia.utils.XNUtils;
import com.mitenia.xndb.XNDbhelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;

public class XNSendMsg {
	private static XNSendMsg xnSend = null;
	private int style;
	public String clientid;
	public String sessionid;
	public ChatMsgEntity msgFile = null;
	/**
	 * Creates the shared instance on the first call and returns that same object afterwards, so
	 * clientid, sessionid, msgFile and try2Net are shared by every caller.
	 */
	public static XNSendMsg getInstance() {
		if (xnSend == null) {
			xnSend = new XNSendMsg();
		}
		return xnSend;
	}

	public void getClientId(String clientId) {
		this.clientid = clientId;
	}

	public void getSessionId(String sessionId) {
		this.sessionid = sessionId;
	}
	
	public void getMsg(ChatMsgEntity msg) {
		msgFile = msg;
	}

	public void sendMsg(Context context, ChatMsgEntity msg,XNDbhelper xndb) {
		String mTchatgourl = XNUtils.mTchatgourl;
		ChatMsgEntity sendmsg = new ChatMsgEntity();
		try {
			// The id is the current time from XNUtils.getTime with "j" appended. If getTime
			// throws, the id stays unset, yet the message is still stored and sent.
			sendmsg.setMsgid(XNUtils.getTime() + "j");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Identity fields come from XNMethod.runXNInfoEntity, which must already be populated when
		// sendMsg is called.
		sendmsg.setSellerid(XNMethod.runXNInfoEntity.getSellerId());
		sendmsg.setCustomerid(XNMethod.runXNInfoEntity.getCustomerId());
		sendmsg.setSettingid(XNMethod.runXNInfoEntity.getSettingId());
		sendmsg.setPcid(XNMethod.runXNInfoEntity.getDiviceID());
		sendmsg.setSiteid(XNMethod.runXNInfoEntity.getSiteId());
		sendmsg.setMsgtype(msg.getMsgtype());
		sendmsg.setIsComMeg(msg.getIsComMeg());
		if(msg.getMsgtype()==String.valueOf(1)){
		}else if(String.valueOf(2).equals(msg.getMsgtype())){
			sendmsg.setSourceurl(msg.getSourceurl());
			sendmsg.setLocalfile(msg.getLocalfile());											
		}else if(msg.getMsgtype()==String.valueOf(3) ||msg.getMsgtype()==String.valueOf(4)||msg.getMsgtype()==String.valueOf(5)){
		}else if(String.valueOf(6).equals(msg.getMsgtype())){
			// Type "6" copies its file fields from msgFile, set earlier by getMsg, not from msg;
			// msgFile must be non-null here.
			sendmsg.setUrl(msgFile.getUrl());
			sendmsg.setSourceurl(msgFile.getSourceurl());
			sendmsg.setFormat(msgFile.getFormat());
			sendmsg.setSize(msgFile.getSize());
			sendmsg.setLength(msgFile.getLength());					
			sendmsg.setSendstatus(msgFile.getSendstatus());
		}

		addMsg2db(xndb, sendmsg);
		Msg2Net(sendmsg,xndb);
	}

	/**
	 * Runs dbhelper.addMsg on a new thread and returns at once; the caller gets no result or error
	 * from the insert.
	 */
	public static void addMsg2db(final XNDbhelper dbhelper, final ChatMsgEntity msg) {
		new Thread(new Runnable() {
			@Override
			public void run(){
				dbhelper.addMsg(msg);
			}
		}).start();
	}
	
	/**
	 * Matches the stored row by msgid and customerid and writes the message's current sendstatus.
	 */
	public static void updateMsg2db(final XNDbhelper dbhelper, final ChatMsgEntity msg) {
		new Thread(new Runnable() {
			@Override
			public void run(){
				String customerid = msg.getCustomerid();
				String id = msg.getMsgid();
				String sendstatus = msg.getSendstatus();
				dbhelper.updateC(id, sendstatus, customerid);
			}
		}).start();
	}

	/** Number of retries after a failed send; reset on success. */
	int try2Net = 0;
	
	/**
	 * The no-argument Handler binds to the calling thread's Looper, so this must be called on a
	 * thread that has one, and handleMessage runs on that thread.
	 */
	public void Msg2Net(final ChatMsgEntity cs,final XNDbhelper dbhelper) {
		Handler remoteSendMessageHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				JSONArray jsonArray = null;
				jsonArray = JsonpToJson.getRemoteSendMessage(msg.toString());
				switch (msg.what) {
				case 10: {
					// success starts as true, so a reply whose first element cannot be read still
					// marks the message as sent.
					Boolean success=true;
					try {
						success=(Boolean) jsonArray.get(0);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					if (success) {
						try2Net = 0;
						cs.setSendstatus(String.valueOf(1));
						updateMsg2db(dbhelper, cs);
					} else {
						cs.setSendstatus(String.valueOf(2));
						updateMsg2db(dbhelper, cs);
					}
					break;
				}
				// Code 20 retries up to three times, waiting 2 seconds by a delayed post (no sleep)
				// before each new Msg2Net. try2Net is shared across messages and reset only on
				// success, so after three failures in a row the next code 20 schedules no retry.
				// In either case the status is then written as "2".
				case 20:
					if (try2Net < 3) {
						try2Net++;
						postDelayed(new Runnable() {
							public void run() {
								Msg2Net(cs,dbhelper);
							}
						}, 2000);
					}
					cs.setSendstatus(String.valueOf(2));
					updateMsg2db(dbhelper, cs);
					break;
				default:
					break;
				}
			}
		};
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("action", "remoteSendMessage"));
		params.add(new BasicNameValuePair("myuid", ""));
		params.add(new BasicNameValuePair("clientid", clientid));
		params.add(new BasicNameValuePair("sessionid", sessionid));
		params.add(new BasicNameValuePair("flashuid", ""));
		// style is 0 for type "1" and 1 for any other type; a non-numeric msgtype makes parseInt
		// throw before anything is queued.
		if(1 == Integer.parseInt(cs.getMsgtype())){
			style = 0;
		}else{
			style = 1;
		}
		params.add(new BasicNameValuePair("type", ""));
		params.add(new BasicNameValuePair("msg", ""));
		params.add(new BasicNameValuePair("style", String.valueOf(style)));
		params.add(new BasicNameValuePair("packetcount", ""));
		params.add(new BasicNameValuePair("sendpacket", ""));
		params.add(new BasicNameValuePair("fs", ""));
		params.add(new BasicNameValuePair("callback", "__NTKF_TCHAT__cometd_onSuccess"));
		
		// The request is queued only when mTchatgourl is set; otherwise nothing is sent, the
		// handler never fires, and the stored status stays unchanged.
		if (XNUtils.mTchatgourl != null) {
			XNHttpClient.getInstance().addTaskpost(new XNRunnable(remoteSendMessageHandler), XNUtils.mTchatgourl,
					remoteSendMessageHandler, params);
		}

	}

	/**
	 * Returns the same remoteSendMessage fields as Msg2Net but filled in: flashuid is the current
	 * time, and packetcount, sendpacket and fs are fixed values. The caller is left to send the
	 * list.
	 */
	public List<NameValuePair> getParam(String myuid, String msgtext, String msgtype) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("action", "remoteSendMessage"));
		params.add(new BasicNameValuePair("myuid", myuid));
		params.add(new BasicNameValuePair("clientid", clientid));
		params.add(new BasicNameValuePair("sessionid", sessionid));
		try {
			params.add(new BasicNameValuePair("flashuid", XNUtils.getTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if(1 == Integer.parseInt(msgtype)){
			style = 0;
		}else{
			style = 1;
		}

		params.add(new BasicNameValuePair("type", msgtype));
		params.add(new BasicNameValuePair("msg", msgtext));
		params.add(new BasicNameValuePair("style", String.valueOf(style)));
		params.add(new BasicNameValuePair("packetcount", String.valueOf(1)));
		params.add(new BasicNameValuePair("sendpacket", String.valueOf(0)));
		params.add(new BasicNameValuePair("fs", String.valueOf(14)));
		params.add(new BasicNameValuePair("callback", "__NTKF_TCHAT__cometd_onSuccess"));
		return params;
	}

	/**
	 * Builds an onremark request that carries cusname as myuid and suggest as msg, with no type or
	 * style fields.
	 */
	public List<NameValuePair> getParamRe(String cusname, String suggest) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("action", "onremark"));
		params.add(new BasicNameValuePair("myuid", cusname));
		params.add(new BasicNameValuePair("clientid", clientid));
		params.add(new BasicNameValuePair("sessionid", sessionid));
		try {
			params.add(new BasicNameValuePair("flashuid", XNUtils.getTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		params.add(new BasicNameValuePair("msg", suggest));
		return params;
	}

}
