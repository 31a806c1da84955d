/*
 * Logs in with a phone number and an SMS code. A code button sends "login.sendsms" and, once the
 * server accepts it, is locked behind a 90-second countdown. The login button checks both fields
 * and then sends "customer.login" with loginType "2". Before sending, the shared AppConfig session
 * fields are reset. The reply goes to the inherited LoginCallback. The screen can also move to
 * password login, which gets the current userAction, or to registration.
 */
package com.zaltavan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zenlavel.android.core.callback.ResultCallback;
import com.network.http.RequestError;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.api.LoginTask;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends UnionLoginActivity implements View.OnFocusChangeListener {

    /**
     * 90000 ms for the code button lockout; the timer ticks once per second.
     */
    private final int waitMillis = 90 * 1000;
    private EditText userNameInput;
    private EditText captchaInput;
    private Button clearIdButton;
    TextView captchaGetView;
    private TextView passwordLoginView;
    private Button loginButton;

    /**
     * Created once by createCountDownTimer, reused for each new code, and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("登录");
        showBackWithTitle(R.string.back);
        configureRightResId(-1, R.string.userland_right_btn, 0);
        // USER_ACTION from the intent replaces the inherited userAction only when the extra is
        // present, since -1 means absent.
        int userAction = getIntent().getIntExtra("USER_ACTION", -1);
        if (userAction != -1) {
            this.userAction = userAction;
        }


        initViews();
    }

    @Override
    protected boolean shouldShowTitleBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.shortcut_userland;
    }

    @Override
    protected int getMenuLayoutId() {
        return -1;
    }

    private void initViews() {
        userNameInput = (EditText) findViewById(R.id.userland_user_et);
        String date = appPrefs.getString("userEt", "");
        // The saved username is filled in only when it passes the phone-number check, because this
        // screen logs in by phone.
        if (!StringUtils.isEmpty(date) && PriceFormatter.isPhoneNumber(date)) {
            userNameInput.setText(date);
            userNameInput.setSelection(date.length());
        }

        clearIdButton = (Button) findViewById(R.id.userland_id_clear);
        captchaInput = (EditText) findViewById(R.id.userland_captcha_et);
        captchaGetView = (TextView) findViewById(R.id.userland_phone_captcha_get);

        loginButton = (Button) findViewById(R.id.userland_button_land);
        passwordLoginView = (TextView) findViewById(R.id.pwd_login);
        loginButton.setOnClickListener(this);
        passwordLoginView.setOnClickListener(this);
        captchaGetView.setOnClickListener(this);
        // Ties the clear button to the username field.
        bindClearButton(userNameInput, clearIdButton);

        // Tapping the root view hides the keyboard; see onClick.
        View tableView = findViewById(R.id.userland_root);
        tableView.setOnClickListener(this);
    }

    @Override
    public void secondTopRightClick(View view) {
        ViewHelper.trackEvent("regist");
        Intent i = IntentFactory.create(this, R.string.host_register);
        // Registration is told to go to host_mine. A RESULT_OK for request 2312 also closes this
        // screen.
        i.putExtra("USER_ACTION", R.string.host_mine);
        startActivityForResult(i, 2312);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (2312 == requestCode) {
                finish();
            }

        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.userland_root:
                // The keyboard is hidden only if the input method manager reports active.
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                break;
            case R.id.title_back_layout:
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                finish();
                break;
            case R.id.userland_phone_captcha_get:
                // The empty check uses the raw text, while the format check reads the field
                // through PriceFormatter.getText, and the raw text is what gets sent.
                String phone = userNameInput.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    showToastRes(R.string.userland_phone_isempty);
                } else if (!PriceFormatter.isPhoneNumber(PriceFormatter.getText(userNameInput))) {
                    showCenterToast("请输入正确的手机号码！");
                } else {
                    sendSmsCode(phone);
                }
                break;
            case R.id.userland_button_land:
                ViewHelper.trackEvent("login");
                bindViews();
                break;
            case R.id.pwd_login:
                Intent i = IntentFactory.create(this, R.string.host_pwd_login);
                // Passes userAction on so the password screen keeps the same target, then finishes
                // so only one login screen stays on the stack.
                i.putExtra("USER_ACTION", userAction);
                startActivity(i);
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void sendSmsCode(String phone) {
        showProcessDialog();
        Map<String, String> params = new HashMap<String, String>();
        params.put("method", "login.sendsms");
        params.put("phoneNumber", phone);
        LoginTask task = new LoginTask();
        // The callback starts the cooldown only on status 1, so a rejected request leaves the
        // button usable.
        task.sendSmsCode(new SmsCodeCallback(), params);
    }

    /**
     * Handles the send-code reply on the UI side and hides the progress dialog first.
     */
    class SmsCodeCallback implements ResultCallback<ApiResponse> {

        @Override
        public void onResult(ApiResponse response) {
            hideProcessDialog();
            // A null or failed reply shows a generic busy message.
            if (response == null || !response.success) {
                showToast("系统繁忙");
            } else {
                if (response.status == 1) {
                    registerWxReceiver();
                } else if (response.data != null && !"".equals(((String) response.data).trim()) && !"null".equals(((String) response.data).trim())) {
                    showToast((String) response.data);
                } else if (response.msg != null && !"".equals(response.msg.trim()) && !"null".equals(response.msg.trim())) {
                    showToast(response.msg);
                } else {
                    showToast("系统繁忙");
                }
            }
        }

        @Override
        public void onFailure(com.android.volley.VolleyError error) {
            // On a network failure, the load-exception text is shown instead of the server text.
            dismissLoadingDialog();
            showToastRes(R.string.load_exception);
        }

    }

    private void loginWithSmsCode(String username, String smsCode) {
        if (isNetworkAvailable()) {
            showProcessDialog();
            // The session is cleared before the request. userId -2 and empty password and token
            // mark the app as not logged in until LoginCallback handles the reply.
            AppConfig.userId = -2;
            AppConfig.setUserName(username);
            AppConfig.password = "";
            userId = "";
            AppConfig.token = "";
            Map params = new HashMap<String, String>();
            params.put("method", "customer.login");
            params.put("username", username);
            params.put("smsCode", smsCode);
            // The password stays empty because the SMS code is the credential.
            params.put("password", ""); // pwd不使用
            params.put("token", "");
            params.put("userid", "");
            // "version" carries deviceId and "channel" carries deviceToken, both inherited fields.
            params.put("version", deviceId);
            params.put("channel", deviceToken);
            params.put("provinceName", AppConfig.locationProvince);
            params.put("cityName", AppConfig.locationCity);
            // "2" marks SMS-code login; the password screen sends "1".
            params.put("loginType", "2");
            params.put("latitude", "" + AppConfig.latitude);
            params.put("longitude", "" + AppConfig.longitude);
            params.put("headVenderId", AppConfig.headVenderId);
            params.put("staffId", AppConfig.staffId);
            LoginTask task = new LoginTask();
            task.login(new LoginCallback(), params);
            // The username is saved as soon as the request is sent, whatever the result, so it is
            // filled in next time.
            appPrefs.edit().putString("userEt", username).commit();
        } else {
            showToastRes(R.string.net_null);
        }
        // Runs in both branches, so the keyboard closes even when there is no network.
        inputMethodManager.hideSoftInputFromWindow(userNameInput.getWindowToken(), 0);
    }

    private void bindViews() {
        final String username = userNameInput.getText().toString();
        final String smsCode = captchaInput.getText().toString();
        // Username is checked before the code, so only the first missing field is reported.
        if (StringUtils.isEmpty(username)) {
            showToastRes(R.string.userland_user_isempty);
        } else if (StringUtils.isEmpty(smsCode)) {
            showToastRes(R.string.userland_captcha_isempty);
        } else {
            loginWithSmsCode(username, smsCode);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        ViewHelper.setInputIcon(this, v, hasFocus, true);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onTick does not touch a destroyed view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void registerWxReceiver() {
        // The button stays disabled until onFinish, 90 seconds later.
        captchaGetView.setEnabled(false);
        captchaGetView.setBackgroundResource(R.drawable.common_btn_unable);
        createCountDownTimer().start();
    }

    private CountDownTimer createCountDownTimer() {
        // A single timer is built lazily. Calling start again restarts the same 90-second run.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(waitMillis, 1000) {

                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, e.g. 45000 ms remaining shows "重新获取45秒".
                    captchaGetView.setText("重新获取" + (int) (millisUntilFinished / 1000) + "秒");
                }

                public void onFinish() {
                    captchaGetView.setText(R.string.userland_phone_captcha);
                    captchaGetView.setEnabled(true);
                    captchaGetView.setBackgroundResource(R.drawable.common_btn_selector);
                }
            };
        }
        return countDownTimer;
    }

}
