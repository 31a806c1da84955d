package com.zaltavan;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.LoginTask;

/**
 * 支付宝授权的回调页 (alipayauthresult://com.android.auth.callback). 回调带 auth_code 与 user_id 时,
 * 交给发起授权的联合登录页完成登录, 否则提示失败. hostType 是登录后要去的页面.
 */
public class AuthCallbackActivity extends Activity {

	/** 登录成功后要打开的页面 (R.string.host_*) */
	public static int hostType = R.string.host_home;
	/** 发起授权的联合登录页, 由它完成登录; 为空时打开登录页 */
	public static UnionLoginActivity loginActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uri uri = getIntent().getData();
		String authCode = uri == null ? null : uri.getQueryParameter("auth_code");
		String userId = uri == null ? null : uri.getQueryParameter("user_id");
		if (authCode == null || userId == null) {
			android.widget.Toast.makeText(this, "支付宝授权失败", android.widget.Toast.LENGTH_SHORT).show();
		} else if (loginActivity != null && !loginActivity.isFinishing()) {
			loginActivity.loginThirdParty(userId, authCode, "6", LoginTask.QqLoginType.class);
		} else {
			startActivity(IntentFactory.createIntent(this, R.string.host_login));
		}
		finish();
	}
}
