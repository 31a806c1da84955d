package com.mitenia.adapter;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class RecycledLeftGifWebViewClient extends WebViewClient {

    final ChatMsgAdapter adapter;

    RecycledLeftGifWebViewClient(ChatMsgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
