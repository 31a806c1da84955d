/*
 * Registration screen where the user types a phone number or email, gets a captcha and submits.
 * Click, focus and checkbox callbacks are dispatched by view id in the overridden listener
 * methods. validateAccount re-reads the account, sets isPhoneAccount and recolours the clear
 * button; validateAndSubmit relies on that flag to pick which captcha field must be filled. An SMS
 * request goes out with CaptchaCallback, which starts a 90-second countdown on status 1. The
 * submit request goes out with RegisterCallback, which on success returns RESULT_OK, optionally
 * opens the USER_ACTION target and finishes.
 */
package com.zaltavan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.h.tracking.TrackingUris;
import com.zenlavel.android.core.callback.ResultCallback;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.UrlConfig;
import com.zaltavan.util.ViewHelper;
import com.zaltavan.widget.toast.ToastHelper;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.api.LoginTask;
import com.elvolix.common.api.parse.login.LoginData;
import com.elvolix.common.api.parse.register.RegisterData;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.image.ImageLoader;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends UnionLoginActivity implements View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener {
	private EditText userEditText;
	private EditText passwordEditText;
	private EditText mailCaptchaEditText;
	private EditText phoneCaptchaEditText;
	private CheckBox agreementCheck;
	private CheckBox showPasswordCheck;
	private Button submitButton, clearButton;

	private ImageView mailCaptchaImage;
	private TextView mailCaptchaButton;
	TextView phoneCaptchaButton;
	private CountDownTimer countDownTimer;
	/**
	 * 90000 ms, so 90 seconds; loginQq pairs it with a 1000 ms tick interval.
	 */
	private final int countDownMillis = 90000;
	/**
	 * account is refreshed by validateAccount and registerWxReceiver; both fields are copied into
	 * the result intent when onMessageReceived sees a successful registration.
	 */
	private String account,password;
	private String captchaBaseUrl;
	/**
	 * Set only by validateAccount; stays false until the account has been validated once.
	 */
	private boolean isPhoneAccount = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("注册");
		showBackWithTitle(R.string.back);
		// -1 means no follow-up screen; the success paths only open IntentFactory's target when
		// this differs from -1.
		userAction = getIntent().getIntExtra("USER_ACTION", -1);
		initViews();

        // Reports a "register" page event with no extra parameters.
        TrackingUris.track(this, TrackingUris.build((Context) this, "register", (HashMap) null));
	}


    @Override
    protected int getTitleBarHeight() {
        return -1;
    }

	@Override
	public int getLayoutId() {
		return R.layout.register;
	}

	@Override
	protected boolean showTitleBar() {
		return false;
	}

	@Override
	protected boolean hasUnionLogin() {
		return false;
	}

	private void initViews() {
		// Built once here; the mail captcha click handler appends the typed email and a time
		// parameter to it.
		captchaBaseUrl = PriceFormatter.buildUrl(UrlConfig.getCaptchaUrl(), this);
		userEditText = (EditText) findViewById(R.id.register_user_et);

		clearButton=(Button) findViewById(R.id.register_number_clear);
		clearButton.setOnClickListener(this);

		phoneCaptchaEditText = (EditText) findViewById(R.id.register_phone_captcha_et);
		phoneCaptchaButton = (TextView) findViewById(R.id.register_phone_captcha_get);
		phoneCaptchaButton.setOnClickListener(this);
		mailCaptchaEditText = (EditText) findViewById(R.id.register_mail_captcha_et);
		mailCaptchaImage = (ImageView) findViewById(R.id.register_mail_captcha_img);
		mailCaptchaButton = (TextView) findViewById(R.id.register_mail_captcha_get);
		mailCaptchaImage.setOnClickListener(this);
		mailCaptchaButton.setOnClickListener(this);
		submitButton = (Button) findViewById(R.id.register_button_submit);
		submitButton.setOnClickListener(this);
		agreementCheck = (CheckBox) findViewById(R.id.register_agreement_check);
		// The submit button's enabled state follows this checkbox through onCheckedChanged.
		agreementCheck.setOnCheckedChangeListener(this);
		findViewById(R.id.register_agreement).setOnClickListener(this);
	}
	
	/**
	 * Clickable, enabled and background are changed together so the button's look always matches
	 * whether it reacts.
	 */
	private void setButtonEnabled(boolean isEnabled, Button button) {
		button.setClickable(isEnabled);
		button.setEnabled(isEnabled);
		button.setBackgroundResource(isEnabled ? R.drawable.common_btn_selecter
				: R.drawable.common_btn_unable);
	}


	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
		case R.id.title_back_layout:
			// bindViews only finishes the activity.
			bindViews();
			break;
		case R.id.register_number_clear:
			userEditText.setText("");
			userEditText.requestFocus();
			clearButton.setVisibility(View.GONE);
			break;
		case R.id.register_phone_captcha_get:
			// Checked before the dialog is shown, so a bad number never leaves a dialog open.
			if (!PriceFormatter.isPhoneNumber(PriceFormatter.getText(userEditText))) {
				showCenterToast("请输入正确的手机号码！");
				return;
			}
			// Dismissed in CaptchaCallback, on success or on error.
			showProcessDialog();

			Map<String, String> maps = new HashMap<String, String>();
			maps.put("method", "login.sendsms");
			maps.put("phoneNumber", PriceFormatter.getText(userEditText));
			new LoginTask().sendSmsCode(new CaptchaCallback(),maps);
			break;
		case R.id.register_pwd_show:
			if (showPasswordCheck.isChecked()) {
				passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			} else {
				passwordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
			}
			Editable etable = passwordEditText.getText();
			// Puts the cursor back at the end of the text after the input type changes.
			Selection.setSelection(etable, etable.length());
			break;
		case R.id.register_mail_captcha_img:
		case R.id.register_mail_captcha_get:
			// Nothing is loaded unless the field holds an email; the current time makes each URL
			// distinct, so every tap fetches a new captcha image instead of a cached one.
			if (PriceFormatter.isEmail(PriceFormatter.getText(userEditText))) {
				ImageLoader.load(this, captchaBaseUrl + PriceFormatter.getText(userEditText)
						+ "&time=" + System.currentTimeMillis(), mailCaptchaImage);
			}
			break;
		case R.id.register_agreement:
			startActivity(IntentFactory.createIntent(this,
					R.string.host_register_agreement));
			break;
		case R.id.register_button_submit:
			ViewHelper.trackEvent(new String[]{"regist"});
			// Hides the soft keyboard before validation so its toasts are not covered.
			View forcusView = getCurrentFocus();
			if (forcusView != null) {
				inputMethodManager.hideSoftInputFromWindow(forcusView.getWindowToken(), 0);
			}
			validateAndSubmit();

			break;
			default:
				// Ids not handled here fall through to the base class.
				super.onClick(v);;
			}
	}

	private void bindViews() {
		finish();
	}

	@Override
	public void onMessageReceived(Message msg) {
		switch (msg.what) {
			// Result of the SMS request delivered as a message; a null object, a failed response
			// or an empty message all show the same busy toast.
			case 11111:
				dismissLoadingDialog();
				if (msg.obj != null) {
					ApiResponse obj = (ApiResponse) msg.obj;
					if (obj == null || !obj.success) {
						showToast("系统繁忙");
					} else {
						LoginData responseData = (LoginData) obj.data;

						if (responseData == null
								|| responseData.msg == null
								|| "".equals(responseData.msg.trim())) {
							showToast("系统繁忙");
						} else {

							showToast(responseData.msg);
							// The server message is shown whatever the status; only status 1
							// starts the countdown.
							if(obj.status ==1) {
								startCountDown();
							}else{
								if (responseData.msg != null && "".equals(responseData.msg)) {
									showToast(responseData.msg);
								}
							}
						}
					}
				} else {
					showToast("系统繁忙");
				}
				break;
				case 11112:
					dismissLoadingDialog();
					if (msg.obj != null) {
						ApiResponse obj = (ApiResponse) msg.obj;
						// Registration counts as done only when both the success flag and status 1
						// hold.
						if (obj != null && obj.success && obj.status == 1) {  //返回注册成功时
							RegisterData registerData = (RegisterData) obj.data;
							showToast("注册成功！");
							// The account and password are returned to the caller through the
							// launching intent set as the result.
							getIntent().putExtra("username", account);
							getIntent().putExtra("password",password);
							setResult(Activity.RESULT_OK, getIntent());
							if (userAction != -1) {
								Intent intent = IntentFactory.createIntent(this,userAction);
								// extras is inherited from the base class and passed on unchanged
								// to the follow-up screen.
								intent.putExtras(extras);
								startActivity(intent);
							}
							finish();

						} else if (obj.data != null) {
							RegisterData registerData = (RegisterData) obj.data;
							if (!TextUtils.isEmpty(registerData.msg)) {
								showToast(registerData.msg);
							} else {
								showToast("系统异常！");
							}
						} else {
							showToast("系统异常！");
						}

				}
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Finishes, then still hands the key to the base class.
				bindViews();
				break;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Sends the submit request: the typed account as phoneNumber, the SMS code, an empty password,
	 * loginType "3" and location and vendor fields from AppConfig.
	 */
	private void registerWxReceiver(){
		showProcessDialog();

		account = PriceFormatter.getText(userEditText);
		Map<String, String> map = new HashMap<String, String>();
		map.put("method","customer.login");
		map.put("phoneNumber",account);
		map.put("smsCode", PriceFormatter.getText(phoneCaptchaEditText));
		map.put("password","");
		map.put("provinceName", AppConfig.locationProvince);
		map.put("cityName", AppConfig.locationCity);
		map.put("loginType", "3");
		map.put("latitude", ""+AppConfig.latitude);
		map.put("longitude", ""+AppConfig.longitude);
		map.put("headVenderId",AppConfig.headVenderId);
		new LoginTask().login(new RegisterCallback(),map);
		// The account is stored under "userEt" straight after the request is sent, without waiting
		// for its result.
		appPrefs.edit().putString("userEt", account).commit();
	}

	@Override
	public void bindClearButton(final EditText editText, final Button button) {
		if (!PriceFormatter.isEmpty(editText)) {
			button.setVisibility(View.VISIBLE);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					editText.setText("");
					button.setVisibility(View.GONE);
					// Clearing also hides the button and resets the field's input icon.
					ViewHelper.setLoginInputIcon(RegisterActivity.this, editText, false);
				}
			});
		} else {
			button.setVisibility(View.GONE);
		}
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start,
									  int before, int count) {

				if (!PriceFormatter.isEmpty(editText)) {
					button.setVisibility(View.VISIBLE);
				}else
				{
					button.setVisibility(View.GONE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * Handles the submit result: completes the login, clears the stored password and closes the
	 * screen on success, otherwise shows the best available error.
	 */
	class RegisterCallback implements ResultCallback<ApiResponse>{

		@Override
		public void onSuccess(ApiResponse result) {
			dismissLoadingDialog();
			if (result != null) {
				// Both the success flag and status 1 are needed.
				if(result.success && result.status==1)
				{
					showToast("注册成功!");
					completeLogin();
					setResult(Activity.RESULT_OK, getIntent());
					// Cleared after completeLogin, and the empty value is also written to
					// AppConfig.password.
					password = "";
					AppConfig.password = password;
					if (userAction != -1) {
						Intent intent = IntentFactory.createIntent(RegisterActivity.this,
								userAction);
						intent.putExtras(extras);
						startActivity(intent);
					}
					finish();
				} else{
					// Error text is tried in order: data as a string, then getMessage(), then a
					// generic message.
					if (result != null && result.data != null
							&& !"".equals(result.data)) {
						showToast((String) result.data);
					}   else if (result!=null&&result.getMessage()!=null&&!"".equals(result.getMessage())) {
						showToast(result.getMessage());
					} else {
						showToast("系统异常！");
					}
				}
			}else{
				showToast("系统异常！");
			}
		}

		@Override
		public void onError(com.android.volley.VolleyError error) {
			dismissLoadingDialog();
			showToastRes(R.string.load_exception);
		}
	}
	
	/**
	 * Handles the SMS request result; status 1 starts the countdown, other statuses show data,
	 * then msg, then a busy message, treating blank or "null" text as missing.
	 */
	class CaptchaCallback implements ResultCallback<ApiResponse>{
		@Override
		public void onSuccess(ApiResponse result) {
			dismissLoadingDialog();
			if (result != null && result.success) {
				if(result.status ==1){
					startCountDown();
				}else{
					if(result.data!=null&&!"".equals(((String)result.data).trim())&&!"null".equals(((String)result.data).trim())){
						showToast((String) result.data);
					}else if(result.msg!=null&&!"".equals(result.msg.trim())&&!"null".equals(result.msg.trim())){
						showToast(result.msg);
					}else{
						showToast("系统繁忙");
					}
				}
			} else {
				showToast("系统繁忙");
			}
		}

		@Override
		public void onError(com.android.volley.VolleyError error) {
			dismissLoadingDialog();
			showToastRes(R.string.load_exception);
		}
	}

	/**
	 * The button is disabled here; the timer is left to restore it.
	 */
	private void startCountDown() {
		phoneCaptchaButton.setEnabled(false);
		phoneCaptchaButton.setBackgroundResource(R.drawable.common_btn_unable);
		loginQq().start();
	}
	/*
	 * 验证码 倒计时
	 */
	private CountDownTimer loginQq() {// 倒计时

		// Created once and reused, so later calls restart the same timer instead of stacking new
		// ones.
		if (countDownTimer == null) {
			countDownTimer = new RegisterCountDownTimer(this,
					countDownMillis, 1000);
		}
		return countDownTimer;
	}

	@Override
	protected void onDestroy() {
		// Stops the countdown so it does not keep ticking after the screen is gone.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}




	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		switch (v.getId()) {
			case R.id.register_user_et:// 用户名或手机号
				if (hasFocus) {
					// The clear button is hidden while editing; leaving the field runs
					// validateAccount, which shows it again with an ok or no icon.
					if(clearButton.getVisibility() == View.VISIBLE){
						clearButton.setVisibility(View.GONE);
					}
				} else {
					validateAccount();
				}
				break;
			case R.id.register_password_et:// 密码
				if (!hasFocus) {
				validatePassword();
				}
				break;
		}
		ViewHelper.setInputIcon(this, v, hasFocus, true);
	}

		/**
		 * Checks run in order and stop at the first failure: empty, length outside 6 to 20, all
		 * digits, all letters, all symbols. For example "12345" fails on length and "abcdefg" (7
		 * letters) fails on all letters.
		 */
		private boolean validatePassword() {
			boolean isPass = false;
			password = PriceFormatter.getText(passwordEditText);
			int length = password.length();

            if (PriceFormatter.isEmpty(passwordEditText)) {
                showCenterToast("密码不能为空！");
            } else if (length < 6 || length > 20) {
                showCenterToast("密码为6-20位字符，由大小写英文、数字或符号组成！");
            } else if (PriceFormatter.isAllDigits(password)) {
                showCenterToast("密码不能全为数字！");
            } else if (PriceFormatter.isAllLetters(password)) {
                showCenterToast("密码不能全为字母，请包含至少1个数字或符号！");
            } else if (PriceFormatter.isAllSymbols(password)) {
                showCenterToast("密码不能全为符号！");
            } else {
                isPass = true;
            }
			return isPass;
	}


	private boolean validateAccount() {
        boolean isQualified = false;
        account = PriceFormatter.getText(userEditText);
        // Valid when the text is either a phone number or an email.
        boolean isPassVelidate = PriceFormatter.isPhoneNumber(account)
                || PriceFormatter.isEmail(account);
        isPhoneAccount = PriceFormatter.isPhoneNumber(account);
        if (!isPassVelidate) {
            if(clearButton.getVisibility() != View.VISIBLE){
                clearButton.setVisibility(View.VISIBLE);
            }
            // API 16 and later use setBackground; older versions use setBackgroundDrawable.
            if (android.os.Build.VERSION.SDK_INT >= 16)
            {
                clearButton.setBackground(getResources().getDrawable(R.drawable.zaltavan_no));
            } else
            {
                clearButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.zaltavan_no));
            }
            // While invalid, tapping the button goes to onClick, which empties the field.
            clearButton.setOnClickListener(this);
        } else {
            if(clearButton.getVisibility() != View.VISIBLE){
                clearButton.setVisibility(View.VISIBLE);
            }
            if (android.os.Build.VERSION.SDK_INT >= 16)
            {
                clearButton.setBackground(getResources().getDrawable(R.drawable.zaltavan_ok));
            } else
            {
                clearButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.zaltavan_ok));
            }
            // While valid, the button is only a mark and tapping it does nothing.
            clearButton.setOnClickListener(null);
        }
        // The empty check comes first, so a blank field shows the empty message rather than the
        // invalid one.
        if ("".equals(account)) {
            showCenterToast("手机号/邮箱不能为空！");
        } else if (!isPassVelidate) {
            showCenterToast("手机号/邮箱不正确！");
        } else {
            isQualified = true;
        }
        return isQualified;
    }
	
	private void validateAndSubmit() {
		if (validateAccount()){
			// Phone accounts need the SMS code and email accounts need the mail captcha; either
			// one being empty stops the submit.
			if (isPhoneAccount) {
				if (PriceFormatter.isEmpty(phoneCaptchaEditText)) {
					showCenterToast("验证码不能为空！");
					return;
				}
			} else {
				if (PriceFormatter.isEmpty(mailCaptchaEditText)) {
					showCenterToast("验证码不能为空！");
					return;
				}
			}
			registerWxReceiver();
		}

	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.register_agreement_check:
			setButtonEnabled(isChecked, submitButton);
			break;
		}
	}
	
	@Override
	public void showCenterToast(String text){
        // Shows every toast from this screen through ToastHelper at short length.
        ToastHelper.makeText(this, text, Toast.LENGTH_SHORT).show();
	}
}
