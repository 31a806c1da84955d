/*
 * Hides the activity's loading animation once a page in the details web view finishes, after the
 * default WebViewClient handling.
 */
package com.zaltavan.newproduct.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DetailsWebViewClient extends WebViewClient {
    final DetailsFragment detailsFragment;

    DetailsWebViewClient(DetailsFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        detailsFragment.activity.hideLoadingAnimation();
    }
}
