/*
 * Opens the customer-service chat (the chat library's ChatActivity) for a service group: pre-sales,
 * pharmacist, or the one attached to a product.
 */
package com.zaltavan.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ChatLauncher {

    /** The chat service key, from the "yiqjk.chat.appkey" setting. */
    public static String appKey = System.getProperty("yiqjk.chat.appkey", "");
    /** Service group ids. */
    public static String preSalesId = "yy_1000";
    public static String pharmacistId = "yy_1001";
    /** 1 once a chat was opened in this run. */
    public static int chatLaunched = 0;

    private static final String CHAT_ACTIVITY = "com.mitenia.activity.ChatActivity";

    private ChatLauncher() {
    }

    /** Opens a chat with the service group settingId; itemParam describes the item asked about. */
    public static void startChatWithDept(Context context, String settingId, String itemParam) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), CHAT_ACTIVITY);
        intent.putExtra("settingid", settingId);
        intent.putExtra("itemparam", itemParam == null ? "" : itemParam);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            chatLaunched = 1;
        } catch (RuntimeException e) {
            // no chat screen installed
        }
    }

    /** Asks a pharmacist about a product of the given catalog, showing its page url. */
    public static void startChatWithCode(Activity activity, String catalogId, String detailUrl) {
        startChatWithDept(activity, pharmacistId, detailUrl);
    }

    /** Asks pre-sales about a product. */
    public static void launch(Activity activity, String commodityId, String imageUrl, String productCode) {
        startChatWithDept(activity, preSalesId, "{itemid:" + commodityId + ",itemcode:" + productCode
                + ",image:" + imageUrl + "}");
    }
}
