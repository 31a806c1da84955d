/*
 * Puts a WebView inside the pull-to-refresh container, allowing only pull-down refresh and only
 * when the page is scrolled to its top.
 */
package com.zaltavan.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import com.zaltavan.util.WebViewBrowser;

public class PullToRefreshWebView extends PullToRefreshBase {
	
    public PullToRefreshWebView(Context context) {
        super(context);
    }
    
    public PullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    } 

	@Override
	protected View createRefreshableView(Context context, AttributeSet attrs) {
		return createWebView(context, attrs);
	}
	
	/**
	 * Subclasses can override this to supply another WebView; by default it comes from
	 * WebViewBrowser.createSubjectView.
	 */
	protected WebView createWebView(Context context, AttributeSet attrs) {
		return WebViewBrowser.createSubjectView(context);
	}

    @Override
    protected boolean isReadyForPullDown() {
        // Pull-down is allowed only at scroll offset 0, the top of the page.
        return ((WebView) refreshableView).getScrollY() == 0;
    }

	@Override
	protected boolean isReadyForPullUp() {
		// Pull-up refresh is never offered.
		return false;
	}

    public String getCurrentUrl() {
        return ((WebView) refreshableView).getUrl();
    }

    public void loadUrl(String url) {
        ((WebView) refreshableView).loadUrl(url);
    }
	
}
