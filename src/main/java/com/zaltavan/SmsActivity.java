/*
 * Drives the SMS verification-code screen for phone login. On open it either sends a code or, when
 * the "from" extra is 1, only starts the resend countdown; with "from" 1, typing six digits logs
 * in automatically. Resending with "from" 1 goes through the captcha verifier, whose listener
 * requests captcha setup, checks the phone and then sends the SMS with the captcha fields. Network
 * callbacks hide the loading indicator and either start the shared countdown timer or route the
 * login response through handleUiMessage, where success copies the inherited userId into the
 * global session and calls completeLogin.
 */
package com.zaltavan;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlavel.android.core.net.ResponseListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.tracking.analytics.ActivityTracker;
import com.yiqjk.R;
import com.zaltavan.captcha.CaptchaVerifier;
import com.zaltavan.captcha.CaptchaVerifier.CaptchaListener;
import com.zaltavan.captcha.CaptchaVerifier.CaptchaResult;
import com.elvolix.common.AppConfig;
import com.elvolix.common.AppGlobals;
import com.elvolix.common.api.ApiClient;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.api.model.CaptchaInitResponse;
import com.elvolix.common.util.PhoneUtils;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class SmsActivity extends UnionLoginActivity {
	
	private TextView messageView;
	private EditText codeInput;
	private TextView sendButton;
	/**
	 * Created lazily by startCountDown and reused for every resend; onDestroy cancels it.
	 */
	private CountDownTimer countDownTimer;
	private CaptchaVerifier captchaVerifier;
	
	/**
	 * 重新发送验证码的倒计时毫秒数
	 */
	private final int countdownMillis = 60 * 1000;
	
	private String phone;
	/**
	 * Holds the "from" extra, or -1 when it is absent. Only the value 1 selects the
	 * countdown-first, captcha-on-resend, auto-login path; any other value sends codes directly.
	 */
	private int sourceType;
	private boolean toSms = false;
	
    private int userAction;
    private String unionId = "", nickName = "", userName = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//TitleBar 设置
		setTitleText("输入验证码");
		setBackText(R.string.back);
		
		Bundle extras = getIntent().getExtras();
		phone = extras.getString("telephone");
		toSms = extras.getBoolean("COMM_TO_SMS", false);
		sourceType = extras.getInt("from", -1);
		// 用户组合登录用到的属性
		unionId = extras.getString("unionId");
		nickName = extras.getString("nickName");
		userName = extras.getString("userName");
		userAction = extras.getInt("USER_ACTION", -1);
		
		initViews();
		initCaptchaVerifier();
		ActivityTracker.track(this, ActivityTracker.buildEvent((Context) this, "register", (HashMap) null));
	}
	
	@Override
	protected void onDestroy() {
		// Cancelling stops pending ticks so they no longer update the send button once the
		// activity is destroyed.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

    protected int getRightButtonId() {
        return -1;
    }
	
	/**
	 * 获取布局文件ID
	 */
	@Override
	public int getLayoutId() {
		return R.layout.sms;
	}

	protected boolean isBackEnabled() {
		return false;
	}

	protected boolean isTitleBarShown() {
		return false;
	}

	private void initViews(){
		messageView = (TextView) findViewById(R.id.register_code_msg);
		codeInput = (EditText) findViewById(R.id.register_code_et);
		sendButton = (TextView) findViewById(R.id.register_code_send);
		
		String message = "验证码短信已发送至" + phone;
		messageView.setText(message);
		
		sendButton.setOnClickListener(this);
		
		// With sourceType 1 no request is made here, only the 60-second countdown runs. Otherwise
		// a code is sent at once with a null captcha result, so no captcha fields are added.
		if(sourceType == 1){
			//文案改变
			startCountDown();
		}else{
			sendSmsCode(phone, null);
		}
		
		// The cursor is shown only while the field has text, toggled in afterTextChanged below.
		codeInput.setCursorVisible(false);
		codeInput.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				String code = s.toString();
				
				if (StringUtils.isEmpty(code)) {
					codeInput.setCursorVisible(false);
				} else {
					codeInput.setCursorVisible(true);
					// Fires only at exactly six characters and only for sourceType 1. For example,
					// typing the sixth digit of "123456" calls login, while a seventh character
					// does not, because the length is then 7.
					if(code.length() == 6 && sourceType == 1){
						login(phone, code);
					}
				}
			}
		});
	}

	private void initCaptchaVerifier(){
		captchaVerifier = new CaptchaVerifier(this, new CaptchaListener() {

			// Skipping the captcha runs the same phone checks and sends the SMS with a null
			// result, so no captcha parameters are sent.
			@Override
			public void onSkip() {
				onValidated(null);
			}

			@Override
			public void onInitRequest() {
				// ValidateCallback.onResponse hides this loading indicator and passes the returned
				// data to captchaVerifier.init.
				showLoading();
				Map<String, String> params = new HashMap<String, String>();
				params.put("method", "jiyan.init.validate");
				ApiClient client = new ApiClient();
				client.requestCaptchaInit(new ValidateCallback(), params);
			}

			@Override
			public void onValidated(CaptchaResult result) {
				// Runs after the captcha step. The SMS is sent only for a non-empty phone that
				// passes PhoneUtils.isValidPhone.
				if(StringUtils.isEmpty(phone)){
					showToastRes(R.string.userland_phone_isempty);
				}else if(!PhoneUtils.isValidPhone(phone)){
					showCenterToast("请输入正确的手机号码！");
				}else{
					sendSmsCode(phone, result);
				}
			}
			
		});
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
			case R.id.title_back_layout:
				finish();
				break;
			case R.id.register_code_send:
				// Resend goes through the captcha only for sourceType 1. While the countdown runs
				// the button is disabled until onFinish.
				if(sourceType == 1){
					captchaVerifier.start();
				}else{
					sendSmsCode(phone, null);
				}
				break;
		}
	}
	
	/**
	 * Dispatches on msg.what, with msg.obj cast to the ApiResponse. Code 3002 is what
	 * LoginResultCallback produces; 3002 and 5000 check for a null response before reading it.
	 */
	public void handleUiMessage(Message msg) {
		ApiResponse resp = (ApiResponse) msg.obj;
		
		switch (msg.what) {
		
			case 3001:
				if(resp.status == 1){
					startCountDown();
				}else{
					showToast(resp.message);
				}
				break;

			case 3002:
				dismissDialog();
				
				if (resp == null) {
					showToastRes(R.string.load_exception);
				} else if (resp.status == 1) {// 保存用户账号
					// The phone is stored under "userEt" again on success; login also writes it
					// when it issues the request.
					appPrefs.edit().putString("userEt", phone).commit();
					// Copies the inherited userId into the global session id before completeLogin.
					AppGlobals.currentSessionId = userId;
					completeLogin();
				}else{
					showToast(resp.message);
				}
				break;
	
			case 3003:
				dismissDialog();
				if (resp.status == 1) {
					AppGlobals.currentSessionId = userId;
					completeLogin();
				}else{
					showToast(resp.message);
				}
				break;
				
			case 5000:
				dismissDialog();
				if(resp != null && resp.data != null){
					captchaVerifier.init((CaptchaInitResponse.Data) resp.data);
				}else{
					showToastRes(R.string.net_null);
				}
				break;
		}
	} 
	
	// 极验初始化
	class ValidateCallback implements ResponseListener<ApiResponse> {

		@Override
		public void onResponse(ApiResponse response) {
			hideLoading();
			if(response == null || !response.success){
				showToast("系统繁忙");
			}else{
				if(response.status == 1){
					dismissDialog();
					captchaVerifier.init(((CaptchaInitResponse.Data) response.data));
				}else{
					// A null, blank or literal "null" message falls back to the generic busy toast
					// instead of showing empty or "null" text.
					if(response.message == null || "".equals(response.message.trim()) || "null".equals(response.message.trim()))
						showToast("系统繁忙");
					else
						showToast(response.message);
				}
			}
		}

		@Override
		public void onError(com.android.volley.VolleyError error) {
			dismissDialog();
			showToastRes(R.string.load_exception);
		}
		
	}	
	
	//发送验证码
	class SendSmsCallback implements ResponseListener<ApiResponse> {

		@Override
		public void onResponse(ApiResponse response) {
			hideLoading();
			// A null response or success false is shown as busy. Otherwise status decides: 1
			// starts the resend countdown, and any other value shows the server message.
			if(response == null || !response.success){
				showToast("系统繁忙");
			}else{
				if(response.status == 1){
					startCountDown();
				}else{
					showToast(response.message);
				}
			}
		}

		@Override
		public void onError(com.android.volley.VolleyError error) {
			dismissDialog();
			showToastRes(R.string.load_exception);
		}
		
	}
	
	//短信登录结果
	class LoginResultCallback implements ResponseListener<ApiResponse> {

		@Override
		public void onResponse(ApiResponse response) {
			hideLoading();
			// The response is wrapped as message 3002 and handled immediately, rather than sent
			// through the handler's queue.
			handleUiMessage(handler.obtainMessage(3002, response));
		}

		@Override
		public void onError(com.android.volley.VolleyError error) {
			hideLoading();
			showToastRes(R.string.load_exception);
		}
		
	}
	
	private void sendSmsCode(String telephone, CaptchaResult result){
		showLoading();
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("method", "login.sendsms");
		params.put("phoneNumber", telephone);
		// 不经过极验时没有校验结果
		if (result != null) {
			params.put("challenge", result.challenge);
			params.put("validate", result.validate);
			params.put("seccode", result.seccode);
			params.put("requestSign", result.requestSign);
		}
		
		ApiClient client = new ApiClient();
		client.sendSms(new SendSmsCallback(), params);
	}
	
	private void login(String telephone,String smsCode){
		
		if (isNetworkAvailable()) {
			showLoading();

			// Login state and stored identities are reset before the request, so nothing from an
			// earlier session stays set while it is in flight or after it fails.
			AppGlobals.loginState = -2;
			AppConfig.setUserName(telephone);
			AppGlobals.currentSessionId = "";
			userId = "";
			AppConfig.userId = -1;
			// 请求服务器
			Map<String, String> params = new HashMap<String, String>();
			params.put("method", "customer.login");
			params.put("username", telephone);
			params.put("smsCode", smsCode);
			// The SMS code stands in for the password, so password, token and userid are sent
			// empty.
			params.put("password", "");
			params.put("token", "");
			params.put("userid", "");
			params.put("version", PriceFormatter.getVersion(this));
			params.put("channel", AppConfig.getChannel());
			params.put("provinceName", AppConfig.locationProvince);
			params.put("cityName", AppConfig.locationCity);
			params.put("loginType", "2");
            params.put("latitude", AppConfig.latitude+"");
            params.put("longitude", AppConfig.longitude+"");
            params.put("headVenderId", AppConfig.headVenderId);
            params.put("staffId", AppConfig.staffId);

			ApiClient client = new ApiClient();
			client.login(new LoginResultCallback(), params);
			// Written right after the request is issued, before any response arrives, so the phone
			// is saved even if login later fails.
			appPrefs.edit().putString("userEt", telephone).commit();
		} else {
			showToastRes(R.string.net_null);
		}
	}
	
	private void startCountDown(){
		// Reusing one timer means calling start again restarts the 60-second count from the
		// beginning instead of running a second timer.
		if(countDownTimer == null){
			countDownTimer = new CountDownTimer(countdownMillis, 1000) {
	
				@Override
				public void onTick(long millisUntilFinished) {
					// Integer division truncates, so a millisUntilFinished of 59800 shows
					// "59秒后重新发送".
					sendButton.setText(millisUntilFinished / 1000 + "秒后重新发送");
					sendButton.setTextColor(getResources().getColor(R.color.store_mark_tip_despondent));
					sendButton.setEnabled(false);
				}

				@Override
				public void onFinish() {
					// Restores the resend label, the theme colour and clickability.
					sendButton.setText(R.string.resend_code);
					sendButton.setTextColor(getResources().getColor(R.color.theme_color));
					sendButton.setEnabled(true);
				}
			};
		}
		countDownTimer.start();
	}
	
	
}
