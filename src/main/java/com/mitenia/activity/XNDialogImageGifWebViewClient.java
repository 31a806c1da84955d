package com.mitenia.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class XNDialogImageGifWebViewClient extends WebViewClient{
    final XNDialogImageActivity activity;
    XNDialogImageGifWebViewClient(XNDialogImageActivity activity){
        this.activity=activity;

    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
