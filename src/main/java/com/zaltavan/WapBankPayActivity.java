/*
 * Renders HTML passed as "html_content" in a WebView with JavaScript enabled for a bank payment
 * page. The chrome client and web client are both given this activity. checkPayResult ends the
 * activity with a result once it sees the store's return URL.
 */
package com.zaltavan;

import android.os.Bundle;
import android.webkit.WebView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.yiqjk.R;
import com.elvolix.common.util.StringUtils;

public class WapBankPayActivity extends MainActivity {
	@ViewInject(R.id.web_view)
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);

		setTitle(R.string.wap_bank_pay_title);
		configureBackResId(-1, R.string.back, 0);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebChromeClient(new WapBankPayChromeClient(this));
        webView.setWebViewClient(new WapBankPayClient(this));
        String html = getIntent().getStringExtra("html_content");
        if(!StringUtils.isEmpty(html)) {
        	// A null base URL is used. An absent or empty html extra leaves the view blank.
        	webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
	}

	/**
	 * 根据预定义url判断是否完成Wap银行支付
	 */
	void checkPayResult(String url) {
		// 判断是否返回正确的预定义地址
		if(url.startsWith("http://buy.m.store.example/front/order/returnUrl.action")) {
			// 判断是否支付成功
			boolean wapBankPayResult = url.contains("result=success");
			// URLs without the return prefix are ignored. A return URL containing "result=success"
			// yields true and one with "result=fail" yields false. Either way the flag goes back
			// as "wap_pay_result" with RESULT_OK.
			getIntent().putExtra("wap_pay_result", wapBankPayResult);
			setResult(RESULT_OK, getIntent());
			finish();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_wap_bank_pay;
	}

    @Override
	protected boolean isHomeEnabled() {
		return false;
	}

}
