/*
 * Payment screen that renders the HTML form from the form extra in a WebView and turns the pages
 * it reaches into a status result for the caller. A page under the return path with code 0 yields
 * status 0, any other code yields 1, and the return path without a query yields -1. Pressing back
 * yields 0 if success was already seen, and -1 otherwise. With no form, the activity returns
 * status 1 at once.
 */
package com.zaltavan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yiqjk.R;

public class ZaltaVanPayActivity extends MainActivity {

    /**
     * HTML taken from the form extra; when it is null, initWebView ends the activity.
     */
    private String formData;

    private WebView webView;
    /**
     * Set when a return URL with code 0 starts or finishes loading; onKeyDown reads it.
     */
    private boolean paySuccess = false;
    private String returnUrlPrefix;
    private String returnUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("医卡通支付");
        configureBackResId(-1, R.string.back, 0);
        // Must come before initWebView, which either loads formData or finishes when it is null.
        readFormData();
        initWebView();
        initReturnUrls();
    }

    private void initReturnUrls() {
        // The prefix ends with ?, so it matches only return URLs that carry a query; returnUrl has
        // no query and is checked with endsWith.
        returnUrlPrefix = "/payment/ecard" + "/appReturnUrl.action?";
        returnUrl = "/payment/ecard" + "/appReturnUrl.action";
    }

    private void initWebView() {
        webView = (WebView) findViewById(R.id.yikapay_layout);
        webView.setTag(Boolean.valueOf(false));
        webView.clearView();
        webView.setInitialScale(1);
        webView.clearCache(true);
        webView.setWebChromeClient(new ZaltaVanPayChromeClient(this));
        webView.setWebViewClient(new PayWebViewClient());
        // This second call replaces the client set two lines above, so the one from
        // createChromeClient is in effect.
        webView.setWebChromeClient(createChromeClient());
        WebSettings ws = webView.getSettings();
        ws.setSavePassword(false);
        ws.setSaveFormData(false);

        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setDefaultTextEncodingName("UTF-8");
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);

        // Wide viewport with overview mode and an initial scale of 1 fits the page to the screen
        // width.
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // setDisplayZoomControls exists from API 11, hence the check for > 10; pinch zoom stays
        // enabled while the on-screen buttons are hidden.
        if (Build.VERSION.SDK_INT > 10) {
            ws.setDisplayZoomControls(false);
        }

        if (formData != null) {
            webView.loadDataWithBaseURL(null, formData, "text/html", "UTF-8", null);
        }else{
            // A missing form is reported as status 1 with RESULT_OK.
            Intent mData = new Intent();
            mData.putExtra("status", 1);
            setResult(RESULT_OK, mData);
            finish();
            finish();
        }
    }

    private void readFormData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("form")) {
            formData = bundle.getString("form");
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.yikapay_layout;
    }

    @Override
    protected boolean isOptionEnabled() {
        return false;
    }

    private class PayWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showProcessDialog();
            // Marks success as soon as the return page starts loading, so a back press before it
            // finishes still reports status 0.
            if (url.contains(returnUrlPrefix)) {
                Uri uri = Uri.parse(url);
                String code = uri.getQueryParameter("code");
                // "0".equals needs no null check; a missing code parameter counts as not
                // successful.
                if ("0".equals(code)) {
                    paySuccess = true;
                }
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            dismissLoadingDialog();
            if (url.contains(returnUrlPrefix)) {
                Uri uri = Uri.parse(url);
                String code = uri.getQueryParameter("code");
                // Reuses the launching intent as the result data when there is one, adding the
                // status extra to it.
                Intent resultData = getIntent();
                if (resultData == null) {
                    resultData = new Intent();
                }
                if ("0".equals(code)) {// 成功
                    paySuccess = true;
                    resultData.putExtra("status", 0);
                    setResult(RESULT_OK, resultData);
                    finish();
                } else {
                    // 失败
                    resultData.putExtra("status", 1);
                    setResult(RESULT_OK, resultData);
                    finish();
                }
            } else if (url.endsWith(returnUrl)) {
                Intent resultData = getIntent();
                if (resultData == null) {
                    resultData = new Intent();
                }
                resultData.putExtra("status", -1);
                setResult(RESULT_OK, resultData);
                finish();
            }
            super.onPageFinished(view, url);
        }
    }


    /**
     * Protected and overridable; initWebView installs whatever it returns as the final chrome
     * client.
     */
    protected WebChromeClient createChromeClient() {
        return new ZaltaVanPayAlertClient(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:


                // Back reports -1, overwritten with 0 when paySuccess is set, and finishes.
                // super.onKeyDown still runs afterwards, as it does for every other key.
                Intent resultData = getIntent();
                if (resultData == null) {
                    resultData = new Intent();
                }
                resultData.putExtra("status", -1);
                if (paySuccess) {
                    resultData.putExtra("status", 0);
                }
                setResult(RESULT_OK, resultData);
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
