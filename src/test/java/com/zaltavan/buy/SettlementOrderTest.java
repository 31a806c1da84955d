package com.zaltavan.buy;

import static com.zaltavan.UserFlow.*;
import static com.zaltavan.buy.BuyFlow.inRow;
import static com.zaltavan.buy.BuyFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import com.yiqjk.R;
import com.yiqjk.standin.ShopState;
import com.zaltavan.BankActivity;
import com.zaltavan.HomeActivity;
import com.zaltavan.InvoiceActivity;
import com.zaltavan.OrderActivity;
import com.zaltavan.SettlementActivity;
import com.zaltavan.UserFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** From the cart's 去结算: the settlement shows the signed-in user's address and amount and makes the order for that
 * user; the pay way chosen on the pay-way screen and a company invoice reach the order; the online payment ends
 * unpaid and the orders waiting for payment open. */
@RunWith(RobolectricTestRunner.class)
public class SettlementOrderTest {

    @Rule
    public UserFlow flow = new UserFlow();

    /** Signs the user in, puts 布洛芬缓释胶囊 into the cart from its page and goes from the cart to the settlement. */
    static SettlementActivity settlement(String user, String password) throws Exception {
        HomeActivity home = startSignedIn(user, password);
        SettlementActivity s = tap(BuyFlow.cart(BuyFlow.addToCart(home, "布洛芬", "布洛芬缓释胶囊 24粒")), R.id.cart_submit_btn);
        assertTrue("settlement not shown: " + texts(s.getWindow().getDecorView()),
                waitFor(() -> text(s, R.id.checkorder_paymentyamount).contains("28.80"))); // 18.80 + 10 fare
        return s;
    }

