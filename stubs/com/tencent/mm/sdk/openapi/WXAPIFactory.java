// Stand-in for the WeChat SDK (com.tencent.mm.sdk): WeChat is never there: not installed, every request (sign-in,
// share, pay) is refused (sendReq answers false), so callers take their not-signed-in / not-shared / unpaid path.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, final String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Log.d("WXAPI", "WeChat stand-in: request refused: " + (req != null ? req.getClass().getSimpleName() : null));
                return false;
            }
        };
    }
}
