package com.zaltavan.buy;

import static com.zaltavan.buy.BuyFlow.text;
import static com.zaltavan.buy.BuyFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.yiqjk.R;
import com.yiqjk.standin.ShopState;
import com.zaltavan.MPBankActivity;
import com.zaltavan.MPCheckOrderAcivity;
import com.zaltavan.PrescriptionOrderSucActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A prescription demand for a product shows the product, amount and address and is submitted as an order; a demand
 * paid online goes on to the pay screen, where the payment ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionOrderTest {

    @Rule
    public BuyFlow flow = new BuyFlow();

    @Test
    public void demandIsSubmitted() throws Exception {
        BuyFlow.login();
        Intent extras = new Intent();
        extras.putExtra("itemcode", "1001");
        MPCheckOrderAcivity mp = BuyFlow.open(R.string.host_mp_check_order, extras);
        assertTrue("demand not shown: " + BuyFlow.texts(mp.getWindow().getDecorView()), waitFor(() ->
                text(mp, R.id.textProductName).contains("感冒灵颗粒")
                        && text(mp, R.id.textAddressName).contains("张三")
                        && text(mp, R.id.textOrderTotalPriceString).contains("¥22.5"))); // 12.5 + 10 fare
        assertEquals("地址：北京朝阳区三环以内建国路1号", text(mp, R.id.textAddressAddress));
        assertEquals("13800000000", text(mp, R.id.textAddressPhone));
        ((EditText) mp.findViewById(R.id.edit_phone)).setText("13800138000");
        BuyFlow.withText(mp.getWindow().getDecorView(), android.widget.Button.class, "提交需求").performClick();
        assertTrue("not submitted: " + ShadowToast.getTextOfLatestToast(),
                waitFor(() -> !flow.server.state().ordersOf(501, 1).isEmpty() && mp.isFinishing()));
        // paid on delivery: the success screen opens with the order
        Intent done = BuyFlow.started(PrescriptionOrderSucActivity.class);
        assertNotNull("success screen not opened", done);
        assertTrue(done.getStringExtra("order_id").equals(flow.server.state().ordersOf(501, 1).get(0).id));
    }

    @Test
    public void onlinePaidDemandEndsUnpaid() throws Exception {
        BuyFlow.login();
        Intent extras = new Intent();
        extras.putExtra("itemcode", "1002"); // paid online
        MPCheckOrderAcivity mp = BuyFlow.open(R.string.host_mp_check_order, extras);
        assertTrue(waitFor(() -> text(mp, R.id.textAddressName).contains("张三")));
        ((EditText) mp.findViewById(R.id.edit_phone)).setText("13800138000");
        BuyFlow.withText(mp.getWindow().getDecorView(), Button.class, "提交需求").performClick();
        Intent next = BuyFlow.started(MPBankActivity.class);
        assertNotNull("pay screen not opened: " + ShadowToast.getTextOfLatestToast(), next);
        ShopState.Order order = flow.server.state().ordersOf(501, 1).get(0);
        MPBankActivity bank = BuyFlow.start(next);
        View page = bank.getWindow().getDecorView();
        assertTrue(BuyFlow.texts(page).toString(), BuyFlow.shows(page, "支付宝"));
        ((View) BuyFlow.withText(page, TextView.class, "支付宝").getParent().getParent()).performClick();
        bank.findViewById(R.id.pay_button).performClick();
        // the pay way is reported, the Alipay payment is not made: no success screen, the order stays unpaid
        assertTrue(waitFor(() -> order.log.stream().anyMatch(l -> "修改支付方式".equals(l.status))));
        BuyFlow.settle(1000);
        assertNull(BuyFlow.started(PrescriptionOrderSucActivity.class));
        assertEquals(0, order.payStatus);
        assertFalse(bank.isFinishing());
    }
}
