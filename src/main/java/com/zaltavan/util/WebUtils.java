/*
 * Web helpers: cookies for the shop's pages, sharing through another app, popup touch mode.
 */
package com.zaltavan.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.PopupWindow;

public final class WebUtils {

    private WebUtils() {
    }

    /** Sets each "name=value" of the ';'-separated cookies for the url. */
    public static void setWebCookies(Context context, String url, String cookies) {
        if (url == null || cookies == null) {
            return;
        }
        CookieSyncManager.createInstance(context.getApplicationContext());
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        for (String cookie : cookies.split(";")) {
            if (cookie.trim().length() > 0) {
                manager.setCookie(url, cookie.trim());
            }
        }
        CookieSyncManager.getInstance().sync();
    }

    /** Shares text (or the image at imageUri) through the given app's activity. */
    public static void shareFile(Context context, String mimeType, Uri imageUri, String packageName,
                                 String className, String text, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        if (imageUri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.setComponent(new ComponentName(packageName, className));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            android.widget.Toast.makeText(context, "未安装" + title, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    public static void setTouchModal(PopupWindow popupWindow, boolean modal) {
        popupWindow.setOutsideTouchable(!modal);
        popupWindow.setFocusable(modal);
    }
}
