/*
 * Button handler for a JavaScript dialog shown by AccountWebChromeClient: pressing it confirms the
 * held JsResult, which lets the page's script continue.
 */
package com.zaltavan;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmClickListener implements DialogInterface.OnClickListener {
    final AccountWebChromeClient owner;
    final JsResult result;

    JsConfirmClickListener(AccountWebChromeClient owner, JsResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
