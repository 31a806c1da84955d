/*
 * Opens the customer-service chat (the chat library's ChatActivity) for a service group: pre-sales,
 * pharmacist, or the one attached to a product.
 */
package com.zaltavan.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elvolix.common.model.ProductDetail;
import com.elvolix.common.model.FullProductDetail;
import com.mitenia.menu.XNMethod;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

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
        XNMethod.runXNInfoEntity.setItemParam(itemParam == null ? "" : itemParam);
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

    /** Asks a pharmacist about a product of the given catalog, showing the product. */
    public static void startChatWithCode(Activity activity, String catalogId, ProductDetail product) {
        startChatWithDept(activity, pharmacistId, itemParam(product));
    }

    /** Asks pre-sales about a product. */
    public static void launch(Activity activity, ProductDetail product) {
        startChatWithDept(activity, preSalesId, itemParam(product));
    }

    /**
     * The item parameter as the chat reads it (ListAllServers.showGoods): the chat shows the product's picture, name
     * and price (appgoodsinfo_type 3), the pharmacist its page by its id (clientgoodsinfo_type 1); "" without a product.
     */
    private static String itemParam(ProductDetail product) {
        if (product == null) {
            return "";
        }
        double price = product instanceof FullProductDetail ? ((FullProductDetail) product).price : product.price;
        try {
            return new JSONObject().put("appgoodsinfo_type", "3").put("clientgoodsinfo_type", "1")
                    .put("goods_id", product.itemId).put("goods_name", product.productName).put("goods_image", product.mainImg1)
                    .put("goods_price", String.format(Locale.ROOT, "￥%.2f", price)).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
