/*
 * Logs a chat visitor into the TChat comet server and keeps a long-poll "kalive" loop running.
 * loginTChat posts a roomconnect/conn request, and its Handler parses the JSONP reply into the
 * static clientid and sessionid. On success it hands those to XNSendMsg, starts MyRunnable to send
 * product and ERP cards, and calls loginKalive. Each kalive reply is unpacked into ChatMsgEntity
 * objects by handleAllMsg and stored on background threads, then loginKalive re-posts itself. The
 * ListAllServers flags and ChatActivity indicators report connection state throughout, and
 * closeThisSession posts the logout.
 */
package com.mitenia.xnbase;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.mitenia.activity.ChatActivity;
import com.mitenia.bean.CSInfo;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.bean.UserInfo;
import com.mitenia.menu.GoodsItemschat;
import com.mitenia.menu.XNMethod;
import com.mitenia.utils.Msg2Xml;
import com.mitenia.utils.SPHelper;
import com.mitenia.utils.XNLog;
import com.mitenia.utils.XNUtils;
import com.mitenia.xndb.ContrastedDbHelper;
import com.mitenia.xndb.XNDbhelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginTChat {
	/**
	 * Single shared instance, created lazily by getInstance; csInfo, userInfo and addressflag live
	 * on it.
	 */
	private static LoginTChat mLoginTChat = null;
	/**
	 * Both are written only by the roomconnect reply handler, reset to null when the reply lacks
	 * them, and then read by getParams2, the kalive request, closeThisSession and every stored
	 * message.
	 */
	public static String sessionid = null;
	public static String clientid = null;

	/**
	 * Reset to 0 after each successful kalive reply; nothing else in this class reads it.
	 */
	private static int tryLogin3 = 0;
	CSInfo csInfo = null;// 客服信息
	UserInfo userInfo = null;// 客户信息
	public int xflag = 1;
	/**
	 * Parsed from the "connectable" attachment of the roomconnect reply; it stays null until the
	 * first reply gets that far.
	 */
	public static Boolean connectables = null;
	/**
	 * Index into the four kalive addresses built in loginKalive; it advances by one per request
	 * and wraps from 3 back to 0.
	 */
	private int addressflag = 0;
	/**
	 * Both database helpers are replaced on every loginKalive call and passed to StoreMessags for
	 * each message.
	 */
	static ContrastedDbHelper cd;// 数据库
	public static XNDbhelper ndb;// 数据库的操作类
	long lastTime = 0;

	/**
	 * Lazily creates the instance on its first call and returns that same object afterwards.
	 */
	public static LoginTChat getInstance() {
		if (mLoginTChat == null) {
			mLoginTChat = new LoginTChat();
		}
		return mLoginTChat;
	}

	/**
	 * Despite the name, this stores the value; call it and getUserInfo before loginTChat or
	 * loginKalive, because getParams and getParams2 dereference both objects directly.
	 */
	public void getCSInfo(CSInfo csInfo) {
		this.csInfo = csInfo;
	}

	public void getUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	/**
	 * Posts the roomconnect "conn" request; everything after it happens in the Handler once
	 * XNHttpClient delivers the reply.
	 */
	public void loginTChat(final Context context) {
		// ////////////////////////////////////////////
		//
		// 关键步奏一 roomconnect
		//
		// ////////////////////////////////////////////
		final Handler callback = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				// what 20 is handled as a failed request, with the light set to 100 and both TChat
				// flags cleared; what 10 carries the response body in obj.
				switch (msg.what) {
				case 20:
					ChatActivity.changeCometlight(100);
					ListAllServers.getInstance().connectTChat = false;
					ListAllServers.getInstance().connectKeepAlive = false;
					break;
				case 10:
					if (msg.obj.toString().length() == 0)
						break;
					else {
						// Only a JSONP reply wrapped in the callback name requested below is
						// parsed; any other non-empty text is ignored and the flags keep their
						// current values.
						if (msg.obj.toString().startsWith(
								"try{__NTKF_TCHAT__cometd_onSuccess(")) {
							try {
								// Layout used below: index 1 holds the success boolean, 2 the
								// client id, 3 an object with "connectable", 4 the session id and
								// 6 the server time in milliseconds.
								JSONArray rootjson = JsonpToJson
										.getRoomConnectionJson(msg.obj
												.toString());
								if (rootjson == null) {
									// 登陆失败
									ChatActivity.changeCometlight(100);
									ListAllServers.getInstance().connectTChat = false;
									ListAllServers.getInstance().connectKeepAlive = false;
									break;
								} else {
									// 获取servertime用来纠正本地时间
									long servertime = 0;
									try {
										// Offset = server time minus local time; for example,
										// server 1,000,045,000 and local 1,000,000,000 give
										// 45,000, which exceeds 30,000, so XNMethod gets a
										// correction of +45,000 ms.
										servertime = Long.parseLong(rootjson.get(6)
												.toString())
												- System.currentTimeMillis();
									} catch (Exception e1) {

									}
									if (Math.abs(servertime) > 30000) {
										XNMethod.servertimecorrect = servertime;
										XNMethod.timeneedcorrect = true;
									} else {
										XNMethod.timeneedcorrect = false;
									}
									// 获取此次roomconnect是否成功
									boolean result = false;
									try {
										// A missing or non-boolean index 1 leaves result false,
										// which is treated as a failed login.
										result = (Boolean) rootjson.get(1);
									} catch (Exception e) {
									}
									// result为false直接退出
									if (!result) {
										// 登陆失败
										if (!result) {
											ChatActivity.changeCometlight(100);
											ListAllServers.getInstance().connectTChat = false;
											ListAllServers.getInstance().connectKeepAlive = false;
										}
										break;
									}
									// 获取connectable参数
									String s_connectable = "false";
									// If the attachment or its key is missing, the default "false"
									// makes connectables false and login stops below.
									try {
										JSONObject attachment = rootjson
												.getJSONObject(3);
										s_connectable = attachment
												.getString("connectable");
									} catch (Exception e) {
									}
									connectables = Boolean
											.parseBoolean(s_connectable);
									// 获取clientid参数
									try {
										// Failing to read either id sets it to null, and the null
										// check that follows then aborts the login.
										clientid = rootjson.get(2).toString();
									} catch (Exception e) {
										clientid = null;
									}
									// 获取sessionid参数
									try {
										sessionid = rootjson.get(4).toString();
									} catch (Exception e) {
										sessionid = null;
									}
									XNLog.i("loginT2D", "loginTChat,clientid,sessionid:"+clientid+","+sessionid);
									if (clientid == null || sessionid == null) {
										// 登陆失败
										ChatActivity.changeCometlight(100);
										ListAllServers.getInstance().connectTChat = false;
										ListAllServers.getInstance().connectKeepAlive = false;
										break;
									}

									// 若connectable为false，直接退出
									if (!connectables) {
										// 提示用户登陆失败
										ChatActivity.showTip(true, 2);
										// The not-connectable branch also clears connectT2D and
										// getCSavailable and shows tip 2, which the other failure
										// paths do not do.
										ChatActivity.changeCometlight(100);
										ListAllServers.getInstance().connectT2D = false;
										ListAllServers.getInstance().getCSavailable = false;
										ListAllServers.getInstance().connectTChat = false;
										ListAllServers.getInstance().connectKeepAlive = false;
										break;
									}

									// 获取数据并配置到自己的系统
									XNSendMsg.getInstance().getSessionId(sessionid);
									XNSendMsg.getInstance().getClientId(clientid);
									MyRunnable myRunnable = new MyRunnable(context);
									new Thread(myRunnable).start();

									// TChat登陆状态变为登陆成功
									ChatActivity.changeCometlight(0);
									ListAllServers.getInstance().connectTChat = true;
									ListAllServers.getInstance().connectKeepAlive = true;
									// 调保活
									loginKalive(context);
								}
							} catch (Exception e) {
							}
						}
					}
				default:
					break;
				}
			}
		};

		// With no TChat URL known, nothing is posted and no flag changes.
		if (XNUtils.mTchatgourl != null && !"".equals(XNUtils.mTchatgourl)) {
			List<NameValuePair> nvps = new ArrayList<NameValuePair>();
			nvps.add(new BasicNameValuePair("action", "roomconnect"));
			nvps.add(new BasicNameValuePair("ac", "conn"));
			nvps.add(new BasicNameValuePair("login", "true"));
			// First-login params leave the session field empty; loginKalive uses getParams2, which
			// fills it with the session id.
			nvps.add(new BasicNameValuePair("params", getParams(csInfo,
					userInfo)));
			nvps.add(new BasicNameValuePair("callbackname",
					"__NTKF_TCHAT__cometd_onSuccess"));
			nvps.add(new BasicNameValuePair("ts", System.currentTimeMillis()
					+ ""));
			XNHttpClient.getInstance().addTaskpost(new XNRunnable(callback),
					XNUtils.mTchatgourl, callback, nvps);
		}
	}

	/**
	 * Counts non-remoteSendMessage arrays processed by handleAllMsg; when it equals the size of
	 * the shared history map, the map is cleared and this counter resets.
	 */
	private static int hstMsghandled = 0;

	// /////////////////////////////////////////////////////////////////////////////////////////////
	//
	//
	// 第二步骤，调保活 kalive
	//
	//
	// /////////////////////////////////////////////////////////////////////////////////////////////
	public void loginKalive(final Context context) {

		cd = new ContrastedDbHelper(context);
		ndb = new XNDbhelper(cd);

		// Same message codes as the roomconnect handler: 20 is a failed request and 10 carries the
		// reply text.
		final Handler callback = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				// 连com都没连上
				case 20:
					ChatActivity.changeCometlight(100);
					ListAllServers.getInstance().connectTChat = false;
					ListAllServers.getInstance().connectKeepAlive = false;
					break;
				// 连上com
				case 10:
					if (msg.obj.toString().length() == 0)
						break;
					else {
						// A reply without the callback prefix leaves the loop stopped but marks
						// T2D and TChat as connected, with keep-alive off.
						if (msg.obj.toString().startsWith(
								"try{__NTKF_TCHAT__cometd_onSuccess(")) {
							// 结构：1请求方式，2接入方式，3请求键名，4其他信息，5会话得到的JsonObject数据数组，6原因代码
							JSONArray rootmessage = null;
							try {
								ChatActivity.changeCometlight(0);
								// A null parse result exits without re-polling, so the kalive loop
								// ends on an unparseable reply.
								rootmessage = JsonpToJson
										.getKaliveJson(msg.obj.toString());
								if (rootmessage == null) {

									break;
								} else {
									try {
										// 开始解析,加入TChat逻辑
										JSONArray array;

										// JsonpToJson fills this static map while parsing; each
										// value is one message array to be stored.
										Iterator it2 = JsonpToJson.historyMsgMapForKaliveReturnJson
												.entrySet().iterator();
										while (it2.hasNext()) {
											array = (JSONArray) ((Map.Entry) it2
													.next()).getValue();
											// 从该array中获取各类参数及参数值
											Map<String, JSONArray> historyMsgForKaliveList = new HashMap<String, JSONArray>();
											// Keys a one-entry map by the first element from index
											// 2 onward whose toString succeeds, then stops, so
											// handleAllMsg receives one array per iteration.
											for (int i = 2; i < array.length(); i++) {
												String imkey = null;
												try {
													imkey = array.get(i)
															.toString();
												} catch (Exception e) {
													continue;
												}
												historyMsgForKaliveList.put(
														imkey, array);
												break;
											}

											String sessionendkey = null;
											try {
												// Index 2 of the same array is also stored as the
												// key that XNServlet sends when the session is
												// destroyed.
												sessionendkey = array.get(2)
														.toString();
											} catch (Exception e) {

											}
											// 销毁时传入的值
											XNServlet.sessionEndKey = sessionendkey;

											// 处理历史消息，并做存储
											handleAllMsg(
													context,
													historyMsgForKaliveList
															.entrySet());
											XNLog.i("清空消息",
													"hstMsghandled,JsonpToJson.historyMsgMapForKaliveReturnJson.size():"
															+ hstMsghandled + ","
															+ JsonpToJson.historyMsgMapForKaliveReturnJson
																	.size());
											// The same clear-and-reset check also runs inside
											// handleAllMsg after each message.
											if (hstMsghandled == JsonpToJson.historyMsgMapForKaliveReturnJson
													.size()) {
												JsonpToJson.historyMsgMapForKaliveReturnJson
														.clear();
												hstMsghandled = 0;
											}
										}
									} catch (Exception e) {
									}
									// 重新将TChat登陆状态改为成功
									ChatActivity.changeCometlight(0);
									// 将重连中和重连提示都接触
									ListAllServers.getInstance().connectTChat = true;
									ListAllServers.getInstance().connectKeepAlive = true;
									// A successful poll hides the keep-alive warning and restores
									// the connected flags that a failed poll had cleared.
									ChatActivity.tv_chat_keep_alive
											.setVisibility(View.INVISIBLE);
									ChatActivity.changeCometlight(0);
									// After this tip, the counter resets and loginKalive calls
									// itself, so each reply immediately starts the next long poll.
									ChatActivity.showTip(true, 4);
									// 将登陆次数清零
									tryLogin3 = 0;
									// 并再次调用keepAlive函数，保持基本开启
									loginKalive(context);
								}

							} catch (Exception e) {

							}
						} else {// js错误了，就重新获取之前的参数
							ListAllServers.getInstance().connectT2D = true;
							ListAllServers.getInstance().connectTChat = true;
							ListAllServers.getInstance().connectKeepAlive = false;
						}
					}
					break;
				default:
					break;
				}

			}
		};
		// Falls back to the "tchatgourl" value saved in the "servicelist" preferences when the
		// static URL is unset.
		if(XNUtils.mTchatgourl==null&&TextUtils.isEmpty(XNUtils.mTchatgourl)){
			XNUtils.mTchatgourl=new SPHelper(context,"servicelist").getValue("tchatgourl");
		}
		
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("action", "roomconnect"));
		nvps.add(new BasicNameValuePair("ac", "kalive"));
		nvps.add(new BasicNameValuePair("login", "false"));
		nvps.add(new BasicNameValuePair("params", getParams2(csInfo, userInfo)));
		nvps.add(new BasicNameValuePair("clientid", clientid));
		// Sent to the server as the poll timeout.
		nvps.add(new BasicNameValuePair("timeout", String.valueOf(10)));
		nvps.add(new BasicNameValuePair("ts", System.currentTimeMillis() + ""));
		nvps.add(new BasicNameValuePair("callbackname",
				"__NTKF_TCHAT__cometd_onSuccess"));
		
		// 每次调用依次轮换使用原地址及其 -0、-1、-2 备用地址
		String [] addressArray=new String[4];
		addressArray[0]=XNUtils.mTchatgourl;
		String temp=XNUtils.mTchatgourl.substring(XNUtils.mTchatgourl.indexOf("http://")+7, XNUtils.mTchatgourl.indexOf("."));
		addressArray[1]=XNUtils.mTchatgourl.replace(temp, temp+"-"+0);
		addressArray[2]=XNUtils.mTchatgourl.replace(temp, temp+"-"+1);
		addressArray[3]=XNUtils.mTchatgourl.replace(temp, temp+"-"+2);
		// Calls rotate through the addresses: the first uses the original URL, the next three use
		// -0, -1 and -2, and the fifth starts over.
		String realAddress=addressArray[addressflag];
		addressflag++;
		if(addressflag>3){
			addressflag=0;
		}
		
		XNHttpClient.getInstance().addTaskpost(new XNRunnable(callback),
				realAddress, callback, nvps);
	}

	/**
	 * Turns each raw message array in the set into a ChatMsgEntity and stores it on its own
	 * thread; returns at once for a null or empty set.
	 */
	final void handleAllMsg(final Context context,
			Set<Map.Entry<String, JSONArray>> set) {

		try {
			if (set == null || set.size() == 0)
				return;

			// 各类帮助类，用来解析并保存组合并发送消息数据
			JSONArray array;
			JSONObject extension = null, userinfo = null;
			// 消息可能是自己发送，也可能是客服发送
			String onlinetime = "";
			Iterator it = set.iterator();
			while (it.hasNext()) {
				array = (JSONArray) ((Map.Entry) it.next()).getValue();

				// Two array layouts: remoteSendMessage arrays keep time, user info and extension
				// at indices 1, 3 and 4; history arrays keep them at 0, 2 and 3.
				if (array.toString().startsWith("[\"remoteSendMessage")) {
					try {
						onlinetime = array.get(1).toString();
						userinfo = array.getJSONObject(3);
						extension = array.getJSONObject(4);
					} catch (Exception e) {
					}
				} else {
					try {
						// The counter is incremented before parsing, so a history array with bad
						// fields still counts toward clearing the map.
						hstMsghandled++;
						onlinetime = array.get(0).toString();
						userinfo = array.getJSONObject(2);
						extension = array.getJSONObject(3);
					} catch (Exception e) {
					}
				}
				// sellerid
				String sellerid = "";
				// Optional fields fall back to defaults: an empty seller id, icon, extension and
				// length, and emotion "0".
				try {
					sellerid = extension.getString("sellerid");
				} catch (Exception e) {
				}

				// 提取用户头像
				String usericon = "";
				try {
					usericon = userinfo.getString("usericon");
				} catch (Exception e4) {
					usericon = "";
				}
				// 含产品id的JSONObject数据
				String receivemessageforextension = "";
				try {
					receivemessageforextension = extension
							.getString("extension");
				} catch (Exception e) {
					receivemessageforextension = "";
				}
				String receivemessageforlength = "";
				try {
					receivemessageforlength = extension.getString("length");
				} catch (Exception e) {
					receivemessageforlength = "";
				}
				String receivemessageforemotion = "0";
				try {
					receivemessageforemotion = extension.getString("emotion");
				} catch (Exception e) {
					receivemessageforemotion = "0";
				}

				// ////////////////////////////////////////////
				//
				// 关键步骤三，将消息加入数据库
				//
				// ////////////////////////////////////////////
				String settingid = XNMethod.runXNInfoEntity.getSettingId();
				// These required fields throw a JSONException when missing, which ends processing
				// of the whole set through the outer catch.
				String userid = userinfo.getString("userid");
				String msgid = extension.getString("msgid");
				String username = userinfo.getString("username");
				String type = extension.getString("type");
				// Converts the HTML entities &amp;, &lt; and &gt; in the message text back to
				// plain characters.
				String text = extension.getString("jsonmsg")
						.replace("&amp;", "&").replace("&lt;", "<")
						.replace("&gt;", ">");
				// 这里采取新建对象的方式、减少多线程之间的交叉覆盖
				final ChatMsgEntity chatMsgEntity = new ChatMsgEntity();
				chatMsgEntity.setSettingid(settingid);
				// 从消息中，以下参数是处理发送消息所必要的
				chatMsgEntity.setSellerid(sellerid);
				chatMsgEntity.setCustomerid(XNMethod.runXNInfoEntity
						.getCustomerId());
				chatMsgEntity.setMsgid(msgid);// 记录msgid，后面解析
				chatMsgEntity.setUsericon(usericon);
				chatMsgEntity.setSessionid(LoginTChat.sessionid);
				chatMsgEntity.setMsgtype(type);
				// 产品信息
				chatMsgEntity.setExtension(receivemessageforextension);
				chatMsgEntity.setCsgroup(XNMethod.runXNInfoEntity
						.getGroupName());
				// 拿取onlineTime时间，并转换成long型传入
				try {
					// 1:解析servertime
					long servertime = Long.parseLong(onlinetime)
							- System.currentTimeMillis();
					// This uses a 60,000 ms threshold, unlike the 30,000 ms one at login; only a
					// larger skew stamps the message with server time, otherwise the local clock
					// is used.
					if (Math.abs(servertime) > 60000) {
						XNMethod.servertimecorrect = servertime;
						XNMethod.timeneedcorrect = true;
						chatMsgEntity.setDate(Long.parseLong(onlinetime));
					} else {
						XNMethod.timeneedcorrect = false;
						chatMsgEntity
								.setDate(System.currentTimeMillis());
					}
				} catch (Exception e) {
					chatMsgEntity.setDate(System.currentTimeMillis());
				}
				// A user id containing "_T2D_" marks a customer-service sender; anything else is
				// the visitor's own message, marked with send status 1 and the agent's id and name
				// from LoginT2D.
				if (userid.contains("_T2D_")) {
					// 消息为客服发送
					chatMsgEntity.setCsid(userid);
					chatMsgEntity.setCsname(username);
					chatMsgEntity.setCustomername(XNMethod.runXNInfoEntity
							.getCustomerName());
				} else {
					// 消息是自己发送的,判别消息状态
					chatMsgEntity.setSendstatus(String.valueOf(1));
					chatMsgEntity.setCsid(LoginT2D.userid);
					chatMsgEntity.setCsname(LoginT2D.username);
					chatMsgEntity.setCustomername(username);
				}
				// 历史信息
				if (String.valueOf(1).equals(type)) {
					// Type 1 is text, with IsComMeg "0" for agent messages and "1" for visitor
					// messages.
					chatMsgEntity.setText(text);
					if (userid.contains("_T2D_")) {
						chatMsgEntity.setIsComMeg("0");// 客服的文本消息
					} else {
						chatMsgEntity.setIsComMeg("1");// 客户的文本消息
					}
				} else if (String.valueOf(2).equals(type)) {
					// Type 2 is an image; its url and sourceurl are required, and "&amp;q" is
					// turned back into "&q".
					chatMsgEntity.setEmotion(receivemessageforemotion);
					chatMsgEntity.setUrl(extension.getString("url").replace(
							"&amp;q", "&q"));
					chatMsgEntity.setSourceurl(extension.getString("sourceurl")
							.replace("&amp;q", "&q"));
					if (userid.contains("_T2D_")) {
						chatMsgEntity.setIsComMeg("2");// 客服的图片消息
					} else {
						chatMsgEntity.setIsComMeg("3");// 客户的图片消息
					}
				} else if (String.valueOf(6).equals(type)) {
					// Type 6 always gets IsComMeg "5" whatever the sender, and its url, sourceurl
					// and length are copied; type 5 sets no content fields.
					chatMsgEntity.setIsComMeg("5");
					chatMsgEntity.setLength(receivemessageforlength);
					chatMsgEntity.setUrl(extension.getString("url").replace(
							"&amp;q", "&q"));
					chatMsgEntity.setSourceurl(extension.getString("sourceurl")
							.replace("&amp;q", "&q"));
				} else if (String.valueOf(5).equals(type)) {
					// 类型5不做处理
				}
				XNLog.i("头像网址", "客服头像0="+chatMsgEntity.getUsericon()+":"+chatMsgEntity.getCsid());
				// 普通历史信息
				// 开始向数据库存
				final Handler uiHandler = new Handler();
				new Thread(){
					public void run() {
						try {
							XSocketUtils.getInstance().StoreMessags(chatMsgEntity,context,LoginTChat.ndb, uiHandler,dataconfig.isDownloadHeadIcon);
						} catch (JSONException e) {
						}
					};
				}.start();
				
				XNLog.i("清空消息", "hstMsghandled,JsonpToJson.historyMsgMapForKaliveReturnJson.size():"+hstMsghandled+","+JsonpToJson.historyMsgMapForKaliveReturnJson.size());
				// Clears the shared history map once every history array it held has been counted,
				// so later polls do not reprocess them.
				if(hstMsghandled == JsonpToJson.historyMsgMapForKaliveReturnJson.size()){
					JsonpToJson.historyMsgMapForKaliveReturnJson.clear();
					hstMsghandled = 0;
				}
			}
		} catch (JSONException e) {
		} catch (Exception e) {
			XNLog.i("kalive", "nos");
		}
	}

	/**
	 * Builds 11 comma-separated fields: uid, empty, empty, agent id, cid, fixed 2, 0, 0, user
	 * name, 0, setting id.
	 */
	public String getParams(CSInfo csInfo, UserInfo userInfo) {
		return new StringBuilder()
				.append(userInfo.getUid())
				.append(",")// 用户ID(0)
				.append(",")// 用户在原登录系统中的用户ID
				.append(",")// 用户在上一次连接时的会话ID(2)
				.append(csInfo.getUserid())
				.append(",")// 客服用户ID(3)
				.append(userInfo.getCid())
				.append(",")// 该项由于冗余，非用户可以动态提交，必须固定，固定值为2(5)
				.append(2)
				.append(",")
				.append("0")
				.append(",")
				.append("0")
				.append(",")
				.append(userInfo.getUsername())
				.append(",")
				.append("0")
				.append(",")
				.append(userInfo.getSettingid())
				.toString();
	}

	/**
	 * Same 11 fields as getParams, but index 2 carries the session id; a null sessionid is
	 * appended as the text "null".
	 */
	public String getParams2(CSInfo csInfo, UserInfo userInfo) {
		return new StringBuilder()
				.append(userInfo.getUid())
				.append(",")// 用户ID(0)
				.append(",")// 用户在原登录系统中的用户ID
				.append(sessionid)
				.append(",")// 用户在上一次连接时的会话ID(2)
				.append(csInfo.getUserid())
				.append(",")// 客服用户ID(3)
				.append(userInfo.getCid())
				.append(",")// 该项由于冗余，非用户可以动态提交，必须固定，固定值为2(5)
				.append(2)
				.append(",")
				.append("0")
				.append(",")
				.append("0")
				.append(",")
				.append(userInfo.getUsername())
				.append(",")
				.append("0")
				.append(",")
				.append(userInfo.getSettingid())
				.toString();
	}

	/**
	 * Posts the logout with the client id, site id and customer id; the Handler ignores the reply.
	 */
	public void closeThisSession() {
		final Handler tool = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// 注销结果不做处理
			}
		};
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new BasicNameValuePair("from", "TCHAT"));
		nvps.add(new BasicNameValuePair("cid", clientid));
		nvps.add(new BasicNameValuePair("sitid", XNMethod.runXNInfoEntity
				.getSiteId()));
		nvps.add(new BasicNameValuePair("uid", XNMethod.runXNInfoEntity
				.getCustomerId()));
		nvps.add(new BasicNameValuePair("ts", System.currentTimeMillis() + ""));

		if (XNUtils.mTchatgourl != null) {
			// The logout endpoint is the TChat URL with "flashgo" replaced by "httpgo".
			String temp = XNUtils.mTchatgourl.replace("flashgo", "httpgo");
			XNHttpClient.getInstance().addTaskpost(new XNRunnable(tool), temp,
					tool, nvps);
		}
	}

	/**
	 * Runs on its own thread after a successful roomconnect and sends up to two card messages: the
	 * product card, then the ERP card one second later.
	 */
	public class MyRunnable implements Runnable {
		private Context context;

		public MyRunnable(Context context) {
			this.context = context;
		}

		@Override
		public void run() {
			// 会话开始时，发送item_param中的商品信息和erp_param信息
			String goodsurl = null, erpparam = null;
			String itemparam = null;

			try {
				erpparam = XNMethod.runXNInfoEntity.getErpParam();
			} catch (Exception e) {
			}
			try {
				itemparam = XNMethod.runXNInfoEntity.getItemParam();
			} catch (Exception e1) {
				itemparam = null;
			}
			try {
				// itemparam is parsed as a JSON object whose two type fields set the display
				// modes; a null or malformed value sets both modes to 0.
				XNMethod.goodsjson = NBSJSONObjectInstrumentation
						.init(itemparam);
				XNLog.i("转换参数",
						"goodsjson：" + XNMethod.goodsjson.toString());
				XNMethod.appshowtype = Integer.parseInt(XNMethod.goodsjson
						.getString("appgoodsinfo_type"));
				XNMethod.clientshowtype = Integer.parseInt(XNMethod.goodsjson
						.getString("clientgoodsinfo_type"));
			} catch (Exception e) {
				XNLog.i("转换参数", "itemparam：" + itemparam);
				XNMethod.appshowtype = 0;
				XNMethod.clientshowtype = 0;
			}

			try {
				/**
				 * 处理itemparam 及goodsjson，给goodsurl赋值
				 */
				try {
					// clientshowtype 1 builds a goods-info API URL from the manage server, site,
					// goods_id, seller and customer; 2 takes goods_showurl directly; 0 leaves
					// goodsurl null.
					if (XNUtils.mManageserver != null
							&& XNMethod.clientshowtype != 0) {
						// clientshowtype修改字段 0-不展示，1-后台接口展示2-自定义展示
						if (XNMethod.clientshowtype == 1) {
							StringBuilder sb = new StringBuilder();
							sb.append(XNUtils.mManageserver)
									.append("/goodsinfo/api.php?siteid=")
									.append(XNMethod.runXNInfoEntity.getSiteId())
									.append("&itemid=")
									.append(XNMethod.goodsjson
											.getString("goods_id"))
									.append("&itemparam=null")
									.append("&sellerid=")
									.append(XNMethod.runXNInfoEntity.getSellerId())
									.append("&user_id=")
									.append(XNMethod.runXNInfoEntity.getCustomerId())
									.append("&type=2");
							goodsurl = sb.toString();
							XNLog.i("商品网址", "itemparamURL:" + sb.toString());
						} else if (XNMethod.clientshowtype == 2) {
							goodsurl = XNMethod.goodsjson
									.getString("goods_showurl");
						}
					}
				} catch (JSONException e2) {

				}
				// 这里发送商品卡片消息
				String textmsg = null;
				// The message and params are always built, but the product card is sent only when
				// goodsurl was set above.
				textmsg = Msg2Xml.getInstance().setItemMsg(
						XNUtils.getTime() + "j", goodsurl);
				List<NameValuePair> paramsSp = XNSendMsg.getInstance().getParam(
						XNMethod.runXNInfoEntity.getCustomerId(), textmsg,
						String.valueOf(5));
				if (goodsurl != null) {
					GoodsItemschat.getInstance().getmReceivechat(context,
							XNMethod.runXNInfoEntity.getCustomerId(),
							XNMethod.ndb, paramsSp);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				// Waits one second after the product card, then sends the ERP card only if
				// erpparam is non-null.
				SystemClock.sleep(1000);
				String erpmsgtext = null;
				erpmsgtext = Msg2Xml.getInstance().setERPMsg(
						XNUtils.getTime() + "j", erpparam);
				List<NameValuePair> erpLst = XNSendMsg.getInstance().getParam(
						XNMethod.runXNInfoEntity.getCustomerId(), erpmsgtext,
						String.valueOf(5));
				if (erpparam != null) {
					GoodsItemschat.getInstance().getmReceivechat(context,
							XNMethod.runXNInfoEntity.getCustomerId(),
							XNMethod.ndb, erpLst);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

}