    /** 提交订单 → (the online payment ends unpaid) → the orders waiting for payment. */
    static OrderActivity submit(SettlementActivity s) throws Exception {
        OrderActivity orders = tap(s, R.id.checkorder_createorder_btn);
        View list = orders.findViewById(R.id.myorder_list_listview);
        assertTrue("order not listed: " + texts(list), waitFor(() -> shows(list, "布洛芬缓释胶囊")));
        return orders;
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void orderIsMadeForTheSignedInUser() throws Exception {
        SettlementActivity s = settlement("seconduser", "test456");
        View page = s.getWindow().getDecorView();
        assertTrue(texts(page).toString(), shows(page, "李四") && shows(page, "光华路8号") && !shows(page, "张三"));
        // 确认订单 and its 返回 (picture and word) show in the screen's bar; the one product's name shows whole on one line
        assertEquals("确认订单", ((android.widget.TextView) reach(s.findViewById(R.id.common_title_tv))).getText().toString());
        View back = reach(s.findViewById(R.id.title_back_layout));
        assertTrue(texts(back).toString(), withText(back, "返回").isShown() && s.findViewById(R.id.title_back_icon).isShown());
        android.widget.TextView name = (android.widget.TextView) s.findViewById(R.id.settlement_productinfos_layout).findViewById(R.id.product_name_view);
        assertTrue(name.getText() + " cut to " + name.getWidth() + "px", waitFor(() -> name.isShown() && name.getLayout() != null
                && name.getText().toString().equals("布洛芬缓释胶囊 24粒") && name.getLayout().getLineCount() == 1
                && name.getLayout().getLineWidth(0) <= name.getWidth() - name.getTotalPaddingLeft() - name.getTotalPaddingRight()));
        // the product's loaded picture and 商品金额 below it fit in one screen of the page
        ImageView picture = (ImageView) s.findViewById(R.id.settlement_productinfos_layout).findViewById(R.id.image_view);
        assertTrue("picture not loaded: " + picture.getDrawable(), waitFor(() -> picture.getDrawable() instanceof GlideBitmapDrawable));
        View amount = s.findViewById(R.id.checkorder_producttotalprice), screen = s.findViewById(R.id.order_detail_scroll);
        int[] top = new int[2], bottom = new int[2];
        assertTrue("商品金额 a screen below a " + picture.getHeight() + "px picture", waitFor(() -> {
            picture.getLocationOnScreen(top);
            amount.getLocationOnScreen(bottom);
            return bottom[1] + amount.getHeight() - top[1] <= screen.getHeight();
        }));
        List<ShopState.Order> before = flow.server.state().ordersOf(501, 0);
        submit(s);
        List<ShopState.Order> his = flow.server.state().ordersOf(502, 1);
        assertEquals(1, his.size());
        assertEquals(1002, his.get(0).lines.get(0).productId);
        assertEquals("李四", his.get(0).address.realName);
        assertEquals(before.size(), flow.server.state().ordersOf(501, 0).size());
    }

    @Test
    public void chosenPayWayAndCompanyInvoiceReachTheOrder() throws Exception {
        SettlementActivity s = settlement("seconduser", "test456");
        View page = s.getWindow().getDecorView();
        assertTrue(shows(page, "微信支付"));

        // the pay way screen offers both online ways, 微信支付 ticked as the settlement shows it
        BankActivity bank = tap(s, R.id.order_paytype_layout);
        View ways = bank.findViewById(R.id.list_view);
        assertTrue(texts(ways).toString(), shows(ways, "支付宝") && shows(ways, "微信支付"));
        assertTrue(((android.widget.CheckBox) inRow(ways, "微信支付", R.id.checkBox)).isChecked());
        click(inRow(ways, "支付宝", R.id.payment_base_layout));
        click(bank.findViewById(R.id.chose_sendtype_pay_button));
        assertTrue(bank.isFinishing());
        returnResult(s, bank);
        assertTrue(waitFor(() -> text(s, R.id.order_paytype).equals("支付宝")));

        // a company invoice with its name
        InvoiceActivity invoice = tap(s, R.id.order_userinvoice_layout);
        View invoicePage = invoice.getWindow().getDecorView();
        assertTrue(texts(invoicePage).toString(), shows(invoicePage, "开具发票") && shows(invoicePage, "返回"));
        click((View) reach(withText(invoicePage, "单位")).getParent()); // the word 单位, its box's row taking the tap
        type(invoice.findViewById(R.id.order_invoice_company_edt), "北京健康科技有限公司");
        click(invoice.findViewById(R.id.order_invoice_okbtn));
        assertTrue(invoice.isFinishing());
        returnResult(s, invoice);
        assertTrue(text(s, R.id.order_useinvoice), text(s, R.id.order_useinvoice).startsWith("单位  北京健康科技有限公司"));

        submit(s);
        ShopState.Order order = flow.server.state().ordersOf(502, 1).get(0);
        assertEquals("北京健康科技有限公司", order.invoiceHead);
        assertEquals(0, order.payStatus);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), ShadowToast.showedToast("未支付"));
    }

    /** 确认订单's pictures of its two products → 商品清单: its title and 返回 show, and 返回 leaves it. */
    @Test
    public void productListShowsItsTitleAndItsBackLeaves() throws Exception {
        HomeActivity home = startSignedIn("seconduser", "test456");
        BuyFlow.addToCart(home, "布洛芬", "布洛芬缓释胶囊 24粒");
        SettlementActivity s = tap(BuyFlow.cart(BuyFlow.addToCart(home, "维生素", "维生素C片 100片")), R.id.cart_submit_btn);
        assertTrue("no pictures: " + texts(s.getWindow().getDecorView()), waitFor(() -> s.findViewById(R.id.settlement_product_1) != null));
        android.app.Activity list = tap((View) s.findViewById(R.id.settlement_product_1).getParent()); // the pictures' strip
        assertTrue(texts(list.getWindow().getDecorView()).toString(), shows(list.findViewById(R.id.settlement_product_list), "维生素C片 100片"));
        assertEquals("商品清单", ((android.widget.TextView) reach(list.findViewById(R.id.common_title_tv))).getText().toString());
        View back = reach(list.findViewById(R.id.title_back_layout));
        assertTrue(texts(back).toString(), withText(back, "返回").isShown() && list.findViewById(R.id.title_back_icon).isShown());
        click(back);
        assertTrue(list.isFinishing());
    }

    @Test
    public void comboFromItsPageIsOrdered() throws Exception {
        HomeActivity home = startSignedIn("seconduser", "test456");
        // 感冒灵颗粒's page → its combos → 感冒家庭装 (套餐1) into the cart
        com.zaltavan.newproduct.NewProductActivity page = BuyFlow.productPage(home, "感冒灵", "感冒灵颗粒 10袋");
        android.app.Activity combo = tap(page, R.id.fragment_view_package_parent);
        click(combo.findViewById(R.id.combo_confirm_btn));
        assertTrue("combo not in the cart", waitFor(() -> flow.server.state().comboLine(502, 1) != null));
        com.zaltavan.CartActivity cart = BuyFlow.cart(page);
        assertTrue(texts(cart.getWindow().getDecorView()).toString(), waitFor(() -> shows(cart, "感冒家庭装")
                && text(cart, R.id.cart_total_price_tv).equals("￥28.00")));
        SettlementActivity s = tap(cart, R.id.cart_submit_btn);
        assertTrue(waitFor(() -> text(s, R.id.checkorder_paymentyamount).contains("38.00"))); // 28 + 10 fare
        OrderActivity orders = tap(s, R.id.checkorder_createorder_btn);
        View list = orders.findViewById(R.id.myorder_list_listview);
        assertTrue("combo order not listed: " + texts(list), waitFor(() -> shows(list, "感冒家庭装")));
        assertTrue(flow.server.state().ordersOf(502, 1).get(0).lines.get(0).combo);
    }

    @Test
    public void pickUpPaidAtTheStoreEndsOnThePaySuccessScreen() throws Exception {
        SettlementActivity s = settlement("seconduser", "test456");
        BankActivity bank = tap(s, R.id.order_paytype_layout);
        View ways = bank.findViewById(R.id.list_view);
        assertTrue(texts(ways).toString(), waitFor(() -> shows(ways, "到店自提")));
        click(inRow(ways, "到店自提", R.id.sendtype_title_layout));
        android.app.Activity stores = tap(inRow(ways, "到店自提", R.id.ziti_base_layout));
        android.widget.ListView list = (android.widget.ListView) stores.findViewById(R.id.vender_list_view);
        assertTrue(texts(list).toString(), waitFor(() -> list.getChildCount() > 0));
        click(row(list, 0).findViewById(R.id.vender_item_title_view));
        assertTrue(stores.isFinishing());
        returnResult(bank, stores);
        click(bank.findViewById(R.id.chose_sendtype_pay_button));
        assertTrue(bank.isFinishing());
        returnResult(s, bank);
        assertTrue(texts(s.getWindow().getDecorView()).toString(), waitFor(() -> text(s, R.id.order_paytype).equals("到店支付")));

        // the store is in the user's province (北京): no province warning
        com.zaltavan.OrderPaySuccessActivity done = tap(s, R.id.checkorder_createorder_btn);
        ShopState.Order order = flow.server.state().ordersOf(502, 0).stream()
                .filter(o -> o.lines.get(0).productId == 1002).findFirst().get();
        assertEquals("到店支付", order.payMethodName);
        assertEquals(3, order.shipMethodId); // 到店自提 kept
        assertTrue(texts(done.getWindow().getDecorView()).toString(), shows(done, "订单提交成功") && shows(done, "28.80")
                && shows(done, "一起健康大药房") && shows(done, "010-80000000") && !shows(done, "null"));
        com.zaltavan.OrderDetailActivity detail = tap(done, R.id.btnToOrderDetail);
        assertTrue(waitFor(() -> text(detail, R.id.orderdetail_ordercode).contains(order.id)));
        assertTrue(texts(detail.getWindow().getDecorView()).toString(), shows(detail, "到店自提"));
    }

    @Test
    public void orderNeedingNoInvoiceGoesWithoutOne() throws Exception {
        HomeActivity home = startSignedIn("seconduser", "test456");
        SettlementActivity s = tap(BuyFlow.cart(BuyFlow.addToCart(home, "体温计", "电子体温计 MC-246")), R.id.cart_submit_btn);
        assertTrue(texts(s.getWindow().getDecorView()).toString(), waitFor(() -> text(s, R.id.order_useinvoice).equals("不需要发票")));
        // 开具发票: the switch 使用发票 shows the invoice's details and hides them again
        InvoiceActivity invoice = tap(s, R.id.order_userinvoice_layout);
        View details = invoice.findViewById(R.id.isshown_invoice);
        assertFalse(details.isShown());
        click(invoice.findViewById(R.id.invoice_switcher_button));
        assertTrue(details.isShown());
        click(invoice.findViewById(R.id.invoice_switcher_button));
        assertFalse(details.isShown());
    }

    @Test
    public void overseasOrderWaitsForTheIdCardNumber() throws Exception {
        HomeActivity home = startSignedIn("seconduser", "test456");
        SettlementActivity s = tap(BuyFlow.cart(BuyFlow.addToCart(home, "鱼油", "深海鱼油软胶囊 100粒")), R.id.cart_submit_btn);
        View idNumber = s.findViewById(R.id.llIdVerify), submit = s.findViewById(R.id.checkorder_createorder_btn);
        assertTrue(texts(s.getWindow().getDecorView()).toString(), waitFor(() -> shows(s, "李四") && idNumber.isShown()));
        assertFalse(submit.isEnabled());
        assertFalse(s.findViewById(R.id.order_userinvoice_layout).isShown()); // 海淘 (isGlobal 1): no 发票信息
        type(s.findViewById(R.id.editIdNum), "110105194912310021"); // its check digit wrong
        click(s.findViewById(R.id.btnSaveIdNum));
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), ShadowToast.showedToast("身份证号码无效"));
        assertFalse(submit.isEnabled());
        type(s.findViewById(R.id.editIdNum), "11010519491231002X");
        click(s.findViewById(R.id.btnSaveIdNum));
        assertTrue(waitFor(() -> submit.isEnabled() && !idNumber.isShown()));
        assertEquals("11010519491231002X", flow.server.state().defaultAddress(502).idCard);
        assertTrue(flow.server.state().defaultAddress(501).idCard.isEmpty());
    }
}
