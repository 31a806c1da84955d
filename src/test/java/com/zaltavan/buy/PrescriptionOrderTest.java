package com.zaltavan.buy;

import static com.zaltavan.buy.BuyFlow.text;
import static com.zaltavan.buy.BuyFlow.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.yiqjk.R;
import com.zaltavan.MPCheckOrderAcivity;
import com.zaltavan.PrescriptionOrderSucActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A prescription demand for a product shows the product, amount and address and is submitted as an order. */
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
        ((EditText) mp.findViewById(R.id.edit_phone)).setText("13800138000");
        BuyFlow.withText(mp.getWindow().getDecorView(), android.widget.Button.class, "提交需求").performClick();
        assertTrue("not submitted: " + ShadowToast.getTextOfLatestToast(),
                waitFor(() -> !flow.server.state().ordersOf(501, 0).isEmpty() && mp.isFinishing()));
        // paid on delivery: the success screen opens with the order
        Intent done = BuyFlow.started(PrescriptionOrderSucActivity.class);
        assertNotNull("success screen not opened", done);
        assertTrue(done.getStringExtra("order_id").equals(flow.server.state().ordersOf(501, 0).get(0).id));
    }
}
