package com.mitenia.adapter;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class RecycledRightGifWebViewClient extends WebViewClient {

    final ChatMsgAdapter adapter;

    RecycledRightGifWebViewClient(ChatMsgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
