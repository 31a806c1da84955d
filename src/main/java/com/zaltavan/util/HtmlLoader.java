/*
 * The product description loader under the name the detail tabs use; see ProductDetailLoader.
 */
package com.zaltavan.util;

import android.os.Handler;
import android.webkit.WebView;

public class HtmlLoader extends ProductDetailLoader {

    public HtmlLoader(WebView webView, Handler handler, String code) {
        super(webView, handler, code);
    }
}
