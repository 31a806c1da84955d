/*
 * Hosts a web chat page in a WebView, chosen by the "chatdid" intent extra, and records the last
 * used id in the static currentChatId. onCreate configures the WebView and loads the page.
 * ChatWebViewClient shows the progress dialog while a page loads and keeps link taps inside the
 * same view. The back key walks the WebView history before leaving the activity.
 */
package com.zaltavan;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yiqjk.R;

public class DuokebaoActivity extends MainActivity {
	/**
	 * Static, so it outlives a single instance; onCreate compares the incoming id with it before
	 * replacing it.
	 */
	public static String currentChatId = "4";
	private WebView webView;
	private String chatId = "4";
	boolean pageLoading = false;
	private static WebView sharedWebView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		if(extras != null) {
			// If the extras exist but lack this key, chatId becomes null, and the URL below then
			// falls back to "4".
			chatId = extras.getString("chatdid");
		}
		webView = (WebView) findViewById(R.id.duokebao);
		if(chatId != null) {
			if(!currentChatId.equals(chatId)) {
				if(sharedWebView != null) {
					sharedWebView.destroy();
				}
				currentChatId = chatId;
			}
		}
		webView.clearCache(true);//清除Web缓存
		webView.setTag(Boolean.valueOf(false));
		webView.setInitialScale(1);
		webView.setWebChromeClient(new DuokebaoWebChromeClient(this));
		webView.setWebViewClient(new ChatWebViewClient());
		
		WebSettings settings = webView.getSettings();
		settings.setSupportZoom(true);//允许缩放
		settings.setBuiltInZoomControls(true);//缩放
		settings.setDefaultTextEncodingName("UTF-8");
		settings.setJavaScriptEnabled(true);//支持js
		settings.setDomStorageEnabled(true);//支持dom  
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。  
        settings.setLoadWithOverviewMode(true);  
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //API 版本 >= 11 专用
        if(Build.VERSION.SDK_INT > 10){  
            // setDisplayZoomControls exists only from API 11, hence the guard; built-in pinch zoom
            // stays usable without the on-screen buttons.
            settings.setDisplayZoomControls(false);  
        }
		// The chat id is URL-encoded before it is appended as a query value.
		webView.loadUrl("http://chat.example/webchat/chat.aspx?siteid=666666&did=" + 
				(chatId == null ? "4" : Uri.encode(chatId)) + "&e=android");
	}

	private class ChatWebViewClient extends WebViewClient {
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			showProcessDialog();
			// The flag pairs each page start with one dismissal in onPageFinished, so repeated
			// finish callbacks do not dismiss twice.
			pageLoading = true;
			super.onPageStarted(view, url, favicon);
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);// 当单击webview里的链接时, 在webview中打开.
			// Returning true after loadUrl keeps navigation inside this WebView instead of handing
			// the URL to another app.
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			if(pageLoading) {
				dismissLoadingDialog();
				pageLoading = false;
			}
		}
		
	}
	
	@Override
	protected void onDestroy() {
		sharedWebView = null;
		webView.destroy();//关闭页面时销毁WebView
		super.onDestroy();
	}

	@Override
	protected int getToolbarMode() {
		return -1;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Back returns to the previous page while history exists; otherwise the normal back
		// handling runs.
		if((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.duokebao;
	}

}
