/*
 * Adds third-party login to the activities that extend it. onCreate registers the WeChat API,
 * reads the USER_ACTION and SHOWPROGRESS extras and, unless hasUnionLogin returns false, wires the
 * provider buttons to onClick. Each button hands off to an SDK or to AuthActivity. Answers come
 * back through onActivityResult, the WeChat result broadcast or the QQ listeners, which are given
 * this activity. loginThirdParty runs the shared LoginTask, whose reply reaches onMessageReceived
 * as message 2343. A successful reply leads to completeLogin, which settles the virtual-head
 * vendor name, saves and syncs the user, broadcasts success and then finishes or forwards
 * according to userAction.
 */
package com.zaltavan;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alipay.sdk.auth.APAuthInfo;
import com.alipay.sdk.auth.AlipaySDK;
import com.zenlavel.android.core.callback.ResultCallback;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.calsario.Md5Util;
import com.calsario.StatisticsAgent;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.yiqjk.R;
import com.zaltavan.module.cart.CartHelper;
import com.zaltavan.module.notify.NotifyAlarmHelper;
import com.zaltavan.util.ConfigManager;
import com.zaltavan.util.DeviceTokenUtil;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.LoginTask;
import com.zaltavan.util.LoginTask.LoginParams;
import com.zaltavan.util.LoginTask.LoginStrategy;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.VhConfig;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.StringUtils;
import com.elvolix.common.util.action.ActionCallback.CountInfo;

import java.util.Map;

public abstract class UnionLoginActivity extends MainActivity {
    /**
     * Read from the launching intent in onCreate. Combined with userAction == host_subject, it
     * decides whether AuthCallbackActivity gets a reference to this activity and whether
     * completeLogin returns RESULT_OK with the original intent.
     */
    public boolean isFromLuckyDraw = false;
	/**
	 * A string resource id used as a routing key rather than as text. It is replaced by the
	 * USER_ACTION extra, copied to AuthCallbackActivity.hostType and passed to
	 * IntentFactory.createIntent.
	 */
	protected int userAction = R.string.host_home;
	/**
	 * Set by registerWxReceiver; onPause checks it before trying to unregister loginReceiver.
	 */
	protected boolean receiverRegistered = false;
	String pendingUsername = "";
	String cachedToken = "";
	String cachedOpenId = "";
	boolean flagPending = false;
	int retryCount = 0;

	private IWXAPI wxApi;
	protected String deviceId;
	protected String deviceToken;
	protected String userId;
	protected Bundle extras;

	protected BroadcastReceiver loginReceiver;

	Tencent qqTencent;
	/**
	 * qqLoginListener is built at field initialisation. qqAuthListener stays null until loginQq
	 * assigns a fresh one, and it is the listener handed to Tencent.onActivityResultData.
	 */
	IUiListener qqLoginListener = new QqLoginUserInfoListener(this), qqAuthListener;
	
	LinearLayout thirdPartyLoginContainer;
	ImageView barArrow;
	/**
	 * Static, so it is visible outside this instance. It is set when a WeChat request is sent, and
	 * while it is true onPause leaves the result receiver registered even though this activity is
	 * paused.
	 */
	public static boolean wxLoginPending = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 向微信注册
		wxApi = WXAPIFactory.createWXAPI(
				this, "YOUR_WX_APP_ID");
		wxApi.registerApp("YOUR_WX_APP_ID");

