package com.zaltavan.buy;

import static com.zaltavan.UserFlow.click;
import static com.zaltavan.UserFlow.rows;
import static com.zaltavan.UserFlow.settle;
import static com.zaltavan.UserFlow.shows;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.tapRow;
import static com.zaltavan.UserFlow.waitFor;
import static com.zaltavan.UserFlow.withText;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.yiqjk.R;
import com.yiqjk.standin.ShopState;
import com.zaltavan.CartActivity;
import com.zaltavan.newproduct.NewProductActivity;

import java.util.Map;

/** The buy tests' shared steps through the screens (on top of com.zaltavan.UserFlow). Not a test itself. */
public class BuyFlow {

    /** From the home screen: 搜索, the word, the result list, the product's row → the product page. */
    public static NewProductActivity productPage(Activity home, String word, String name) throws Exception {
        Activity opened = com.zaltavan.UserFlow.openProduct(home, word, name);
        if (opened instanceof com.zaltavan.ProductCompareActivity) {
            // a product several shops sell opens the shop compare first: the shop's own offer
            View shops = opened.findViewById(R.id.shop_compare_list);
            if (!waitFor(() -> shows(shops, "一起健康大药房"))) {
                throw new AssertionError("shops not listed: " + com.zaltavan.UserFlow.texts(shops));
            }
            opened = tapRow((AbsListView) shops, "一起健康大药房");
        }
        NewProductActivity page = (NewProductActivity) opened;
        if (!waitFor(() -> shows(page, name) && page.findViewById(R.id.addproduct_tocar).isShown())) {
            throw new AssertionError("product page not shown: " + name);
        }
        return page;
    }

    /** The second user signed in, 我的 → 我的订单 (all orders). */
    public static com.zaltavan.OrderActivity orders() throws Exception {
        Activity home = com.zaltavan.UserFlow.startSignedIn("seconduser", "test456");
        Activity mine = tap(home, R.id.navigation_user_btn);
        return tap(mine, R.id.myyiwang_order_all_id);
    }

    /** Reaches the product from home and taps its 加入购物车 (the page's count stays 1). */
    public static NewProductActivity addToCart(Activity home, String word, String name) throws Exception {
        NewProductActivity page = productPage(home, word, name);
        click(page.findViewById(R.id.addproduct_tocar));
        settle(800);
        return page;
    }

    /** The product page's cart button → the cart screen, once it has loaded. */
    public static CartActivity cart(Activity page) throws Exception {
        CartActivity cart = tap(page, R.id.new_product_car);
        if (!waitFor(() -> cart.findViewById(R.id.loading_indicator).getVisibility() != View.VISIBLE
                && (cart.findViewById(R.id.cart_bottom_linear).isShown() || cart.findViewById(R.id.cart_null_layout).isShown()))) {
            throw new AssertionError("cart not loaded");
        }
        return cart;
    }

    /** The row of the list that shows the text, brought into view as the list shows it. */
    public static View row(View list, String text) {
        String[] shown = rows((AbsListView) list).split("\n");
        for (int i = 0; i < shown.length; i++) {
            if (shown[i].contains(text)) {
                return com.zaltavan.UserFlow.row((AbsListView) list, i);
            }
        }
        throw new AssertionError("no row shows " + text + ":\n" + rows((AbsListView) list));
    }

    /** Taps the shown text as a finger would: the nearest view from it up that listens for taps. */
    public static void tapText(View root, String text) {
        View v = withText(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing to tap at " + text);
        }
        click(v);
    }

    /** The view with the id inside the list row that shows the text. */
    public static View inRow(View list, String text, int id) {
        return row(list, text).findViewById(id);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** An order of the user in the stand-in's state (products and counts), in the given state. */
    public static ShopState.Order order(com.zaltavan.UserFlow flow, int userId, int status, Map<Integer, Integer> lines) {
        ShopState state = flow.server.state();
        ShopState.Order o = state.createOrder(state.byId(userId), lines, state.defaultAddress(userId), null, 1, 1, "");
        o.status = status;
        return o;
    }

}
