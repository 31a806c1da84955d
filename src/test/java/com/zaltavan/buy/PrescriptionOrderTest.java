package com.zaltavan.buy;

import static com.zaltavan.UserFlow.*;
import static com.zaltavan.buy.BuyFlow.inRow;
import static com.zaltavan.buy.BuyFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.yiqjk.R;
import com.yiqjk.standin.ShopState;
import com.zaltavan.HomeActivity;
import com.zaltavan.MPBankActivity;
import com.zaltavan.MPCheckOrderAcivity;
import com.zaltavan.PrescriptionOrderSucActivity;
import com.zaltavan.UserFlow;
import com.zaltavan.newproduct.NewProductActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A prescription product's page opens the demand: it shows the product, the user's address and the amount and is
 * submitted as the user's order; paid on delivery it ends on the success screen, paid online it goes on to the pay
 * screen, where the payment ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionOrderTest {

    @Rule
    public UserFlow flow = new UserFlow();

    /** The second user signed in; the product's page → its button → the demand, filled with a phone number. */
    private MPCheckOrderAcivity demand(String word, String name) throws Exception {
        HomeActivity home = startSignedIn("seconduser", "test456");
        NewProductActivity page = BuyFlow.productPage(home, word, name);
        MPCheckOrderAcivity mp = tap(page, R.id.addproduct_tocar);
        assertTrue("demand not shown: " + texts(mp.getWindow().getDecorView()), waitFor(() ->
                text(mp, R.id.textProductName).contains(name) && text(mp, R.id.textAddressName).contains("李四")));
        assertEquals("请输入11位手机号", ((android.widget.EditText) mp.findViewById(R.id.edit_phone)).getHint().toString());
        type(mp.findViewById(R.id.edit_phone), "13900139000");
        return mp;
    }

    @Test
    public void demandPaidOnDeliveryIsSubmitted() throws Exception {
        MPCheckOrderAcivity mp = demand("阿莫西林", "阿莫西林胶囊 24粒");
        assertEquals("地址：北京朝阳区三环以内光华路8号", text(mp, R.id.textAddressAddress));
        assertTrue(text(mp, R.id.textOrderTotalPriceString), text(mp, R.id.textOrderTotalPriceString).contains("¥26.5")); // 16.5 + 10 fare
        PrescriptionOrderSucActivity done = tap(withText(mp.findViewById(R.id.layoutButtom), "提交需求"));
        ShopState.Order order = flow.server.state().ordersOf(502, 0).stream()
                .filter(o -> o.lines.get(0).productId == 1004).findFirst().get();
        com.zaltavan.OrderDetailActivity detail = tap(done, R.id.prescription_order_detail);
        assertTrue(texts(detail.getWindow().getDecorView()).toString(), waitFor(() -> shows(detail, "阿莫西林胶囊")
                && text(detail, R.id.orderdetail_ordercode).contains(order.id)));
        assertTrue(flow.server.state().ordersOf(501, 0).stream().noneMatch(o -> o.lines.get(0).productId == 1004));
    }

    @Test
    public void demandPaidOnlineEndsUnpaid() throws Exception {
        MPCheckOrderAcivity mp = demand("头孢", "头孢克肟片 6片");
        MPBankActivity bank = tap(withText(mp.findViewById(R.id.layoutButtom), "提交需求"));
        ShopState.Order order = flow.server.state().ordersOf(502, 0).stream()
                .filter(o -> o.lines.get(0).productId == 1005).findFirst().get();
        View ways = bank.findViewById(R.id.list_view);
        assertTrue(texts(ways).toString(), shows(ways, "支付宝"));
        click(inRow(ways, "支付宝", R.id.payment_base_layout));
        click(bank.findViewById(R.id.pay_button));
        assertTrue("no pay result: " + ShadowToast.getTextOfLatestToast(), waitFor(() -> ShadowToast.showedToast("未支付")));
        assertEquals(0, order.payStatus);
        assertFalse(bank.isFinishing());
    }
}
