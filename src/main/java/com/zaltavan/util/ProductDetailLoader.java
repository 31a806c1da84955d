/*
 * Loads a product's picture-and-text description (products.getdescribe: the description HTML in
 * NamePair.label, the specification parameters in value) for the detail WebView. The answer goes
 * to the callback given to load/execute/setCallback; without one it is posted to the handler as
 * message 39297 (obj = the ApiResponse, null when the request failed). formatHtml/wrapHtml turn
 * the description fragment into a page that fits the screen.
 */
package com.zaltavan.util;

import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import com.android.volley.VolleyError;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiManager;
import com.elvolix.common.api.ApiResponse;
import com.zenlavel.android.core.network.ResultCallback;

import java.util.HashMap;
import java.util.Map;

public class ProductDetailLoader {

    /** Message what of the description answer posted to the handler. */
    public static final int MSG_DETAIL = 39297;

    protected final WebView webView;
    protected final Handler handler;
    protected final String code;

    public ProductDetailLoader(WebView webView, Handler handler, String code) {
        this.webView = webView;
        this.handler = handler;
        this.code = code;
    }

    /** Requests the description; the answer goes to callback, or to the handler when it is null. */
    public void load(ResultCallback<ApiResponse> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "products.getdescribe");
        params.put("itemcode", code);
        params.put("provinceId", AppConfig.getProvinceId());
        ApiManager.getInstance().getProductDescribe(callback != null ? callback : new HandlerCallback(), params);
    }

    public void execute(ResultCallback<ApiResponse> callback) {
        load(callback);
    }

    public void setCallback(ResultCallback<ApiResponse> callback) {
        load(callback);
    }

    /** Loads the description and posts it to the handler. */
    public void loadDetail() {
        load(null);
    }

    /** The description without its line-break tags, wrapped into a page. */
    public String formatHtml(String html) {
        return wrapHtml(html == null ? "" : html.replaceAll("<br/>", ""));
    }

    /** Wraps a description fragment into a page scaled to the screen width. */
    public String wrapHtml(String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>body{margin:0;padding:0 8px;word-wrap:break-word;}"
                + "img{max-width:100%;height:auto;}table{max-width:100%;}</style>"
                + "</head><body>" + (body == null ? "" : body) + "</body></html>";
    }

    private class HandlerCallback implements ResultCallback<ApiResponse> {
        @Override
        public void onSuccess(ApiResponse result) {
            post(result);
        }

        @Override
        public void onFailure(VolleyError error) {
            post(null);
        }

        private void post(ApiResponse response) {
            if (handler != null) {
                handler.sendMessage(Message.obtain(handler, MSG_DETAIL, response));
            }
        }
    }
}
