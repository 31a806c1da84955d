// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk): Weibo is never there: nothing is posted and nobody is signed
// in; sendRequest answers false and the listener gets onCancel on the main thread.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class WeiboShareSDK {
    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new IWeiboShareAPI() {
            @Override
            public boolean registerApp() {
                return false;
            }

            @Override
            public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request, AuthInfo authInfo,
                                       String token, final WeiboAuthListener listener) {
                Log.d("Weibo", "Weibo stand-in: not posted: " + (request.multiMessage != null && request.multiMessage.textObject != null
                        ? request.multiMessage.textObject.text : null));
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                });
                return false;
            }
        };
    }
}
