// Stand-in for the Alipay SDK (com.alipay.sdk): signs nobody in; no sign-in page opens and nothing comes back to the
// redirect address.
package com.alipay.sdk.auth;

import android.app.Activity;
import android.util.Log;

public class AlipaySDK {
    public static void auth(Activity activity, APAuthInfo info) {
        Log.d("AlipaySDK", "Alipay stand-in: sign-in not available for " + (info != null ? info.getAppId() : null));
    }
}
