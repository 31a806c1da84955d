/*
 * OK-button listener for the dialog built by ZaltaVanPayAlertClient. Clicking it confirms the held
 * JsResult, which the WebView waits for before the page's alert call returns.
 */
package com.zaltavan;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsAlertConfirmListener implements DialogInterface.OnClickListener {

    final ZaltaVanPayAlertClient outer;
    final JsResult result;

    JsAlertConfirmListener(ZaltaVanPayAlertClient outer, JsResult result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