		// extras is never left null, so completeLogin can add count_info and pass it to putExtras
		// without checks.
		extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("USER_ACTION")) {
				userAction = extras
						.getInt("USER_ACTION");
			}
			if(extras.getBoolean("SHOWPROGRESS", false)) {
				showProcessDialog();
			}
		} else {
			extras = new Bundle();
		}
		isFromLuckyDraw= getIntent().getBooleanExtra("isFromLuckyDraw", false);
		deviceId = PriceFormatter.getDeviceId(this);
		deviceToken = DeviceTokenUtil.getDeviceToken();

		// A subclass returning false skips every union_* and bar view lookup, so its layout need
		// not contain them. deviceId and deviceToken are already set above, so loginThirdParty
		// still works.
		if (!hasUnionLogin()) {
			return;
		}

		initUnionLoginViews();
	}
	
    protected boolean hasUnionLogin() {
        return true;
    }

	private void initUnionLoginViews() {
		findViewById(R.id.union_alipay_linear).setOnClickListener(this);
		findViewById(R.id.union_sina_linear).setOnClickListener(this);
		findViewById(R.id.union_yhd_linear).setOnClickListener(this);
		findViewById(R.id.union_qq_linear).setOnClickListener(this);
		findViewById(R.id.union_weixin_linear).setOnClickListener(this);
		bindViews();
	}

	private void bindViews() {
		thirdPartyLoginContainer = (LinearLayout) findViewById(R.id.third_party_login_container);
		// The arrow is looked up through contentView, not the activity. Taps on cursor_bar go to
		// UnionLoginExpandClickListener.
		barArrow = (ImageView) contentView.findViewById(R.id.bar_arrow);
		findViewById(R.id.cursor_bar).setOnClickListener(new UnionLoginExpandClickListener(this));
	}
	
	// 第三方登录页各个登录按钮的点击监听事件
	@Override
	public void onClick(View v) {
		// 侦测点击事件
		NBSEventTrace.onClickEvent(v);

		// The network check runs before the switch, so even clicks that fall through to
		// super.onClick are swallowed while offline.
		if (!isNetworkAvailable()) {// 设备网络不可用
			showToastRes(R.string.net_null);
			return;
		}
		// Only the yhd and sina branches use this intent.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.union_qq_linear:
			ViewHelper.trackEvent("login_qq");

			showProcessDialog();
			loginQq();
			break;

		case R.id.union_weixin_linear:// 微信登陆
			ViewHelper.trackEvent("login_wchat");
			// The receiver is registered before sendReq, so it is in place before the result
			// broadcast can be sent. Without WeChat installed, dialog 6153 is shown instead.
			if (wxApi.isWXAppInstalled()) {
				wxLoginPending = true;
				//先注册一个微信的广播接收器,接收微信登录的返回结果
				registerWxReceiver();
				
				//构造发送授权登录请求对象
				SendAuth.Req req = new SendAuth.Req();
				//填入授权作用域(用户信息&分享等)
				req.scope = "snsapi_userinfo";
				//自定义状态值
				req.state = "1433";
				//向微信发送授权登录请求
				wxApi.sendReq(req);
			} else {
				// 未安装微信时弹出提示框
				showDialog(6153);
			}
			break;

		case R.id.union_alipay_linear:// 支付宝登陆
			ViewHelper.trackEvent("login_alipay");
			// AuthCallbackActivity receives the routing key through static fields. loginActivity
			// is cleared in the else branch, so only a lucky-draw subject login leaves it pointing
			// here.
			AuthCallbackActivity.hostType = userAction;
            if(userAction == R.string.host_subject && isFromLuckyDraw) {
                AuthCallbackActivity.loginActivity = this;
            }else  {
                AuthCallbackActivity.loginActivity = null;
            }
			showProcessDialog();
			AlipaySDK.auth(this, new APAuthInfo(
					"YOUR_ALIPAY_APP_ID", "WAP_FAST_LOGIN",
					"alipayauthresult://com.android.auth.callback:80","YOUR_ALIPAY_PID"));
			break;

		case R.id.union_yhd_linear:// 1号店登录
			ViewHelper.trackEvent("login_no1");
			// The provider type serves as both the intent flags and the request code;
			// onActivityResult matches on the request code.
			intent.setFlags(AuthActivity.TYPE_YHD);
			intent.setClass(this, AuthActivity.class);
			startActivityForResult(intent,
					AuthActivity.TYPE_YHD);
			break;

		case R.id.union_sina_linear:// 新浪微博登录
			ViewHelper.trackEvent("login_sina");
	        intent.setFlags(AuthActivity.TYPE_SINA);
	        intent.setClass(this, AuthActivity.class);
	        startActivityForResult(intent,
	        		AuthActivity.TYPE_SINA);
	        break;

		default:
			super.onClick(v);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK answers from AuthActivity start a login. The sina flow passes name and
		// uid with login type "9", and the yhd flow passes username and user_id with type "4";
		// both use QqLoginType. userId keeps the id that the 4213 handler and LoginCallback later
		// store as the password.
		if(resultCode == RESULT_OK) {//成功获取到第三方用户信息，在此调登录
			if (requestCode == AuthActivity.TYPE_SINA) {
				String userName = data.getStringExtra("sina_login_name");
				String ssoToken = data.getStringExtra("sina_login_uid");
				if (userName != null && ssoToken != null) {
					loginThirdParty(userName, ssoToken,
							"9", LoginTask.QqLoginType.class);
					userId = ssoToken;
				}
			} else if (requestCode == AuthActivity.TYPE_YHD) {
				// 解析1号店返回的用户信息
				if(data != null) {
				@SuppressWarnings("unchecked")
				Map<String, String> TokenMap = (Map<String, String>) data
						.getSerializableExtra("yhd_login_data");
				if(null!=TokenMap){
					loginThirdParty(TokenMap.get("username"),
							TokenMap.get("user_id"), "4",LoginTask.QqLoginType.class);
					userId = TokenMap.get("user_id");
					}
				}
			}
		}
		
		// QQ登录
		if (qqTencent != null && null != data) {
			qqTencent.onActivityResult(requestCode, resultCode, data);
		}

		Tencent.onActivityResultData(requestCode, resultCode, data, qqAuthListener);
	}

	@Override
	public void onPause() {
		// While a WeChat login is pending, the receiver stays registered. Any exception from
		// unregisterReceiver, such as for a receiver that is no longer registered, is ignored.
		if(!wxLoginPending)
			if (receiverRegistered) {
				try {
					unregisterReceiver(loginReceiver);
				} catch (Exception e) {
				}
			}
		
		super.onPause();
	}

	// 注册接收微信登录结果的广播接收器
	private void registerWxReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		// The action string must match the broadcast sent when WeChat answers. WeixinLoginReceiver
		// is given this activity.
		intentFilter.addAction("WXLoginBroadcastIDForZaltaVan");
		loginReceiver = new WeixinLoginReceiver(this);
		registerReceiver(loginReceiver, intentFilter);
		receiverRegistered = true;
	}
	
	/**
	 * Fills the LoginTask singleton's params so its reply is posted to handler as what 2343.
	 * AppConfig.userId is set to -3 and the name and raw password are stored first, so the 2343
	 * handler can hash AppConfig.password on success. If the strategy class cannot be
	 * instantiated, the stack trace is printed and the task is not started.
	 */
	protected void loginThirdParty(String username, String password,
			String loginType, Class<? extends LoginStrategy> strategy) {
		LoginTask task = LoginTask.getInstance();
		task.params = new LoginParams(handler, 2343,
				username, password, loginType, deviceId, deviceToken);
		AppConfig.userId = -3;
		AppConfig.setUserName(username);
		AppConfig.password = password;
		try {
			task.strategy = strategy.newInstance();
			task.start();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same as loginThirdParty, but membershipDate also goes into LoginParams and into
	 * AppConfig.membershipDate.
	 */
	protected void loginThirdPartyExt(String username, String password,
			String membershipDate, String loginType, Class<? extends LoginStrategy> strategy) {
		LoginTask task = LoginTask.getInstance();
		task.params = new LoginParams(handler, 2343,
				username, password, loginType, deviceId, deviceToken, membershipDate);
		AppConfig.userId = -3;
		AppConfig.setUserName(username);
		AppConfig.password = password;
		AppConfig.membershipDate = membershipDate;
		try {
			task.strategy = strategy.newInstance();
			task.start();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onMessageReceived(Message msg) {
		// A null message is treated as a failed login.
		if(msg == null) {
			dismissLoadingDialog();
			showToast("登录失败!");
			return;
		}

		switch (msg.what) {
		case 2343:
			dismissLoadingDialog();
			if (msg.obj != null) {
				ApiResponse response = (ApiResponse) msg.obj;

				// Success needs both success and status == 1. The stored password is then replaced
				// by hashPassword's result before completeLogin runs. Any other response shows its
				// message and clears the notify items.
				if (response != null && response.success
						&& response.status == 1) {
					showToast("登录成功!");
					AppConfig.password = hashPassword(AppConfig.password);
					completeLogin();
				} else {
					showToast("登录失败!\n"
							+ response.getMessage());
					NotifyAlarmHelper.clearNotifyItems(this, bitmapUtils);
				}
			} else {
				showToastRes(R.string.load_exception);
			}
			break;
		// 4212 only shows the progress dialog. 4213 is handled like 2343, except that the password
		// becomes userId unhashed.
		case 4212:
			showProcessDialog();
			break;
		case 4213:
			dismissLoadingDialog();
			// 请求返回的数据是否为空
			if (msg.obj != null) {
				// 登录返回信息处理
				ApiResponse response = (ApiResponse) msg.obj;
				if (response != null &&  response.success
						&& response.status == 1) {
					// 登录成功
					showToast("登录成功!");
					AppConfig.password = userId;
					completeLogin();
				} else {
					showToast("登录失败!\n" + response.getMessage());
					NotifyAlarmHelper.clearNotifyItems(this, bitmapUtils);
				}
			} else {
				showToastRes(R.string.load_exception);
			}
			break;
		}
	}

	/**
	 * The isVirtualHead flag and the last vendor name are per-user prefs keyed
	 * "<userId>_isvirtualhead" and "<userId>_vhVenderName". The name is chosen three ways: a
	 * pending virtual-head login uses latestVenderName; a matching vhMemberId prefers a non-empty
	 * latest name that differs from the saved one; otherwise the saved name is used. For example,
	 * with saved "A" and latest "B" the result is "B"; with latest empty or "A" it is "A".
	 */
	public void completeLogin() {
        AppConfig.isVirtualHead = appPrefs.getBoolean(
                    String.valueOf(AppConfig.userId)+"_isvirtualhead",
                    false);
        if(MainActivity.virtualHeadLogin == true) {
        	MainActivity.virtualHeadLogin = false;
        	VhConfig.vhVenderName = VhConfig.latestVenderName;
        }else if(VhConfig.vhMemberId == AppConfig.userId) {
        	String lastVhVenderName = appPrefs.getString(String.valueOf(AppConfig.userId)+"_vhVenderName", "");
        	String currentVenderName = VhConfig.latestVenderName;
        	if (!StringUtils.isEmpty(currentVenderName)
        			&& !currentVenderName.equals(lastVhVenderName)) {
        		// 与上次的虚拟帐号不一致，使用最新的名称
        		VhConfig.vhVenderName = currentVenderName;
        	}else {
        		// 其它情况使用最后一次虚拟帐号
        		VhConfig.vhVenderName = lastVhVenderName;
        	}
        }else {
			VhConfig.vhVenderName = appPrefs.getString(String.valueOf(AppConfig.userId) + "_vhVenderName", "");
        }
        // 过滤虚拟帐号
        checkVirtualHeadFilter();
        // 虚拟帐号上报
        reportVirtualHead();
        
        saveUserInfo();

        // 登录统计
        StatisticsAgent.setUserId(String.valueOf(AppConfig.userId));
        ConfigManager.getInstance().onUserLogin();
        // 同步用户cookie
        AccountActivity.syncUserCookies(getApplicationContext(), AccountActivity.cookieDomain);
        AccountActivity.syncUserCookies(getApplicationContext(), AccountActivity.findPasswordUrl);
        // 同步购物车数据
        if (CartHelper.needSync()) {
            syncCartToServer();
        }
        NotifyAlarmHelper.syncFromServer(this, bitmapUtils);
        // 登陆成功发送广播
        sendLoginSuccessBroadcast();
        // The intent is built up front but used only when no branch below returns. host_product
        // returns result code 3231. Lucky-draw host_subject and host_spesubjectforlogin return
        // RESULT_OK with the launching intent. Plain host_subject and host_product_list just
        // finish. The lucky-draw test must stay before the plain host_subject test.
        Intent intent = IntentFactory.createIntent(this, userAction);
        if (userAction == R.string.host_coupon) {// 联盟跳优惠券
            CountInfo countInfo = (CountInfo) getIntent().getSerializableExtra("count_info");
            if (countInfo != null) {
                extras.putSerializable("count_info", countInfo);
            }
        } else if (userAction == R.string.host_product) {
            // 点击商品跳转的登录
            setResult(3231);
            finish();
            return;
		} else if(userAction == R.string.host_subject && isFromLuckyDraw) {
            setResult(RESULT_OK, getIntent());
			finish();
			return;
        } else if(userAction == R.string.host_subject) {
		    finish();
            return;
        } else  if(userAction == R.string.host_spesubjectforlogin) {
            setResult(RESULT_OK, getIntent());
            finish();
            return;
        } else if(userAction == R.string.host_product_list) {//商品列表登陆
			finish();
			return;
		}
		
		// The target receives the incoming extras, plus count_info for coupon routing.
		intent.putExtras(extras);
		startActivity(intent);// 发送登录跳转

		finish();
	}

	public void finishWithResult() {
		setResult(RESULT_OK, getIntent());
		finish();
	}

	// 发送登陆成功广播
	private void sendLoginSuccessBroadcast() {
		// The broadcast carries only the "login_success_broadcast" action and no extras.
		Intent intent = new Intent("login_success_broadcast");
		sendBroadcast(intent);
	}
	
	private void loginQq() {
		// The Tencent instance is created once and reused, while the auth listener is rebuilt on
		// every QQ login.
		if (qqTencent == null) {
			qqTencent = Tencent
					.createInstance(
							"YOUR_QQ_APP_ID",
							getApplicationContext());
		}
		qqAuthListener = new QqLoginAuthListener(this);
		qqTencent.login(this, "get_user_info,get_simple_userinfo,get_user_profile,get_app_friends,upload_photo,add_share,add_topic,list_album,upload_pic,add_album,set_user_face,get_vip_info,get_vip_rich_info,get_intimate_friends_weibo,match_nick_tips_weibo",
				qqAuthListener);
	}

	/**
	 * Appends a fixed suffix and returns the Md5Util digest. For input p, the result is md5 of p
	 * followed by the suffix, so the same password always yields the same stored value.
	 */
	private String hashPassword(String pwd) {
		String time = "yywunit";
		pwd += time;
		pwd = Md5Util.md5(pwd);
		return pwd;
	}

	/**
	 * Mirrors the 4213 handling for a ResultCallback reply: success stores userId as the password.
	 * A failure message prefers t.data read as a String over getMessage. Volley errors show
	 * load_exception.
	 */
	class LoginCallback implements ResultCallback<ApiResponse> {
		@Override
		public void onSuccess(ApiResponse t) {
			dismissLoadingDialog();

			if(t != null) {
				if(t.success &&  t.status == 1) {
					AppConfig.password = userId;
					showToast("登录成功!");
					completeLogin();
				} else {
					if(t.data != null)
						showToast("登录失败!\n" + (t.data != null ? (String)t.data : ""));
					else
						showToast("登录失败!\n" + t.getMessage());
					NotifyAlarmHelper.clearNotifyItems(UnionLoginActivity.this, bitmapUtils);
				}
			} else {
				dismissLoadingDialog();
				showToastRes(R.string.load_exception);
			}
		}

		@Override
		public void onError(com.android.volley.VolleyError error) {
			dismissLoadingDialog();
			showToastRes(R.string.load_exception);
		}
	}

}
