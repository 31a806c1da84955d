package com.zaltavan.buy;

import static com.zaltavan.buy.BuyFlow.text;
import static com.zaltavan.buy.BuyFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.elvolix.common.AppConfig;
import com.elvolix.common.model.Product2;
import com.yiqjk.R;
import com.zaltavan.BankActivity;
import com.zaltavan.CartActivity;
import com.zaltavan.OrderActivity;
import com.zaltavan.OrderDetailActivity;
import com.zaltavan.SettlementActivity;
import com.zaltavan.SettlementProductListActvity;
import com.zaltavan.module.cart.CartHelper2;
import com.zaltavan.view.SettlementProductView;
import com.yiqjk.standin.ShopState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An order submitted from the cart's settlement screen is listed among the user's orders, its detail opens and
 * cancels it; without a delivery address the order is refused. The settlement's products open their list; a shipped
 * order's receipt is confirmed from the order list; the pay way chosen on the pay-way screen is taken. */
@RunWith(RobolectricTestRunner.class)
public class SettlementOrderTest {

    @Rule
    public BuyFlow flow = new BuyFlow();

    /** Signs in, fills the cart with one 感冒灵颗粒 and goes from the cart to the settlement screen. */
    static SettlementActivity settlement() throws Exception {
        return settlement("￥12.50", "1001");
    }

    /** The same with the given products (ids) in the cart, whose total is given. */
    static SettlementActivity settlement(String total, String... productIds) throws Exception {
        BuyFlow.login();
        for (String id : productIds) {
            BuyFlow.addToCart(id, "P" + id);
        }
        CartActivity cart = BuyFlow.open(R.string.host_cart, null);
        assertTrue(waitFor(() -> text(cart, R.id.cart_total_price_tv).equals(total)));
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
    public void comboFromTheCartIsOrdered() throws Exception {
        BuyFlow.login();
        // 感冒家庭装 (combo 1, TC0001) into the server cart as ComboAddToCartListener puts it: item type 3
        boolean[] added = new boolean[1];
        CartHelper2.instance.addItemWithCallback(new Product2("1", "TC0001", 1, 3), AppConfig.userId,
                Integer.parseInt(AppConfig.getProvinceId()), () -> added[0] = true);
        assertTrue(waitFor(() -> added[0]));
        CartActivity cart = BuyFlow.open(R.string.host_cart, null);
        assertTrue(waitFor(() -> text(cart, R.id.cart_total_price_tv).equals("￥28.00")));
        cart.findViewById(R.id.cart_submit_btn).performClick();
        Intent next = BuyFlow.started(SettlementActivity.class);
        assertNotNull("settlement not opened: " + ShadowToast.getTextOfLatestToast(), next);
        SettlementActivity s = BuyFlow.start(next);
        assertTrue("no address/amount: " + BuyFlow.texts(s.getWindow().getDecorView()), waitFor(() -> BuyFlow.shows(
                s.getWindow().getDecorView(), "张三") && text(s, R.id.checkorder_paymentyamount).contains("38.00"))); // 28 + 10 fare
        s.findViewById(R.id.checkorder_createorder_btn).performClick();
        next = BuyFlow.started(OrderActivity.class);
        assertNotNull("order list not opened: " + ShadowToast.getTextOfLatestToast(), next);
        ListView list = (ListView) BuyFlow.start(next).findViewById(R.id.myorder_list_listview);
        assertTrue("combo order not listed: " + BuyFlow.texts(list), waitFor(() -> BuyFlow.shows(list, "感冒家庭装")));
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
        assertTrue(flow.server.state().ordersOf(501, 1).isEmpty());
        assertFalse(s.isFinishing());
    }

    @Test
    public void settlementProductsAreListed() throws Exception {
        SettlementActivity s = settlement("￥51.50", "1001", "2001");
        assertTrue(waitFor(() -> BuyFlow.shows(s.getWindow().getDecorView(), "共2件")));
        // the vendor's product strip opens the full product list
        View strip = s.findViewById(R.id.settlement_product_1);
        while (!(strip.getParent() instanceof SettlementProductView)) {
            strip = (View) strip.getParent();
        }
        strip.performClick();
        Intent next = BuyFlow.started(SettlementProductListActvity.class);
        assertNotNull("product list not opened", next);
        SettlementProductListActvity list = BuyFlow.start(next);
        View page = list.findViewById(R.id.settlement_product_list);
        assertTrue(BuyFlow.texts(page).toString(), BuyFlow.shows(page, "感冒灵颗粒 10袋") && BuyFlow.shows(page, "维生素C片"));
    }

    @Test
    public void receiptIsConfirmedFromTheList() throws Exception {
        BuyFlow.login();
        ShopState.Order order = flow.order(3, 1); // shipped
        OrderActivity orders = BuyFlow.open(R.string.host_order, null);
        ListView list = (ListView) orders.findViewById(R.id.myorder_list_listview);
        assertTrue(waitFor(() -> BuyFlow.shows(list, "待收货")));
        list.getChildAt(0).findViewById(R.id.btn_receive_goods).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_two).performClick(); // "确认商品已收到？" OK
        assertTrue(waitFor(() -> "签收成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(6, order.status);
        assertTrue(waitFor(() -> BuyFlow.shows(list, "已完成")));
    }

    @Test
    public void payWayIsChosenForTheOrder() throws Exception {
        SettlementActivity s = settlement();
        View root = s.getWindow().getDecorView();
        assertTrue(waitFor(() -> BuyFlow.shows(root, "张三") && BuyFlow.shows(root, "微信支付")));
        s.findViewById(R.id.order_paytype_layout).performClick();
        Intent pick = BuyFlow.started(BankActivity.class);
        BankActivity bank = BuyFlow.start(pick);
        View page = bank.getWindow().getDecorView();
        assertTrue(BuyFlow.texts(page).toString(), BuyFlow.shows(page, "送货上门") && BuyFlow.shows(page, "支付宝"));
        ((View) BuyFlow.withText(page, android.widget.TextView.class, "支付宝").getParent().getParent()).performClick();
        bank.findViewById(R.id.chose_sendtype_pay_button).performClick();
        assertTrue(bank.isFinishing());
        shadowOf(s).receiveResult(pick, shadowOf(bank).getResultCode(), shadowOf(bank).getResultIntent());
        assertTrue(BuyFlow.texts(root).toString(), BuyFlow.shows(root, "支付宝") && !BuyFlow.shows(root, "微信支付"));
    }
}
