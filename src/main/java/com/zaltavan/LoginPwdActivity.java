/*
 * Logs in with a username and password. The login button checks both fields and sends
 * "customer.login" with loginType "1" to the inherited LoginCallback. The checkbox switches the
 * password between shown and masked. Other buttons lead to SMS-code login, registration (request
 * 2312) and password recovery (request 2313); a successful recovery fills in the returned phone
 * number.
 */
package com.zaltavan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.LoginTask;
import com.elvolix.common.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginPwdActivity extends UnionLoginActivity implements View.OnFocusChangeListener {

    private EditText userNameInput;
    private EditText passwordInput;
    private Button clearIdButton;
    private Button loginButton;

    private TextView captchaLoginView;
    private CheckBox pwdVisibleCheck;
    /**
     * Tracks whether the password is shown. Each checkbox click flips it, and the checkbox is then
     * set to match.
     */
    private boolean passwordVisible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("登录");
        showBackWithTitle(R.string.back);
        configureRightResId(-1, R.string.userland_right_btn, 0);
        // As in the SMS screen, the extra replaces userAction only when present.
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
        return R.layout.userland;
    }

    @Override
    protected int getMenuLayoutId() {
        return -1;
    }

    private void initViews() {
        userNameInput = (EditText) findViewById(R.id.userland_user_et);
        String date = appPrefs.getString("userEt", "");
        // Unlike the SMS screen, any saved non-empty username is filled in, without a phone-number
        // check.
        if (!StringUtils.isEmpty(date)) {
            userNameInput.setText(date);
            userNameInput.setSelection(date.length());
        }

        clearIdButton = (Button) findViewById(R.id.userland_id_clear);
        passwordInput = (EditText) findViewById(R.id.userland_password_et);

        loginButton = (Button) findViewById(R.id.userland_button_land);
        pwdVisibleCheck = (CheckBox) findViewById(R.id.userland_pwd_visible);
        captchaLoginView = (TextView) findViewById(R.id.captcha_login);
        pwdVisibleCheck.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        captchaLoginView.setOnClickListener(this);
        bindClearButton(userNameInput, clearIdButton);
        View fogetPassword = findViewById(R.id.forgetPassword);
        fogetPassword.setOnClickListener(this);

        View tableView = findViewById(R.id.userland_root);
        tableView.setOnClickListener(this);
    }

    @Override
    public void secondTopRightClick(View view) {
        ViewHelper.trackEvent("regist");
        Intent i = IntentFactory.create(this, R.string.host_register);
        i.putExtra("USER_ACTION", R.string.host_mine);
        startActivityForResult(i, 2312);
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.userland_root:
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
            case R.id.userland_button_land:
                ViewHelper.trackEvent("login");
                // Checks the inputs and starts the login (see registerWxReceiver).
                registerWxReceiver();
                break;
            case R.id.userland_pwd_visible:
                // Flips password visibility (see bindViews).
                bindViews();
                break;
            case R.id.captcha_login:
                // Opens SMS-code login with no extras and finishes this screen.
                startActivity(IntentFactory.create(this, R.string.host_login));
                finish();
                break;
            case R.id.forgetPassword:
                Intent i = IntentFactory.create(this, R.string.host_account);
                // ACCESSTYPE 5 is sent to the account screen, and its result comes back under
                // request 2313.
                i.putExtra("ACCESSTYPE", 5);
                startActivityForResult(i, 2313);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void bindViews() {
        passwordVisible = !passwordVisible;
        // The checkbox is set from the flag, so the two stay in step whatever state the click left
        // it in.
        pwdVisibleCheck.setChecked(passwordVisible);
        if (passwordVisible) {
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        Editable etable = passwordInput.getText();
        // Puts the cursor back at the end of the text after the input type changes.
        Selection.setSelection(etable, etable.length());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (2312 == requestCode) {
                finish();
            }

            if (2313 == requestCode) {
                // The returned phone number is used only when RESULT_OK comes with a non-null
                // "userPhone" extra.
                if (data != null && data.getStringExtra("userPhone") != null) {
                    userNameInput.setText(data.getStringExtra("userPhone"));
                }

            }
        }
    }

    private void loginWithPassword(String username, String password) {
        if (isNetworkAvailable()) {
            showProcessDialog();
            // Clears the session fields and stores the typed name and password in AppConfig before
            // the request is sent.
            AppConfig.userId = -2;
            AppConfig.setUserName(username);
            AppConfig.password = password;
            userId = password;
            AppConfig.token = "";
            Map params = new HashMap<String, String>();
            params.put("method", "customer.login");
            params.put("smsCode", "");
            params.put("username", username);
            params.put("password", password);
            params.put("token", "");
            params.put("userid", "");
            params.put("version", deviceId);
            params.put("channel", deviceToken);
            params.put("provinceName", AppConfig.locationProvince);
            params.put("cityName", AppConfig.locationCity);
            // "1" marks password login, and smsCode is sent empty.
            params.put("loginType", "1");
            params.put("latitude", "" + AppConfig.latitude);
            params.put("longitude", "" + AppConfig.longitude);
            params.put("headVenderId", AppConfig.headVenderId);
            // Unlike SMS login, staffId is sent empty here.
            params.put("staffId", "");
            LoginTask task = new LoginTask();
            task.login(new LoginCallback(), params);
            // The username is saved as soon as the request is sent, whatever the result.
            appPrefs.edit().putString("userEt", username).commit();
        } else {
            showToastRes(R.string.net_null);
        }
        // The keyboard is hidden in both branches, with or without network.
        inputMethodManager.hideSoftInputFromWindow(userNameInput.getWindowToken(), 0);
    }

    private void registerWxReceiver() {
        final String username = userNameInput.getText().toString();
        final String password = passwordInput.getText().toString();
        // Username is checked first, so only the first missing field is reported before any
        // request.
        if (StringUtils.isEmpty(username)) {
            showToastRes(R.string.userland_user_isempty);
        } else if (StringUtils.isEmpty(password)) {
            showToastRes(R.string.userland_password_isempty);
        } else {
            loginWithPassword(username, password);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        ViewHelper.setInputIcon(this, v, hasFocus, true);
    }

}
