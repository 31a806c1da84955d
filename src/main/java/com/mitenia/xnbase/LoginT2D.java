/*
 * Asks the t2dstatus server whether customer service is available and turns its JSONP reply into a
 * CSInfo. loginT2D builds a POST form from the UserInfo and XNMethod.runXNInfoEntity. It takes the
 * address from XNUtils or the "XNSP" preferences and queues the request with a main-looper
 * Handler. The handler updates the shared connection flags on ListAllServers. When service is
 * available, it passes the CSInfo and user info to LoginTChat.
 */
package com.mitenia.xnbase;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.mitenia.activity.ChatActivity;
import com.mitenia.bean.CSInfo;
import com.mitenia.bean.UserInfo;
import com.mitenia.menu.XNMethod;
import com.mitenia.utils.SPHelper;
import com.mitenia.utils.XNLog;
import com.mitenia.utils.XNUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * @Introduce 登录长连接服务
 */
public class LoginT2D {
	private static LoginT2D mLoginT2D = null;
	/**
	 * Copied from the UserInfo on each call, so info must be non-null.
	 */
	private String uid = null;
	private String uids;
	private String settingid = null;
	/**
	 * Static, so each reply overwrites the values seen by every other reader.
	 */
	public static String userid;
	public static int status;
	public static String username;
	String sex, nickname, age;
	CSInfo csInfo;
	JSONObject jsonObject = null;

	public static LoginT2D getInstance() {
		if (mLoginT2D == null) {
			mLoginT2D = new LoginT2D();
		}
		return mLoginT2D;
	}

	public void loginT2D(final Context context, final UserInfo info) {
		final SPHelper sp = SPHelper.getInstance(context, "XNSP");
		// Bound to the main looper because the replies update ChatActivity views.
		final Handler handler = new Handler(context.getMainLooper()) {
			private String usericon;

			@Override
			public void handleMessage(Message msg) {

				super.handleMessage(msg);
				switch (msg.what) {
				case 10:
					// The reply must start with "t2dstatus(", the callback name sent in the form.
					// Any other body is treated as a failed connection.
					if (msg.obj.toString().length() != 0
							&& msg.obj.toString().startsWith("t2dstatus(")) {
						try {
							jsonObject = JsonpToJson.getT2dStatusJson(msg.obj
									.toString());
							// An unparsable reply clears all four flags but leaves the comet light
							// as it was.
							if (jsonObject == null) {
								ListAllServers.getInstance().connectT2D = false;
								ListAllServers.getInstance().getCSavailable = false;
								ListAllServers.getInstance().connectTChat = false;
								ListAllServers.getInstance().connectKeepAlive = false;
								break;
							}
							// Each field is read in its own try so one missing key does not drop
							// the rest. A status that is missing or non-numeric becomes 0.
							try {
								status = Integer.parseInt(jsonObject
										.getString("status"));
							} catch (Exception e) {
								status = 0;
							}
							try {
								usericon = jsonObject.getString("usericon");
							} catch (Exception e) {
								usericon = "";
							}
							try {
								sex = jsonObject.getString("sex");
							} catch (Exception e) {
								sex = "";
							}
							try {
								username = jsonObject.getString("username");
							} catch (Exception e) {
								username = "";
							}
							try {
								nickname = jsonObject.getString("nickname");
							} catch (Exception e) {
								nickname = "";
							}
							try {
								age = jsonObject.getString("age");
							} catch (Exception e) {
								age = "";
							}
							try {
								userid = jsonObject.getString("userid");
							} catch (Exception e) {
								// A missing userid becomes null, which the check below treats as a
								// failed connection.
								userid = null;
							}
							// 将客服信息转入数据实体对象
							csInfo = new CSInfo();
							csInfo.setStatus(status);
							csInfo.setSex(sex);
							csInfo.setUsericon(usericon);
							csInfo.setUsername(username);
							csInfo.setNicknmae(nickname);
							csInfo.setAge(age);
							csInfo.setUserid(userid);
						} catch (Exception e) {
							XNLog.i("出错了", e.toString());
						}
						// If an exception escaped before userid was read, the static value from an
						// earlier reply decides this branch.
						if (userid != null) {
							ChatActivity.changeCometlight(0);
							ListAllServers.getInstance().connectT2D = true;
							// Status 1 or 2 means service is available. Any other value, including
							// the default 0, shows tip 3 and clears the availability and chat
							// flags.
							if (status == 1 || status == 2) {
								// 客服可用
								LoginTChat.getInstance().getCSInfo(csInfo);
								LoginTChat.getInstance().getUserInfo(info);
								ListAllServers.getInstance().getCSavailable = true;
							} else {
								// 客服不可用
								ChatActivity.showTip(true, 3);
								ListAllServers.getInstance().getCSavailable = false;
								ListAllServers.getInstance().connectTChat = false;
								ListAllServers.getInstance().connectKeepAlive = false;
							}
						} else {
							ChatActivity.changeCometlight(100);
							ListAllServers.getInstance().connectT2D = false;
							ListAllServers.getInstance().getCSavailable = false;
							ListAllServers.getInstance().connectTChat = false;
							ListAllServers.getInstance().connectKeepAlive = false;
						}
					} else {
						ChatActivity.changeCometlight(100);
						ListAllServers.getInstance().connectT2D = false;
						ListAllServers.getInstance().getCSavailable = false;
						ListAllServers.getInstance().connectTChat = false;
						ListAllServers.getInstance().connectKeepAlive = false;
					}
					break;
				case 20:
					ChatActivity.changeCometlight(100);
					ListAllServers.getInstance().connectT2D = false;
					ListAllServers.getInstance().getCSavailable = false;
					ListAllServers.getInstance().connectTChat = false;
					ListAllServers.getInstance().connectKeepAlive = false;
					break;
				}
			}
		};
		settingid = info.getSettingid();
		uid = info.getUid();
		uids = info.getUids();
		// 客服是否可用请求参数
		List<BasicNameValuePair> post = new ArrayList<BasicNameValuePair>();
		post.add(new BasicNameValuePair("query", "requestchat"));
		post.add(new BasicNameValuePair("sitid", XNMethod.runXNInfoEntity
				.getSiteId()));
		post.add(new BasicNameValuePair("settingid", settingid));
		post.add(new BasicNameValuePair("uids", uids));
		post.add(new BasicNameValuePair("uid", uid));
		// issingle is always sent as "-1".
		post.add(new BasicNameValuePair("issingle", String.valueOf(-1)));
		post.add(new BasicNameValuePair("cid", XNMethod.runXNInfoEntity
				.getDiviceID()));
		post.add(new BasicNameValuePair("callbackname", "t2dstatus"));
		// 获取地址服务器缓存
		if (XNUtils.mT2dstatus == null) {

			String t2dstatus = sp.getValue("t2dstatus");
			if (t2dstatus != null) {
				XNUtils.mT2dstatus = t2dstatus;
				XNHttpClient.getInstance().addTaskpost(new XNRunnable(handler),
						XNUtils.mT2dstatus, handler, post);
			}
		} else {
			XNHttpClient.getInstance().addTaskpost(new XNRunnable(handler),
					XNUtils.mT2dstatus, handler, post);
		}
	}
}
