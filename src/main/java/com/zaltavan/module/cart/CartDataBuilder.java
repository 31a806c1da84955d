/*
 * Loads the cart for CartActivity and builds the data it hands on: submitCart asks the server for
 * the vendor groups and prices of the local cart products (CartJsonParser turns the reply into a
 * Cart for the listener), buildCartSummary turns the chosen items into the cart JSON that the
 * settlement screen sends on, requestCartPromotion checks that JSON with the server before the
 * settlement screen opens, and the static helpers build the promotion rows and texts of the cart
 * list and the gift popup.
 */
package com.zaltavan.module.cart;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.Cart.CartPromotion;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.model.Promotion;
import com.lidroid.xutils.c.d_2;
import com.zaltavan.module.cart.item.CartItem;
import com.zaltavan.module.cart.parser.CartJsonParser;
import com.zaltavan.module.cart.view.CartFooter;
import com.zaltavan.net.RequestSender;
import com.zenlavel.android.core.callback.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CartDataBuilder {

    /** Server method that returns the vendor groups and prices of the given cart products. */
    static final String METHOD_CART_LIST = "shopcart.getlist";
    /** Server method that checks the chosen items and their promotions before settlement. */
    static final String METHOD_CART_CHECK = "shopcart.check";

    /** Told whether submitCart finished without asking the server (nothing chosen to price). */
    public interface CartCallback {
        void onResult(boolean result);
    }

    /** What the settlement screen needs from the chosen items. */
    public static class CartSummary {
        /** The chosen items as the JSON array the server reads as shopcartdata. */
        public String jsonData;
        /** 1 when a chosen item carries chosen gifts, else 0. */
        public int promotionFlag;
        /** True when a chosen item cannot be paid by e-card. */
        public boolean hasUnselected;
    }

    private final ResultCallback<ApiResponse> listener;

    public CartDataBuilder(ResultCallback<ApiResponse> listener) {
        this.listener = listener;
    }

    /**
     * Asks the server for the groups and prices of the chosen products (all of them while no adapter
     * shows the cart yet) plus added. When an adapter already
     * shows the cart and none of its items is chosen, nothing is asked and callback hears true.
     * Otherwise the parsed reply goes to the listener on the handler's thread.
     */
    public void submitCart(CartCallback callback, Map<String, ProductEntry> products, Map<String, ProductEntry> added,
            List<CartItem> selectedItems, Handler handler, final int what) {
        if (selectedItems != null && selectedItems.size() == 0) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        Map<String, ProductEntry> all = new LinkedHashMap<String, ProductEntry>();
        if (products != null && selectedItems != null) {
            // only the ticked products are priced
            for (CartItem item : selectedItems) {
                ProductEntry product = products.get(item.getStore().id);
                if (product != null) {
                    all.put(item.getStore().id, product);
                }
            }
        } else if (products != null) {
            all.putAll(products);
        }
        if (added != null) {
            all.putAll(added);
        }
        JSONArray array = new JSONArray();
        try {
            for (ProductEntry product : all.values()) {
                JSONObject object = new JSONObject();
                object.put("productid", product.id);
                object.put("itemcode", product.displayName);
                object.put("quantity", product.quantity);
                object.put("itemtype", product.shopId == 0 ? 1 : product.shopId);
                array.put(object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        d_2 params = new d_2();
        params.a("items", array.toString());
        params.a("provinceid", AppConfig.getProvinceId());
        Looper looper = handler != null ? handler.getLooper() : Looper.getMainLooper();
        Handler replyHandler = new Handler(looper, new ReplyCallback(listener, what));
        RequestSender.sendRequest(params, new CartJsonParser(all), replyHandler, what, METHOD_CART_LIST);
    }

    /** Builds the settlement data of the chosen items. */
    public CartSummary buildCartSummary(List<CartItem> items) {
        CartSummary summary = new CartSummary();
        JSONArray array = new JSONArray();
        try {
            for (CartItem item : items) {
                ProductEntry store = item.getStore();
                JSONObject object = new JSONObject();
                object.put("productid", store.id);
                object.put("itemcode", store.displayName);
                object.put("quantity", store.quantity);
                object.put("itemtype", store.shopId == 0 ? 1 : store.shopId);
                List<Promotion.Gift> gifts = item.getSelectedGifts();
                if (gifts != null && gifts.size() != 0) {
                    JSONArray giftArray = new JSONArray();
                    for (Promotion.Gift gift : gifts) {
                        JSONObject g = new JSONObject();
                        g.put("giftid", gift.getTagLabel());
                        g.put("quantity", gift.quantity);
                        giftArray.put(g);
                    }
                    object.put("gifts", giftArray);
                    object.put("promotionid", item.getRemark());
                    summary.promotionFlag = 1;
                }
                array.put(object);
                if (!item.isEcardItem()) {
                    summary.hasUnselected = true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        summary.jsonData = array.toString();
        return summary;
    }

    /** Sends the chosen items to the server for checking; callback hears the parsed reply. */
    public void requestCartPromotion(ResultCallback<ApiResponse> callback, String jsonData) {
        d_2 params = new d_2();
        params.a("shopcartdata", jsonData);
        params.a("provinceid", AppConfig.getProvinceId());
        Handler replyHandler = new Handler(Looper.getMainLooper(), new ReplyCallback(callback, 0));
        RequestSender.sendRequest(params, new CheckParser(), replyHandler, 0, METHOD_CART_CHECK);
    }

    /**
     * One row per promotion of the item. A gift promotion row opens the gift popup through the
     * footer and goes below the product (tag true); other rows go on top (tag false). Ids of the
     * promotions shown are added to shownIds once.
     */
    public static List<View> createPromotionViews(CartItem item, LayoutInflater inflater, List<String> shownIds,
            final CartFooter footer) {
        List<View> views = new ArrayList<View>();
        List<CartPromotion> promotions = item.getPromotions();
        if (promotions == null) {
            return views;
        }
        for (final CartPromotion promotion : promotions) {
            TextView view = new TextView(inflater.getContext());
            view.setPadding(20, 8, 20, 8);
            view.setText(promotion.title);
            String id = String.valueOf(promotion.id);
            if (!shownIds.contains(id)) {
                shownIds.add(id);
            }
            boolean gift = promotion.isGift();
            view.setTag(Boolean.valueOf(gift));
            if (gift) {
                final CartItem cartItem = item;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        footer.onPromotionSelected(cartItem, promotion);
                    }
                });
            }
            views.add(view);
        }
        return views;
    }

    /** Title of the gift popup for a promotion. */
    public static String buildDescription(CartPromotion promotion) {
        if (promotion == null) {
            return "";
        }
        return "请选择赠品（最多可领取" + promotion.giftCount + "件）";
    }

    /** Title of the gift popup while gifts are chosen. */
    public static String buildSelectionHint(int total, int selected) {
        return "已选" + selected + "件，最多可领取" + total + "件";
    }

    public static void setViewsVisibility(List<View> views, int visibility) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    /** Hands the ApiResponse a request left in the message to the callback. */
    static class ReplyCallback implements Handler.Callback {
        final ResultCallback<ApiResponse> callback;
        final int what;

        ReplyCallback(ResultCallback<ApiResponse> callback, int what) {
            this.callback = callback;
            this.what = what;
        }

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what != what || callback == null) {
                return false;
            }
            if (msg.obj instanceof ApiResponse) {
                callback.onResult((ApiResponse) msg.obj);
            } else {
                callback.onError(null);
            }
            return true;
        }
    }

    /** Reads the code of the check reply: 1 when the chosen items can be settled. */
    static class CheckParser extends com.elvolix.common.api.JsonResponseParser {
        @Override
        public void parse(JSONObject json) {
            response.code = json.optInt("resultcode", json.optBoolean("issuccessful") ? 1 : 0);
            response.data = json.opt("data");
        }
    }
}
