/*
 * The chat with the pharmacist. XNMethod.getInitParams (or the saved parameters through
 * resetRunParams) must have run first. The screen shows the history of this customer and setting
 * from the local database (XNMethod.ShowChatContent into XNMethod.mAdapter), the connection lights,
 * a tip bar (no network, agent offline: tap to leave a message), the goods card and the input bar
 * (FaceRelativeLayout: text, faces, pictures, camera, evaluation; hold-to-talk voice). The
 * connectivity receiver starts the server-list request (ListAllServers), which then drives the
 * T2D and TChat logins through XNTimer. send and SendNet post messages with remoteSendMessage;
 * sendScore posts the evaluation.
 */
package com.mitenia.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mitenia.adapter.ChatMsgAdapter;
import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.menu.XNMethod;
import com.mitenia.utils.AudioRecorder;
import com.mitenia.utils.Msg2Xml;
import com.mitenia.utils.XNConstantData;
import com.mitenia.utils.XNLog;
import com.mitenia.utils.XNUtils;
import com.mitenia.view.FaceRelativeLayout;
import com.mitenia.xnbase.ListAllServers;
import com.mitenia.xnbase.LoginT2D;
import com.mitenia.xnbase.LoginTChat;
import com.mitenia.xnbase.XNHttpClient;
import com.mitenia.xnbase.XNRunnable;
import com.mitenia.xnbase.XNSendMsg;
import com.mitenia.xnlibrary.R;

import java.util.List;

import org.apache.http.NameValuePair;

public class ChatActivity extends Activity {
	private static ChatActivity instance;

	public static ListView mListView;
	public static InputMethodManager mInputMethodManager;
	/** Seconds recorded so far, counted by the recording thread (ChatRecordTimer). */
	public static float recodeTime = 0.0F;
	/** 0 idle, 1 recording, 2 stopped. */
	public static int recordState = 0;
	/** 1 while this talk may still be evaluated. */
	public static int evaluateFlagNum = 0;

	public static View leave_sf;
	public static TextView fk_s;
	public static int lastvisible = 8;
	public static String tipstr = "";
	public static String lasttipstr = "";
	public static TextView tv_csgroup_name;
	public static TextView tv_chat_keep_alive;
	public static View fl_Showgoods;
	public static WebView wv_Goods;
	public static ImageView iv_Goods;
	public static TextView tv_Goodsname;
	public static TextView tv_Goodsprice;
	static ImageView iv_cometlight;
	static ImageView iv_mqttlight;

	ConnectivityManager connectivityManager;
	NetworkInfo info;
	private ChatNetworkReceiver netReceiver;

	EditText mEditTextContent;
	Button btnRecord;
	Dialog voiceDialog;
	ImageView dialog_img;
	ImageView dialog_img2;
	AudioRecorder mRecorder;
	String voiceName;
	String voicePath;
	double voiceValue = 0.0D;
	int authorityCatch = 0;
	/** Countdown pictures shown in the last ten seconds of a recording. */
	int[] bitm = { R.drawable.ll9, R.drawable.ll8, R.drawable.ll7, R.drawable.ll6, R.drawable.ll5, R.drawable.ll4,
			R.drawable.ll3, R.drawable.ll2, R.drawable.ll1, R.drawable.ll0 };
	int j = 0;

