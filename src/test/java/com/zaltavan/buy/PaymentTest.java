package com.zaltavan.buy;

import static com.zaltavan.buy.BuyFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;

import com.elvolix.common.api.ApiRequest;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.parse.OrderParser;
import com.elvolix.common.model.PayWay;
import com.yiqjk.standin.ShopState;
import com.zaltavan.OrderConfirmNetPayActivity;
import com.zenlavel.android.core.network.ResultCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Paying an order with Alipay, whose stand-in never pays: the app says so and the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @Rule
    public BuyFlow flow = new BuyFlow();

    @Test
    public void alipayLeavesOrderUnpaid() throws Exception {
        BuyFlow.login();
        // an order placed as the settlement screen places it
        Map<String, String> params = new HashMap<>();
        params.put("shopcartdata", "[{\"productid\":\"2001\",\"quantity\":1}]");
        params.put("clientpaymode", "3");
        ApiResponse[] got = new ApiResponse[1];
        new ApiRequest().submit(new ResultCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse r) {
                got[0] = r;
            }
        }, params);
        assertTrue(waitFor(() -> got[0] != null));
        String orderId = ((OrderParser.MentReturn) got[0].data).orderId;

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmNetPayActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("payway", PayWay.fromChannel(PayWay.PayChannel.Ali));
        OrderConfirmNetPayActivity pay = Robolectric.buildActivity(OrderConfirmNetPayActivity.class, intent).setup().get();
        assertTrue(BuyFlow.shows(pay.getWindow().getDecorView(), "订单号：" + orderId));
        Button payNow = BuyFlow.withText(pay.getWindow().getDecorView(), Button.class, "立即支付");
        payNow.performClick();

        assertTrue("no pay result: " + ShadowToast.getTextOfLatestToast(),
                waitFor(() -> "支付失败, 请重新尝试支付".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(pay.isFinishing());
        ShopState.Order order = flow.server.state().order(501, orderId);
        assertEquals(1, order.status); // still waiting for payment
        assertEquals(0, order.payStatus);
    }
}
