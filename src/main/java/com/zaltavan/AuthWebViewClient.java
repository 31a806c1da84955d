/*
 * Watches every navigation in the sign-in WebView. The weibo redirect triggers an access-token
 * request, the partner callback returns its code to the activity, and any other address reloads in
 * place. A progress dialog covers each page load.
 */
package com.zaltavan;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zaltavan.net.RequestSender;
import com.elvolix.common.util.AuthConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 拦截微博授权回调和联合登录成功回调, 其余地址正常加载.
 */
class AuthWebViewClient extends WebViewClient {
    private final AuthActivity activity;

    AuthWebViewClient(AuthActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.contains("http://e.weibo.com/exampleshop")) {
            // The query is everything after the first '='. With no '=', indexOf gives -1 and the
            // whole address is used.
            int index = url.indexOf("=");
            String query = url.substring(index + 1);
            com.lidroid.xutils.c.d_2 params = AuthConfig.fromQuery(query);

            activity.showProcessDialog();
            // The token reply reaches the activity's handler as message 2311.
            RequestSender.sendRequest(params, null, this.activity.handler, 2311, "https://api.weibo.com/oauth2/access_token", null);
        } else if (url.contains("http://passport.shop.example/interfaces/userAuthSuccess/joint/partner")) {
            try {
                // Splitting "a?x=1&y=2" gives the tokens "x=1" and "y=2". With no '?', the whole
                // address is split.
                String[] tokens = url.substring(url.indexOf("?") + 1).split("&");

                @SuppressWarnings("unchecked")
                Map<String, String> paramsMap = new HashMap();
                for (String token : tokens) {
                    String[] kvs = token.split("=");
                    // A token without '=' makes kvs[1] throw, and the catch turns that into a
                    // failure toast. Parts after a second '=' are dropped.
                    paramsMap.put(kvs[0], kvs[1]);
                }

                String code = paramsMap.get("code");
                activity.finishWithCode(code);
                view.stopLoading();

            } catch (Exception e) {
                e.printStackTrace();
                activity.showToast("登录失败");
            }
        } else {
            view.loadUrl(url);
        }

        // Always true, so the WebView never navigates by itself; pages load only through the
        // loadUrl call above.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        this.activity.dismissLoadingDialog();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.activity.showProcessDialog();
    }
}
