package com.zaltavan.buy;

import static com.zaltavan.buy.BuyFlow.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.elvolix.common.AppConfig;
import com.yiqjk.R;
import com.zaltavan.CartActivity;
import com.zaltavan.PickProductActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The make-up-the-order screen lists products by category and a tapped product goes into the cart. */
@RunWith(RobolectricTestRunner.class)
public class PickProductTest {

    @Rule
    public BuyFlow flow = new BuyFlow();

    @Test
    public void pickedProductGoesIntoCart() throws Exception {
        BuyFlow.login();
        Intent intent = new Intent();
        intent.putExtra("shop_data", "");
        intent.putExtra("fare_data", "10");
        // no route names this screen: it is started as it is, by its class
        PickProductActivity pick = Robolectric.buildActivity(PickProductActivity.class, intent).setup().get();
        View pager = pick.findViewById(R.id.view_pager);
        View page = pick.getWindow().getDecorView();
        assertTrue("products not listed: " + BuyFlow.texts(page), waitFor(() ->
                BuyFlow.shows(pager, "感冒灵颗粒 10袋") && BuyFlow.shows(pick.findViewById(R.id.pager_sliding_tab_strip), "感冒")));

        View name = BuyFlow.withText(pager, android.widget.TextView.class, "感冒灵颗粒 10袋");
        ((View) name.getParent()).findViewById(R.id.pick_product_image).performClick();
        // the user's cart lists it
        assertTrue("not added", waitFor(() -> flow.server.state().cartOf(501).size() == 1));
        assertTrue(waitFor(() -> AppConfig.cartCount == 1)); // the screen heard the server's answer
        assertFalse(ShadowToast.showedToast("加入购物车失败!"));
        CartActivity cart = BuyFlow.open(R.string.host_cart, null);
        View list = cart.findViewById(R.id.cart_product_list);
        assertTrue("cart does not list it: " + BuyFlow.texts(list), waitFor(() -> BuyFlow.shows(list, "感冒灵颗粒")
                && BuyFlow.text(cart, R.id.cart_total_price_tv).equals("￥12.50")));
    }
}