	public static ChatActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		new Thread(new ChatLoadFacesTask(this)).start();
		XNMethod.resetRunParams(this);
		// the list's popups and picture screens need this activity as their context
		XNMethod.mAdapter = new ChatMsgAdapter(this, XNMethod.mDataList);
		setContentView(R.layout.xn_activity_chatpage);
		mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		mListView = (ListView) findViewById(R.id.chatListView);
		leave_sf = findViewById(R.id.leave_sf);
		fk_s = (TextView) findViewById(R.id.fk_s);
		tv_csgroup_name = (TextView) findViewById(R.id.tv_chat_username);
		tv_chat_keep_alive = (TextView) findViewById(com.yiqjk.R.id.tv_chat_keep_alive);
		iv_cometlight = (ImageView) findViewById(R.id.iv_cometlight);
		iv_mqttlight = (ImageView) findViewById(R.id.iv_mqttlight);
		fl_Showgoods = findViewById(R.id.fl_showgoods);
		wv_Goods = (WebView) findViewById(R.id.wv_goods);
		iv_Goods = (ImageView) findViewById(R.id.iv_goods);
		tv_Goodsname = (TextView) findViewById(R.id.tv_goodsname);
		tv_Goodsprice = (TextView) findViewById(R.id.tv_goodsprice);
		mEditTextContent = (EditText) findViewById(R.id.et_sendmessage);
		btnRecord = (Button) findViewById(R.id.btn_record);

		if (XNMethod.runXNInfoEntity.getGroupName() != null) {
			tv_csgroup_name.setText(XNMethod.runXNInfoEntity.getGroupName());
		}
		mListView.setAdapter(XNMethod.mAdapter);
		mListView.setOnTouchListener(new ChatHideInputTouchListener(this));
		findViewById(R.id.sdk_chat_finsh).setOnClickListener(new ChatCloseClickListener(this));
		leave_sf.setOnClickListener(new ChatLeaveMsgClickListener());
		tv_csgroup_name.setOnLongClickListener(new ChatVersionLongClickListener(this));
		btnRecord.setOnTouchListener(new ChatRecordTouchListener(this));

		evaluateFlagNum = 1;
		recordState = 0;
		XNMethod.chatwindowsing = true;
		showTip(true, 1);
		changeCometlight(100);
		changeMqttlight(100);

		netReceiver = new ChatNetworkReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		filter.addAction("android.intent.action.SCREEN_ON");
		registerReceiver(netReceiver, filter);

