/*
 * The product description loader under the name the detail tabs use; see ProductDetailLoader.
 */
package com.zaltavan.util;

import android.os.Handler;
import android.webkit.WebView;

public class DataLoader extends ProductDetailLoader {

    public DataLoader(WebView webView, Handler handler, String code) {
        super(webView, handler, code);
    }
}
