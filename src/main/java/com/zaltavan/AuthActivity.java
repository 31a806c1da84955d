package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebView;

import com.elvolix.common.api.ApiResponse;
import com.sina.weibo.sdk.exception.WeiboException;
import com.yiqjk.R;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * 第三方网页授权 (由联合登录页以请求码启动): 136 为新浪微博, 144 为 1 号店. 授权页在 WebView 中打开,
 * AuthWebViewClient 拦截回调地址. 取到用户信息后以 RESULT_OK 返回给联合登录页.
 */
public class AuthActivity extends MainActivity {

	static final int TYPE_SINA = 136;
	static final int TYPE_YHD = 144;

	static final String SINA_AUTHORIZE_URL = "https://api.weibo.com/oauth2/authorize?client_id=YOUR_WEIBO_APP_KEY"
			+ "&response_type=code&redirect_uri=http://e.weibo.com/exampleshop&display=mobile";
	static final String SINA_USER_URL = "https://api.weibo.com/2/users/show.json";
	static final String YHD_AUTHORIZE_URL = "http://passport.shop.example/interfaces/joint/partner/login";

	WebView webView;
	private int authType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		authType = getIntent().getFlags() == TYPE_YHD ? TYPE_YHD : TYPE_SINA;
		setTitleText(authType == TYPE_YHD ? "1号店登录" : "新浪微博登录");
		showBackWithTitle(R.string.back);

		webView = (WebView) findViewById(R.id.auth_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new AuthWebViewClient(this));
		webView.setWebChromeClient(new AuthChromeClient(this));
		webView.loadUrl(authType == TYPE_YHD ? YHD_AUTHORIZE_URL : SINA_AUTHORIZE_URL);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.auth_web;
	}

	@Override
	protected void onMessageReceived(Message msg) {
		super.onMessageReceived(msg);
		if (msg.what == 2311) {
			// 微博 access token 的应答
			dismissLoadingDialog();
			String body = null;
			if (msg.obj instanceof String) {
				body = (String) msg.obj;
			} else if (msg.obj instanceof ApiResponse && ((ApiResponse) msg.obj).data instanceof String) {
				body = (String) ((ApiResponse) msg.obj).data;
			}
			try {
				JSONObject token = new JSONObject(body);
				requestWeiboUser(token.getString("access_token"), token.getString("uid"));
			} catch (Exception e) {
				showToast("登录失败");
			}
		}
	}

	/** 取微博用户信息, 结果交给 WeiboUserInfoListener */
	private void requestWeiboUser(final String accessToken, final String uid) {
		final WeiboUserInfoListener listener = new WeiboUserInfoListener(this);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					URL url = new URL(SINA_USER_URL + "?access_token=" + accessToken + "&uid=" + uid);
					HttpURLConnection connection = (HttpURLConnection) url.openConnection();
					InputStream in = connection.getInputStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					int n;
					while ((n = in.read(buffer)) != -1) {
						out.write(buffer, 0, n);
					}
					in.close();
					final String result = out.toString("UTF-8");
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onComplete(result);
						}
					});
				} catch (final Exception e) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							listener.onWeiboException(new WeiboException(e.getMessage()));
							showToast("登录失败");
						}
					});
				}
			}
		}).start();
	}

	/** 微博用户信息已取到 */
	void finishWithSinaUser(String nickname, String userId) {
		Intent data = new Intent();
		data.putExtra("sina_login_name", nickname);
		data.putExtra("sina_login_uid", userId);
		setResult(RESULT_OK, data);
		finish();
	}

	/** 1 号店联合登录成功, code 为对方返回的授权码 */
	void finishWithCode(String code) {
		HashMap<String, String> user = new HashMap<String, String>();
		user.put("user_id", code);
		user.put("username", code);
		Intent data = new Intent();
		data.putExtra("yhd_login_data", user);
		setResult(RESULT_OK, data);
		finish();
	}
}