		XNMethod.ShowChatContent(XNMethod.showMsgNumCount, true);
		if (!ListAllServers.getInstance().getSeversSuccess && XNMethod.paramsIsRight && XNMethod.userInfo != null) {
			ListAllServers.getInstance().getServers(this, XNMethod.runXNInfoEntity.getCustomerId(), XNMethod.userInfo);
		}
	}

	@Override
	protected void onDestroy() {
		try {
			unregisterReceiver(netReceiver);
		} catch (Exception e) {
		}
		ChatMsgAdapter.stopVoice();
		XNMethod.chatwindowsing = false;
		if (instance == this) {
			instance = null;
		}
		new ChatCloseDatabaseThread(this).start();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			FaceRelativeLayout face = (FaceRelativeLayout) findViewById(R.id.FaceRelativeLayout);
			if (face != null && face.hideFaceView()) {
				return true;
			}
			findViewById(R.id.sdk_chat_finsh).performClick();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/** Connection light of the chat server: 0 connected, 100 not connected. */
	public static void changeCometlight(int state) {
		if (iv_cometlight != null) {
			iv_cometlight.setImageResource(state == 0 ? R.drawable.green : R.drawable.red);
		}
	}

	/** Connection light of the IM (MQTT) server: 0 connected, 100 not connected. */
	public static void changeMqttlight(int state) {
		if (iv_mqttlight != null) {
			iv_mqttlight.setImageResource(state == 0 ? R.drawable.green : R.drawable.red);
		}
	}

	/**
	 * The tip bar over the chat: 1 connecting, 2 agent cannot take the talk, 3 agent offline, 4
	 * connected (bar hidden), 5 no network, 6 connection lost. Tips 2, 3 and 6 invite to leave a
	 * message (tapping the bar opens LeaveMsgActivity). show false hides the bar.
	 */
	public static void showTip(boolean show, int type) {
		if (leave_sf == null || fk_s == null) {
			return;
		}
		String text = null;
		switch (type) {
		case 1:
			text = "正在连接客服...";
			break;
		case 2:
			text = "客服暂时无法接待，点击此处留言";
			break;
		case 3:
			text = "客服不在线，点击此处留言";
			break;
		case 5:
			text = "当前网络不可用，请检查网络设置";
			break;
		case 6:
			text = "连接已断开，正在重新连接...";
			break;
		default:
			break;
		}
		if (!show || text == null) {
			leave_sf.setVisibility(View.GONE);
			lastvisible = View.GONE;
			return;
		}
		fk_s.setText(text);
		leave_sf.setVisibility(View.VISIBLE);
		leave_sf.bringToFront();
		lastvisible = View.VISIBLE;
	}

	/**
	 * A new outgoing message typed by the user: shown at once with status 0 (sending), stored and
	 * posted. msgtype and isComMeg follow ChatMsgEntity ("1", "1" for a text).
	 */
	public void send(Context context, String msgtype, String isComMeg, String text, String url, String sourceurl,
			String localfile, String extension, String size) {
		if (XNUtils.mTchatgourl == null) {
			Toast.makeText(context, R.string.xn_toast_getservicefail, Toast.LENGTH_SHORT).show();
			return;
		}
		ChatMsgEntity entity = newEntity(msgtype, isComMeg);
		entity.setText(text);
		entity.setUrl(url);
		entity.setSourceurl(sourceurl);
		entity.setLocalfile(localfile);
		entity.setExtension(extension);
		entity.setSize(size);
		XNMethod.mDataList.add(entity);
		XNMethod.mAdapter.notifyDataSetChanged();
		mListView.setSelection(mListView.getCount() - 1);
		new ChatSaveMsgThread(this, entity).start();
		SendNet(context, text, entity, true);
	}

	private ChatMsgEntity newEntity(String msgtype, String isComMeg) {
		ChatMsgEntity entity = new ChatMsgEntity();
		long time = System.currentTimeMillis();
		entity.setDate(XNMethod.timeneedcorrect ? time + XNMethod.servertimecorrect : time);
		entity.setMsgid(time + "j");
		entity.setSellerid(XNMethod.runXNInfoEntity.getSellerId());
		entity.setCustomerid(XNMethod.runXNInfoEntity.getCustomerId());
		entity.setCustomername(XNMethod.runXNInfoEntity.getCustomerName());
		entity.setSettingid(XNMethod.runXNInfoEntity.getSettingId());
		entity.setSiteid(XNMethod.runXNInfoEntity.getSiteId());
		entity.setPcid(XNMethod.runXNInfoEntity.getDiviceID());
		entity.setCsgroup(XNMethod.runXNInfoEntity.getGroupName());
		entity.setMsgtype(msgtype);
		entity.setIsComMeg(isComMeg);
		entity.setSendstatus(String.valueOf(0));
		entity.setCsid(LoginT2D.userid);
		entity.setSessionid(LoginTChat.sessionid);
		return entity;
	}

	/**
	 * Posts one message (text, picture "2" or voice "6") to the chat server with
	 * remoteSendMessage. The answer (ChatSendResultHandler) marks it sent (1) or failed (2) and redraws
	 * the list, scrolling to the end when scroll is true.
	 */
	public void SendNet(Context context, String contString, ChatMsgEntity entity, boolean scroll) {
		String msgtype = entity.getMsgtype() == null ? String.valueOf(1) : entity.getMsgtype();
		String msgtext;
		if (String.valueOf(6).equals(msgtype)) {
			new ChatUpdateMsgThread(this, entity).start();
			msgtext = Msg2Xml.getInstance().setVoiceMsg(entity);
		} else if (String.valueOf(2).equals(msgtype)) {
			new ChatUpdateMsgThread(this, entity).start();
			msgtext = Msg2Xml.getInstance().setImageMsg(entity);
		} else {
			msgtext = Msg2Xml.getInstance().setTextMsg(entity.getMsgid(), contString);
		}
		Handler handler = new ChatSendResultHandler(this, entity, scroll, context, contString);
		if (XNUtils.mTchatgourl == null) {
			handler.sendEmptyMessage(XNConstantData.REQUEST_FAILED);
			return;
		}
		List<NameValuePair> params = XNSendMsg.getInstance().getParam(XNMethod.runXNInfoEntity.getCustomerId(),
				msgtext, msgtype);
		XNHttpClient.getInstance().addTaskpost(new XNRunnable(handler), XNUtils.mTchatgourl, handler, params);
	}

	/**
	 * Posts the evaluation (score 1 to 5, 5 the best) and shows it in the chat as the user's own
	 * message.
	 */
	public void sendScore(final Context context, String msgtype, String isComMeg, String score) {
		String label;
		switch (Integer.parseInt(score)) {
		case 5:
			label = XNConstantData.VERY_SATISFIED;
			break;
		case 4:
			label = XNConstantData.SATISFIED;
			break;
		case 3:
			label = XNConstantData.GENERAL;
			break;
		case 2:
			label = XNConstantData.NOT_SATISFIED;
			break;
		default:
			label = XNConstantData.BAD;
			break;
		}
		final ChatMsgEntity entity = newEntity(String.valueOf(1), isComMeg);
		entity.setText("评价：" + label);
		entity.setSendstatus(String.valueOf(1));
		XNMethod.mDataList.add(entity);
		XNMethod.mAdapter.notifyDataSetChanged();
		mListView.setSelection(mListView.getCount() - 1);
		new ChatSaveMsgThread(this, entity).start();
		if (XNUtils.mTchatgourl == null) {
			return;
		}
		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == XNConstantData.REQUEST_FAILED) {
					Toast.makeText(context, R.string.xn_toast_sendfail, Toast.LENGTH_SHORT).show();
				}
			}
		};
		List<NameValuePair> params = XNSendMsg.getInstance().getParam(XNMethod.runXNInfoEntity.getCustomerId(),
				Msg2Xml.getInstance().setEvaluateMsg(entity.getMsgid(), score), msgtype);
		XNHttpClient.getInstance().addTaskpost(new XNRunnable(handler), XNUtils.mTchatgourl, handler, params);
	}

	String getAmrPath(String name) {
		return AudioRecorder.getPath(name);
	}

	/** Starts the thread that times the recording. */
	void mythread() {
		new Thread(new ChatRecordTimer(this)).start();
	}

	void showVoiceDialog() {
		j = 0;
		voiceDialog = new Dialog(this, R.style.DialogStyle);
		voiceDialog.setContentView(R.layout.xn_dialog_myvioce);
		dialog_img = (ImageView) voiceDialog.findViewById(R.id.dialog_img);
		dialog_img2 = (ImageView) voiceDialog.findViewById(R.id.dialog_img2);
		dialog_img.setVisibility(View.VISIBLE);
		dialog_img2.setVisibility(View.GONE);
		voiceDialog.show();
	}

	/** Shows the recording's loudness. */
	void setDialogImage() {
		if (mRecorder != null) {
			voiceValue = mRecorder.getAmplitude();
		}
		int img;
		if (voiceValue < 600.0D) {
			img = R.drawable.sy1;
		} else if (voiceValue < 1500.0D) {
			img = R.drawable.sy2;
		} else if (voiceValue < 3000.0D) {
			img = R.drawable.sy3;
		} else if (voiceValue < 6000.0D) {
			img = R.drawable.sy4;
		} else if (voiceValue < 12000.0D) {
			img = R.drawable.sy5;
		} else if (voiceValue < 20000.0D) {
			img = R.drawable.sy6;
		} else {
			img = R.drawable.sy7;
		}
		if (dialog_img != null) {
			dialog_img.setImageResource(img);
		}
	}

	void showWarnToast() {
		Toast.makeText(this, R.string.xn_tt_voicetip_tooshort, Toast.LENGTH_SHORT).show();
		XNLog.i("voice", "too short: " + recodeTime);
	}
}
