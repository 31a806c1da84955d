/*
 * Fetches the list of service addresses from the chat server's getflashserver endpoint. It cuts
 * each address out of the XML-like reply with string searches, then stores them in the "XNSP"
 * preferences and in static fields of XNUtils. getServers builds a Handler, publishes it in the
 * static handler field and queues the HTTP task with it. Message 10 carries the reply, message 20
 * triggers a retry, and the other codes switch ChatActivity indicators or start the LoginT2D and
 * LoginTChat steps. The singleton keeps the retry counters and the connection flags that LoginT2D
 * also writes, and showGoods sets up the goods panel once parsing succeeds.
 */
package com.mitenia.xnbase;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.mitenia.activity.ChatActivity;
import com.mitenia.bean.UserInfo;
import com.mitenia.menu.XNMethod;
import com.mitenia.utils.SPHelper;
import com.mitenia.utils.XNLog;
import com.mitenia.utils.XNTimer;
import com.mitenia.utils.XNIMTimer;
import com.mitenia.utils.XNUtils;
import com.mitenia.view.MyCustomDialog;
import com.mitenia.xnlibrary.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Introduce 获取所有地址的服务（入口服务）
 */
public class ListAllServers {
	private static ListAllServers mListService = null;
	public static Handler handler = null;
	/**
	 * Retry counter for the message-20 path and the outer catch of getServers; it is checked
	 * against 3 and raised after each retry call, and nothing in this class resets it.
	 */
	int times = 0;
	/**
	 * Counts retries made after a reply that could not be parsed; after three, a failure toast is
	 * shown instead.
	 */
	int httpRepeat = 0;
	public int resultcode = 0;// 结果码，非0且非1时弹出禁言框
	/**
	 * getSeversSuccess turns true only after a full parse. The four flags below are written by
	 * LoginT2D as the status request succeeds or fails.
	 */
	public boolean getSeversSuccess = false;
	public boolean connectT2D = false;
	public boolean getCSavailable = false;
	public boolean connectTChat = false;
	public boolean connectKeepAlive = false;
	MyCustomDialog forbidDialog = null;
	/**
	 * Keeps the forbid dialog to a single showing for the life of the singleton.
	 */
	public int forbidDialogtimes = 0;

	/**
	 * Created lazily on first call, so every caller shares the same counters and flags.
	 */
	public static ListAllServers getInstance() {
		if (mListService == null) {
			mListService = new ListAllServers();
		}
		return mListService;
	}

