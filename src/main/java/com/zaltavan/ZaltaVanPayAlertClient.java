/*
 * Replaces the page's JavaScript alert with an AlertDialog in ZaltaVanPayActivity. The dialog shows
 * the alert message under a fixed title and has one OK button, which is handled by
 * JsAlertConfirmListener.
 */
package com.zaltavan;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ZaltaVanPayAlertClient extends WebChromeClient {

    final ZaltaVanPayActivity activity;

    ZaltaVanPayAlertClient(ZaltaVanPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message)
                .setTitle("温馨提示")
                .setCancelable(false)
                .setMessage(message)
                .setNeutralButton(
                        android.R.string.ok,
                        new JsAlertConfirmListener(this, result));
        AlertDialog dialog = builder.create();
        dialog.show();
        // Returning true tells the WebView that this client handles the alert, so the WebView does
        // not show a dialog of its own.
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
