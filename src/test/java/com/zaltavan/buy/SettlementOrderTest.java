package com.zaltavan.buy;

import static com.zaltavan.buy.BuyFlow.text;
import static com.zaltavan.buy.BuyFlow.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.yiqjk.R;
import com.zaltavan.CartActivity;
import com.zaltavan.OrderActivity;
import com.zaltavan.OrderDetailActivity;
import com.zaltavan.SettlementActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** An order submitted from the cart's settlement screen is listed among the user's orders, its detail opens and
 * cancels it; without a delivery address the order is refused. */
@RunWith(RobolectricTestRunner.class)
public class SettlementOrderTest {

    @Rule
    public BuyFlow flow = new BuyFlow();

    /** Signs in, fills the cart with one 感冒灵颗粒 and goes from the cart to the settlement screen. */
    static SettlementActivity settlement() throws Exception {
        BuyFlow.login();
        BuyFlow.addToCart("1001", "P1001");
        CartActivity cart = BuyFlow.open(R.string.host_cart, null);
        assertTrue(waitFor(() -> text(cart, R.id.cart_total_price_tv).equals("￥12.50")));
        cart.findViewById(R.id.cart_submit_btn).performClick();
        Intent next = BuyFlow.started(SettlementActivity.class);
        assertNotNull("settlement not opened: " + ShadowToast.getTextOfLatestToast(), next);
        return BuyFlow.start(next);
    }

    @Test
    public void submittedOrderIsListed() throws Exception {
        SettlementActivity s = settlement();
        View root = s.getWindow().getDecorView();
        assertTrue("no address/amount: " + BuyFlow.texts(root), waitFor(() -> BuyFlow.shows(root, "张三")
                && text(s, R.id.checkorder_paymentyamount).contains("22.50"))); // 12.50 + 10 fare
        s.findViewById(R.id.checkorder_createorder_btn).performClick();

        // WeChat pay (the default) is not done: the app opens the orders waiting for payment
        Intent next = BuyFlow.started(OrderActivity.class);
        assertNotNull("order list not opened: " + ShadowToast.getTextOfLatestToast(), next);
        OrderActivity orders = BuyFlow.start(next);
        ListView list = (ListView) orders.findViewById(R.id.myorder_list_listview);
        assertTrue("order not listed: " + BuyFlow.texts(list), waitFor(() -> BuyFlow.shows(list, "感冒灵颗粒")));
        String orderId = BuyFlow.text((View) list.getChildAt(0), R.id.myorder_code);
        assertTrue(orderId, orderId.length() > 0);

        // its detail opens from the list and the order can be cancelled there
        list.getChildAt(0).findViewById(R.id.myorder_orderdetail_info_ll_id).performClick();
        next = BuyFlow.started(OrderDetailActivity.class);
        assertNotNull("order detail not opened", next);
        OrderDetailActivity detail = BuyFlow.start(next);
        View page = detail.getWindow().getDecorView();
        assertTrue("detail not shown: " + BuyFlow.texts(page), waitFor(() -> BuyFlow.shows(page, "感冒灵颗粒")
                && orderId.contains(text(detail, R.id.orderdetail_ordercode))));
        detail.findViewById(R.id.tv_orderdetail_cancel).performClick();
        assertTrue(waitFor(() -> "取消订单成功!".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void withoutAddressSubmitIsRefused() throws Exception {
        flow.server.state().addresses.clear(); // the user has no delivery address
        SettlementActivity s = settlement();
        assertTrue(waitFor(() -> text(s, R.id.checkorder_paymentyamount).contains("22.50")));
        assertTrue(BuyFlow.shows(s.getWindow().getDecorView(), "请选择收货地址"));
        s.findViewById(R.id.checkorder_createorder_btn).performClick();
        assertTrue(waitFor(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast())));
        BuyFlow.settle(500);
        assertTrue(flow.server.state().ordersOf(501, 0).isEmpty());
        assertFalse(s.isFinishing());
    }
}
