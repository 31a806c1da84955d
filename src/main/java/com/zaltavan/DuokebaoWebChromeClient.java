/*
 * Chrome client that hides the activity's progress indicator once a page load passes 70 percent.
 * It clears pageLoading so this happens once per load.
 */
package com.zaltavan;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class DuokebaoWebChromeClient extends WebChromeClient {
    final DuokebaoActivity activity;

    DuokebaoWebChromeClient(DuokebaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // For example, progress 70 leaves the indicator showing and 71 hides it; later updates
        // find pageLoading false and do nothing.
        if(this.activity.pageLoading && progress > 70) {
            this.activity.hideProgress();
            this.activity.pageLoading = false;
        }

        super.onProgressChanged(view, progress);
    }
}
