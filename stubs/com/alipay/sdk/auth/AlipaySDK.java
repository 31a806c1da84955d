// Stand-in for the Alipay SDK (com.alipay.sdk): signs nobody in; the sign-in ends as the SDK's does when the user
// leaves it: the redirect address is opened with the SDK's cancelled result code (resultCode=150), no auth_code.
package com.alipay.sdk.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class AlipaySDK {
    public static void auth(Activity activity, APAuthInfo info) {
        Log.d("AlipaySDK", "Alipay stand-in: nobody signs in for " + info.getAppId());
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getRedirectUri() + "?resultCode=150")));
    }
}
