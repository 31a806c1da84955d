/*
 * The product description loader of the picture-and-text screen: loadDetail posts the answer to
 * the handler (message 39297); format/buildHtml wrap HTML into a page. See ProductDetailLoader.
 */
package com.zaltavan.util;

import android.os.Handler;
import android.webkit.WebView;

public class HtmlFormatter extends ProductDetailLoader {

    public HtmlFormatter(WebView webView, Handler handler, String code) {
        super(webView, handler, code);
    }

    public String format(String html) {
        return formatHtml(html);
    }

    public String buildHtml(String html) {
        return formatHtml(html);
    }
}
