package com.mitenia.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class XNDialogImageActivityClosure5 extends WebViewClient{
    final XNDialogImageActivity activity;
    XNDialogImageActivityClosure5(XNDialogImageActivity activity){
        this.activity=activity;

    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