	public void getServers(final Context context, final String userid,
			final UserInfo info) {
		// The same preference file is read by LoginT2D to recover the t2dstatus address when
		// XNUtils.mT2dstatus is null.
		final SPHelper sp = SPHelper.getInstance(context, "XNSP");
		try {
			// Seller id wins when it is non-blank; otherwise the site id is sent. A seller id of "
			// " counts as blank.
			final String siteid = XNMethod.runXNInfoEntity.getSellerId() != null
					&& !XNMethod.runXNInfoEntity.getSellerId().trim().isEmpty() ? XNMethod.runXNInfoEntity
					.getSellerId() : XNMethod.runXNInfoEntity.getSiteId();

			// A blank app key becomes null, which string concatenation in the request URL writes
			// as the text null.
			String appkey = (XNMethod.runXNInfoEntity.getAppKey() != null && !XNMethod.runXNInfoEntity
					.getAppKey().trim().isEmpty() ? XNMethod.runXNInfoEntity
					.getAppKey() : null);
			// Stored in a static field, so any code holding ListAllServers.handler can post the
			// codes handled below. Each new getServers call replaces it.
			handler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					switch (msg.what) {
					case 10:
						// An empty reply is ignored with no retry and no flag change.
						if (!msg.obj.toString().trim().isEmpty()) {
							try {
								String result_code = msg.obj.toString();
								try {
									// 取结果码，并转入结果码
									String resultcode = "<result></result>"
											.substring(
													"<result></result>"
															.indexOf("<result>")
															+ 8,
													"<result></result>"
															.indexOf("</result>"));
									if (!resultcode.trim().isEmpty()) {
										try {
											ListAllServers.this.resultcode = Integer
													.parseInt(resultcode);
										} catch (Exception e) {
											ListAllServers.this.resultcode = 1;
										}
									} else {
										ListAllServers.this.resultcode = 1;
									}
								} catch (Exception e) {
									ListAllServers.this.resultcode = 1;
								}
								// Each address is cut from its opening tag up to its closing tag.
								// A missing tag makes indexOf return -1, substring throws, and the
								// outer catch retries. For history, only the text from the first
								// "http" onward is kept.
								String showString = result_code.substring(
										result_code.indexOf("<history><![CDATA["),
										result_code.indexOf("]]></history>"));
								String mHistory = showString
										.substring(showString.indexOf("http"));
								mHistory = getStr(mHistory);
								String tv = result_code
										.substring(result_code
												.indexOf("<t2dstatus>"),
												result_code
														.indexOf("</t2dstatus>"));
								String mT2dstatus = tv.substring(tv
										.indexOf("http"));
								mT2dstatus = getStr(mT2dstatus);
								String tv2g = result_code
										.substring(result_code
												.indexOf("<tchatgourl>"),
												result_code
														.indexOf("</tchatgourl>"));
								String mTchatgourl = tv2g.substring(tv2g
										.indexOf("http"));
								mTchatgourl = getStr(mTchatgourl);
								String server = result_code
										.substring(result_code
												.indexOf("<fileserver>"),
												result_code
														.indexOf("</fileserver>"));
								// File server keeps everything from "http" up to the closing tag,
								// while the manage server below stops at the first "]".
								String mFileserver = server.substring(
										server.indexOf("http"),
										server.length());
								mFileserver = getStr(mFileserver);
								String fwserver = result_code
										.substring(result_code
												.indexOf("<manageserver>"),
												result_code
														.indexOf("</manageserver>"));
								String mManageserver = fwserver.substring(
										fwserver.indexOf("http"),
										fwserver.indexOf("]"));
								mManageserver = getStr(mManageserver);
								String jftserver = result_code
										.substring(result_code
												.indexOf("<trailserver>"),
												result_code
														.indexOf("</trailserver>"));
								// Trail and agent servers strip their CDATA wrapper by text
								// replacement instead of searching for "http".
								String mTrailserver = jftserver.replace(
										"<trailserver><![CDATA[", "").replace(
										"]]>", "");
								mTrailserver = getStr(mTrailserver);
								String mAgentserver = result_code
										.substring(result_code
												.indexOf("<agentserver>"),
												result_code
														.indexOf("</agentserver>"));
								mAgentserver = mAgentserver.replace(
										"<agentserver><![CDATA[", "").replace(
										"]]>", "");
								mAgentserver = getStr(mAgentserver);
								String mImmqttserver="";
								String mT2dmqttserver="";
								String mTchatmqttserver="";
								// The three MQTT tags are read first; split on ";" keeps only the
								// first entry, so "a;b" gives "a". If any tag is missing, the
								// catch switches to the alternative tags.
								try {
									String IMMQTTSERVERString = result_code
											.substring(
													result_code
															.indexOf("<immqttserver>"),
													result_code
															.indexOf("</immqttserver>"));
									 mImmqttserver = IMMQTTSERVERString.replace(
											"<immqttserver><![CDATA[", "").replace(
											"]]>", "");
									mImmqttserver = getStr(mImmqttserver);
									mImmqttserver=mImmqttserver.split(";")[0];
									
									String T2DMQTTSERVERString = result_code
											.substring(
													result_code
															.indexOf("<t2dmqttserver>"),
													result_code
															.indexOf("</t2dmqttserver>"));
									mT2dmqttserver = T2DMQTTSERVERString.replace(
											"<t2dmqttserver><![CDATA[", "").replace(
											"]]>", "");
									mT2dmqttserver = getStr(mT2dmqttserver);
									mT2dmqttserver=mT2dmqttserver.split(";")[0];
									
									String TCHATMQTTSERVERString = result_code
											.substring(
													result_code
															.indexOf("<tchatmqttserver>"),
													result_code
															.indexOf("</tchatmqttserver>"));
									mTchatmqttserver = TCHATMQTTSERVERString.replace(
											"<tchatmqttserver><![CDATA[", "").replace(
											"]]>", "");
									mTchatmqttserver = getStr(mTchatmqttserver);
									mTchatmqttserver=mTchatmqttserver.split(";")[0];
									
									sp.putValue("immqttserver", mImmqttserver);
									sp.putValue("t2dmqttserver", mT2dmqttserver);
									sp.putValue("tchatmqttserver", mTchatmqttserver);
									XNUtils.mImmqttserver=mImmqttserver;
									XNUtils.mT2dmqttserver=mT2dmqttserver;
									XNUtils.mTchatmqttserver=mTchatmqttserver;
								} catch (Exception e) {
									// Alternative layout: each address runs from "tcp" to the
									// first ";". If this also fails, no MQTT address is saved and
									// parsing continues with the other servers.
									try {
										String imserver2 = result_code
												.substring(
														result_code
																.indexOf("<imserver2>"),
														result_code
																.indexOf("</imserver2>"));
										mImmqttserver=imserver2.substring(
												imserver2.indexOf("tcp"),
												imserver2
														.indexOf(";"));
										mImmqttserver=getStr(mImmqttserver);
										String t2dserver2 = result_code
												.substring(
														result_code
																.indexOf("<t2dserver2>"),
														result_code
																.indexOf("</t2dserver2>"));
										mT2dmqttserver=t2dserver2.substring(
												t2dserver2.indexOf("tcp"),
												t2dserver2
														.indexOf(";"));
										mT2dmqttserver=getStr(mT2dmqttserver);
										String tchatmqttserver = result_code
												.substring(
														result_code
																.indexOf("<tchatmqttserver>"),
														result_code
																.indexOf("</tchatmqttserver>"));
										mTchatmqttserver=tchatmqttserver.substring(
												tchatmqttserver.indexOf("tcp"),
												tchatmqttserver
														.indexOf(";"));
										mTchatmqttserver=getStr(mTchatmqttserver);
										sp.putValue("immqttserver", mImmqttserver);
										sp.putValue("t2dmqttserver", mT2dmqttserver);
										sp.putValue("tchatmqttserver", mTchatmqttserver);
										XNUtils.mImmqttserver=mImmqttserver;
										XNUtils.mT2dmqttserver=mT2dmqttserver;
										XNUtils.mTchatmqttserver=mTchatmqttserver;
									} catch (Exception e3) {

									}
								}

								// Saved to preferences so later calls, such as LoginT2D, can
								// recover addresses when the XNUtils fields are null.
								sp.putValue("agentserver", mAgentserver);
								sp.putValue("fileserver", mFileserver);
								sp.putValue("manageserver", mManageserver);
								sp.putValue("trailserver", mTrailserver);
								sp.putValue("history", mHistory);
								sp.putValue("t2dstatus", mT2dstatus);
								sp.putValue("tchatgourl", mTchatgourl);

								XNUtils.mAgentserver = mAgentserver;
								XNUtils.mFileserver = mFileserver;
								XNUtils.mManageserver = mManageserver;
								XNUtils.mTrailserver = mTrailserver;
								XNUtils.mT2dstatus = mT2dstatus;
								XNUtils.mTchatgourl = mTchatgourl;
								XNUtils.mHistory = mHistory;

								// A code other than 0 or 1 stops the IM timer and shows the forbid
								// dialog once. The break then leaves the switch, so showGoods and
								// the service start are skipped, though the addresses above stay
								// saved.
								if (resultcode != 0 && resultcode != 1) {
									XNIMTimer.getInstance().stopIMTask();

									if (forbidDialogtimes == 0) {
										forbidDialogtimes++;
										forbidDialog = new MyCustomDialog(
												context, R.style.MyFailDialog);
										forbidDialog.show();
									}
									break;
								}

								// Code 0 adds the "（试用）" suffix to the group label, or shows the
								// suffix alone when no group name is set.
								if (resultcode == 0) {
									if (XNMethod.runXNInfoEntity.getGroupName() != null
											&& !XNMethod.runXNInfoEntity
													.getGroupName().trim()
													.isEmpty()) {
										// 设置客服组名
										ChatActivity.tv_csgroup_name
												.setText(XNMethod.runXNInfoEntity
														.getGroupName()
														+ "（试用）");
									} else {
										ChatActivity.tv_csgroup_name
												.setText("（试用）");
									}
								}
								// mT2dstatus was just assigned from getStr, so this branch runs
								// whenever parsing reaches here.
								if (XNUtils.mT2dstatus != null) {
									// ---查找商品展示数据
									showGoods(context);
									getSeversSuccess = true;
									int nettype = XNNetType.getNetType(context);
									// Only network types 1 and 2 start the background service and
									// the comet timer.
									if (nettype == 1 || nettype == 2) {
										XNMethod.startXNService(context);
										XNTimer.getInstance().startCometTask(
												context);
									}
								}

							} catch (Exception e) {
								// The retry builds a new Handler and a new request. httpRepeat is
								// raised only after the call returns.
								if (httpRepeat < 3) {
									ListAllServers.this.getServers(context,
											userid, info);
									httpRepeat++;
								} else {
									getSeversSuccess = false;
									Toast.makeText(context,
											R.string.xn_toast_getservicefail,
											1).show();
								}

							}
						}
						break;
					// Retries the whole request with the same arguments while times is below 3;
					// after that the fetch is marked failed with no toast.
					case 20:
						if (times < 3) {
							ListAllServers.this.getServers(context, userid,
									info);
							times++;
						} else {
							getSeversSuccess = false;
						}

						break;
					// Starts the status login with XNMethod.userInfo, not the info passed to
					// getServers.
					case 40:
						ChatActivity.showTip(true, 1);
						ChatActivity.changeCometlight(100);
						LoginT2D.getInstance().loginT2D(context,
								XNMethod.userInfo);
						break;
					case 50:
						ChatActivity.changeCometlight(100);
						LoginTChat.getInstance().loginTChat(context);
						break;
					case 60:
						LoginTChat.getInstance().loginKalive(context);
						break;
					case 70:
						ChatActivity.changeMqttlight(0);
						break;
					case 80:
						ChatActivity.changeMqttlight(100);
						break;
					case 90:
						ChatActivity.showTip(true, 5);
						break;
					case 100:
						ChatActivity.showTip(true, 6);
						break;
					case 110:
						ChatActivity.showTip(false, 0);
						break;
					}
				}

			};
			// The reply is delivered to this handler through XNRunnable, and message 10 then
			// parses it.
			XNHttpClient.getInstance().addTask(
					new XNRunnable(handler),
					XNUtils.getChatServer()
							+ "/t2d/func/getflashserver.php?siteid="
							+ siteid + "&from=AndroidSDK&version="
							+ "1.1.0" + "&appkey=" + appkey, handler);
		} catch (Exception e) {
			// A failure while preparing the request, for example a null runXNInfoEntity, retries
			// under the same times counter as message 20.
			if (times < 3) {
				ListAllServers.this.getServers(context, userid, info);
				times++;
			}
		}

	}

	/**
	 * Strips spaces only when the string starts or ends with one, and then removes every space.
	 * For example " a b " becomes "ab", while "a b" is returned unchanged.
	 */
	public String getStr(String string) {
		if (string.contains(" ")) {
			while (string.startsWith(" ") || string.endsWith(" ")) {
				string = string.replace(" ", "");
			}
			return string;
		} else {
			return string;
		}
	}

	/**
	 * 展示商品
	 * 
	 * @param context
	 */
	public void showGoods(Context context) {
		// str stays null unless a URL is obtained, and that gates loadUrl in modes 1 and 2.
		String str = null;
		String itemparamString = null;
		try {
			// A failure here leaves itemparamString null, so the JSONObject constructor below
			// throws and the fallback applies.
			itemparamString=XNMethod.runXNInfoEntity.getItemParam();
		} catch (Exception e) { 
		}
		try {
			XNMethod.goodsjson = new JSONObject(itemparamString);
			XNLog.i("转换参数", "goodsjson：" + XNMethod.goodsjson.toString());
			XNMethod.appshowtype = Integer.parseInt(XNMethod.goodsjson
					.getString("appgoodsinfo_type"));
			XNMethod.clientshowtype = Integer.parseInt(XNMethod.goodsjson
					.getString("clientgoodsinfo_type"));
		} catch (Exception e) {
			XNLog.i("转换参数", "itemparam：" + itemparamString);
			// Both types fall back to 0, which hides the goods panel below.
			XNMethod.appshowtype = 0;
			XNMethod.clientshowtype = 0;
			Toast.makeText(context, R.string.xn_toast_formaterror, 0).show();
		}

		if (XNMethod.appshowtype == 0) {// 0 不显示，1 服务端提供的url，2 自己提供的url，3 显示图片、名称和价格
			ChatActivity.fl_Showgoods.setVisibility(View.GONE);
		} else if (XNMethod.appshowtype == 1) {
			ChatActivity.fl_Showgoods.setVisibility(View.VISIBLE);
			ChatActivity.wv_Goods.setVisibility(View.VISIBLE);
			ChatActivity.iv_Goods.setVisibility(View.GONE);
			ChatActivity.tv_Goodsname.setVisibility(View.GONE);
			ChatActivity.tv_Goodsprice.setVisibility(View.GONE);
			ChatActivity.wv_Goods.getSettings().setJavaScriptEnabled(true);
			ChatActivity.wv_Goods.getSettings().setCacheMode(
					WebSettings.LOAD_CACHE_ELSE_NETWORK);
			// Every link followed inside the goods view loads in the same WebView; returning true
			// keeps the system from handling the URL.
			ChatActivity.wv_Goods.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view,
						String url) {
					view.loadUrl(url);
					return true;
				}
			});
			// Mode 1 asks the manage server for the goods page. A missing goods_id hides the panel
			// and leaves str null, so nothing loads.
			try {
				str = XNUtils.mManageserver
						+ "/goodsinfo/api.php?siteid="
						+ XNMethod.runXNInfoEntity.getSiteId() + "&itemid="
						+ XNMethod.goodsjson.getString("goods_id")
						+ "&itemparam=null" + "&sellerid="
						+ XNMethod.runXNInfoEntity.getSellerId()
						+ "&user_id="
						+ XNMethod.runXNInfoEntity.getCustomerId()
						+ "&type=4";
			} catch (JSONException e) {
				ChatActivity.fl_Showgoods.setVisibility(View.GONE);

			}
			if (str != null) {
				ChatActivity.wv_Goods.loadUrl(str);
			}
		} else if (XNMethod.appshowtype == 2) {
			ChatActivity.fl_Showgoods.setVisibility(View.VISIBLE);
			ChatActivity.wv_Goods.setVisibility(View.VISIBLE);
			ChatActivity.iv_Goods.setVisibility(View.GONE);
			ChatActivity.tv_Goodsname.setVisibility(View.GONE);
			ChatActivity.tv_Goodsprice.setVisibility(View.GONE);
			ChatActivity.wv_Goods.getSettings().setJavaScriptEnabled(true);
			ChatActivity.wv_Goods.getSettings().setCacheMode(
					WebSettings.LOAD_CACHE_ELSE_NETWORK);
			ChatActivity.wv_Goods.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view,
						String url) {
					view.loadUrl(url);
					return true;
				}
			});
			try {
				// Mode 2 loads the caller's own URL. If goods_showurl is missing, the panel stays
				// visible with nothing loaded.
				str = XNMethod.goodsjson.getString("goods_showurl");
			} catch (JSONException e) {

			}
			if (str != null) {
				ChatActivity.wv_Goods.loadUrl(str);
			}
		} else if (XNMethod.appshowtype == 3) {
			// Mode 3 shows the image and text fields; iv_Goods keeps whatever visibility it
			// already had.
			ChatActivity.fl_Showgoods.setVisibility(View.VISIBLE);
			ChatActivity.wv_Goods.setVisibility(View.GONE);
			try {
				XNMethod
						.mImageloader(context, XNMethod.goodsjson
								.getString("goods_image"),
								ChatActivity.iv_Goods);
				ChatActivity.tv_Goodsname.setText(XNMethod.goodsjson
						.getString("goods_name"));
				ChatActivity.tv_Goodsprice.setText(XNMethod.goodsjson
						.getString("goods_price"));
			} catch (JSONException e) {
				// A missing key blanks name and price; the image request may already have been
				// made.
				ChatActivity.tv_Goodsname.setText("");
				ChatActivity.tv_Goodsprice.setText("");
			}

		}

	}

}
