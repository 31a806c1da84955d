/*
 * Keeps the default WebChromeClient behaviour unchanged and only holds a reference to the
 * agreement activity that created it.
 */
package com.zaltavan;

import android.webkit.WebChromeClient;

/** Web chrome client for the register agreement page. */
class RegisterAgreementChromeClient extends WebChromeClient {
        
        final RegisterAggrementActivity activity;
        
        RegisterAgreementChromeClient(RegisterAggrementActivity activity) {
                this.activity = activity;
        }
}
