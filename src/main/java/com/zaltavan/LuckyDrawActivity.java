/*
 * Loads the web page whose address is held in the inherited condition field into the inherited web
 * view, after copying session cookies into it. The back key and certain returned activity results
 * are handed to scripts in that page instead of being handled natively.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.zaltavan.util.WebUtils;
import com.elvolix.common.AppConfig;
import com.elvolix.common.util.StringUtils;

/**
 * 
 * 大转盘
 *
 */
public class LuckyDrawActivity extends SubjectActivity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key is handed to the page's showClosed script instead of closing the
			// screen, and returning true consumes the event so the superclass never sees it.
			this.webView.loadUrl("javascript:showClosed()");
			return true;
		} 
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void loadSubjectPage() {
		// An empty condition leaves nothing to load, so the user gets a toast and the screen
		// closes.
		if (StringUtils.isEmpty(condition)) {
			showToast("非常抱歉，暂时无法访问该页面");
			finish();
		} else if (condition.startsWith("http://") || condition.startsWith("HTTP://")
				|| condition.startsWith("https://") || condition.startsWith("HTTPS://")) {
			// Cookies are synced only for a logged-in user; then cookies from AppConfig are
			// written for the target address, so the first request already carries them.
			if (isLoggedIn()) {
				AccountActivity.syncCookies(this);
			}
			WebUtils.setWebCookies(this, condition, AppConfig.getCookieString());
			// History is cleared before the load, so going back cannot return to an earlier page.
			this.webView.clearHistory();
			this.webView.loadUrl(condition);
		} else {
			this.webView.loadUrl("file:///android_asset/error.html");
		}
	}

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 12306 and 12580 both rerun the page's ifAppOperation script on success;
        // only 12306 also clears AuthCallbackActivity.loginActivity.
        if (requestCode == 12306 && resultCode == RESULT_OK){
			webView.loadUrl("javascript:ifAppOperation()");
			com.zaltavan.AuthCallbackActivity.loginActivity = null;
        } else if (requestCode == 12580 && resultCode == RESULT_OK) {
    		webView.loadUrl("javascript:ifAppOperation()");
		}
    }
}
