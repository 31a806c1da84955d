package com.zaltavan.buy;

import static com.zaltavan.UserFlow.*;
import static com.zaltavan.buy.BuyFlow.inRow;
import static com.zaltavan.buy.BuyFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yiqjk.R;
import com.yiqjk.standin.ShopState;
import com.zaltavan.BankActivity;
import com.zaltavan.OrderActivity;
import com.zaltavan.OrderDetailActivity;
import com.zaltavan.OrderProductDetailActvity;
import com.zaltavan.PackageDetailActivity;
import com.zaltavan.UserFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** An order waiting for payment is paid from the order list's 立即支付: the pay-way screen shows its amount, the way
 * chosen is reported and the payment ends unpaid, said on the screen; an order's detail spans its package box across the screen,
 * its 查看物流 opens the order's tracks and its products box the package's products, each name and price whole, one under another. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @Rule
    public UserFlow flow = new UserFlow();


    @Test
    public void payNowEndsUnpaid() throws Exception {
        ShopState.Order order = BuyFlow.order(flow, 502, 1, Collections.singletonMap(1001, 1)); // waiting for payment
        View list = BuyFlow.orders().findViewById(R.id.myorder_list_listview);
        assertTrue(waitFor(() -> shows(list, order.id)));
        BankActivity bank = tap(inRow(list, "订单号：" + order.id, R.id.btn_pay_immediately));
        View page = bank.getWindow().getDecorView();
        assertTrue(texts(page).toString(), shows(page, "22.50") && shows(page, "支付宝") && shows(page, "微信支付"));
        click(inRow(bank.findViewById(R.id.list_view), "支付宝", R.id.payment_base_layout));
        click(bank.findViewById(R.id.pay_button));
        assertTrue(waitFor(() -> {
            synchronized (flow.server.state()) { // the server appends to the log as it answers
                return order.log.stream().anyMatch(l -> "修改支付方式".equals(l.status));
            }
        }));
        assertTrue("no pay result: " + ShadowToast.getTextOfLatestToast(), waitFor(() -> ShadowToast.showedToast("未支付")));
        assertEquals(0, order.payStatus);
        assertEquals(1, order.status);
        assertFalse(bank.isFinishing());
    }

    @Test
    public void orderDetailOpensItsTracksAndItsPackagesProducts() throws Exception {
        Map<Integer, Integer> lines = new LinkedHashMap<>();
        lines.put(1001, 1);
        lines.put(3001, 1);
        ShopState.Order order = BuyFlow.order(flow, 502, 3, lines); // shipped
        order.shipMethodId = 2;
        View list = BuyFlow.orders().findViewById(R.id.myorder_list_listview);
        assertTrue(waitFor(() -> shows(list, order.id)));
        OrderDetailActivity detail = tap(inRow(list, "订单号：" + order.id, R.id.myorder_orderdetail_info_ll_id));
        assertTrue(texts(detail.getWindow().getDecorView()).toString(), waitFor(() -> shows(detail, "查看物流")));
        View box = ((ViewGroup) detail.findViewById(R.id.order_detail_product_list)).getChildAt(0);
        assertEquals(detail.getWindow().getDecorView().getWidth(), box.getWidth()); // the package box spans the screen
        reach(detail.findViewById(R.id.tv_product_count)); // 共2件商品
        assertEquals("2", text(detail, R.id.tv_product_count));

        PackageDetailActivity tracks = tap(detail, R.id.logistics_query_container);
        assertTrue(texts(tracks.getWindow().getDecorView()).toString(), text(tracks, R.id.packagedetail_ordercode).equals(order.id)
                && shows(tracks, "订单已提交") && shows(tracks, "物流查询"));
        OrderProductDetailActvity products = tap(detail, R.id.detail_query_container);
        View page = products.getWindow().getDecorView();
        assertTrue(texts(page).toString(), shows(page, "订单号：" + order.id) && shows(page, "返回"));
        int below = -1; // each text whole on one line, under the one before (its top in the products box)
        for (String shown : new String[]{"感冒灵颗粒 10袋", "单价：12.50", "电子体温计 MC-246", "单价：59.00"}) {
            TextView v = (TextView) reach(withText(page, shown));
            int top = ((View) v.getParent()).getTop() + v.getTop();
            assertTrue(shown + " at " + top + " not under " + below, top >= below);
            assertTrue(shown + " clipped: " + v.getWidth() + "px, " + v.getLineCount() + " lines", v.getLineCount() == 1
                    && v.getPaint().measureText(shown) <= v.getWidth() - v.getTotalPaddingLeft() - v.getTotalPaddingRight());
            below = top + v.getHeight();
        }
    }
}
