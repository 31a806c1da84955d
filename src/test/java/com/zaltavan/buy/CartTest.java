package com.zaltavan.buy;

import static com.zaltavan.buy.BuyFlow.text;
import static com.zaltavan.buy.BuyFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;

import com.elvolix.common.AppConfig;
import com.yiqjk.R;
import com.zaltavan.CartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed-in user's cart lists the two products added and its total follows a quantity change. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Rule
    public BuyFlow flow = new BuyFlow();

    @Test
    public void totalFollowsQuantity() throws Exception {
        BuyFlow.login();
        BuyFlow.addToCart("1001", "P1001"); // 感冒灵颗粒 12.5
        BuyFlow.addToCart("2001", "P2001"); // 维生素C片 39.0
        CartActivity cart = BuyFlow.open(R.string.host_cart, null);

        View list = cart.findViewById(R.id.cart_product_list);
        assertTrue("cart not listed: " + BuyFlow.texts(cart.getWindow().getDecorView()), waitFor(() ->
                BuyFlow.shows(list, "感冒灵颗粒") && BuyFlow.shows(list, "维生素C片")
                        && text(cart, R.id.cart_total_price_tv).equals("￥51.50")));

        // one more 感冒灵颗粒 with the row's plus button
        ExpandableListView products = (ExpandableListView) list;
        View plus = null;
        for (int i = 0; i < products.getChildCount(); i++) {
            View row = products.getChildAt(i);
            if (BuyFlow.shows(row, "感冒灵颗粒") && row.findViewById(R.id.cart_normal_num_plus_btn) != null) {
                plus = row.findViewById(R.id.cart_normal_num_plus_btn);
            }
        }
        assertTrue("no plus button", plus != null);
        plus.performClick();
        assertTrue("total not updated: " + text(cart, R.id.cart_total_price_tv),
                waitFor(() -> text(cart, R.id.cart_total_price_tv).equals("￥64.00")));
        assertEquals("￥74.00", text(cart, R.id.cart_pay_price_tv)); // with the 10 yuan fare below 99
        assertEquals(3, AppConfig.cartCount); // the server cart holds the new quantity
    }
}
