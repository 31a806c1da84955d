package com.zaltavan.buy;

import static com.zaltavan.buy.BuyFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Button;

import com.elvolix.common.api.ApiRequest;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.parse.BankCardCatalog;
import com.elvolix.common.cart.parse.OrderParser;
import com.elvolix.common.model.PayWay;
import com.yiqjk.standin.ShopState;
import com.yiqjk.R;
import com.zaltavan.BankActivity;
import com.zaltavan.ChooseBankActivity;
import com.zaltavan.OrderConfirmNetPayActivity;
import com.zaltavan.OrderDetailActivity;
import com.zaltavan.OrderPaySuccessActivity;
import com.zaltavan.WapBankPayActivity;
import com.zaltavan.ZaltaVanPayActivity;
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

/** Paying an order: the Alipay stand-in and the bank pages never pay, so the app says so and the order stays unpaid;
 * the success screen (orders needing no online payment) leads to the order; a card's bank is chosen. */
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

    @Test
    public void orderDetailPayEndsUnpaid() throws Exception {
        BuyFlow.login();
        ShopState.Order order = flow.order(1, 1);
        Intent extras = new Intent();
        extras.putExtra("order_id", order.id);
        OrderDetailActivity detail = BuyFlow.open(R.string.host_order_detail, extras);
        assertTrue(waitFor(() -> BuyFlow.shows(detail.getWindow().getDecorView(), "立即支付")));
        detail.findViewById(R.id.tv_orderdetail_pay).performClick();
        BankActivity bank = BuyFlow.start(BuyFlow.started(BankActivity.class));
        View page = bank.getWindow().getDecorView();
        assertTrue(BuyFlow.texts(page).toString(), BuyFlow.shows(page, "￥22.50") && BuyFlow.shows(page, "微信支付"));

        ((View) BuyFlow.withText(page, TextView.class, "支付宝").getParent().getParent()).performClick();
        bank.findViewById(R.id.pay_button).performClick();
        // the pay way is reported to the server, the Alipay payment is not made
        assertTrue(waitFor(() -> order.log.stream().anyMatch(l -> "修改支付方式".equals(l.status))));
        BuyFlow.settle(1000);
        assertEquals(1, order.status);
        assertEquals(0, order.payStatus);
        assertFalse(bank.isFinishing());
    }

    @Test
    public void bankPageFailureIsReported() throws Exception {
        Intent extras = new Intent();
        extras.putExtra("html_content", "<html><body><form action=\"http://bank.example/pay\"></form></body></html>");
        WapBankPayActivity wap = BuyFlow.open(R.string.host_wap_bank_pay, extras);
        WebView web = (WebView) wap.findViewById(R.id.web_view);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("bank.example"));
        // the bank's page returns to the shop without paying
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "http://buy.m.store.example/front/order/returnUrl.action?result=fail");
        assertTrue(wap.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wap).getResultCode());
        assertFalse(shadowOf(wap).getResultIntent().getBooleanExtra("wap_pay_result", true));
    }

    @Test
    public void yiCardPageFailureIsReported() throws Exception {
        Intent extras = new Intent();
        extras.putExtra("form", "<form action=\"http://ecard.example/pay\"></form>");
        ZaltaVanPayActivity pay = BuyFlow.open(R.string.host_yicard_pay, extras);
        WebView web = (WebView) pay.findViewById(R.id.yikapay_layout);
        assertTrue(shadowOf(web).getLastLoadData().data.contains("ecard.example"));
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://ecard.example/payment/ecard/appReturnUrl.action?code=1");
        assertTrue(pay.isFinishing());
        assertEquals(1, shadowOf(pay).getResultIntent().getIntExtra("status", -1)); // not paid
    }

    @Test
    public void paySuccessScreenOpensTheOrder() throws Exception {
        BuyFlow.login();
        ShopState.Order order = flow.order(1, 1);
        // the extras the settlement screen passes when the order needs no online payment
        Intent extras = new Intent();
        extras.putExtra("orderid", order.id);
        extras.putExtra("money", 22.5);
        extras.putExtra("bank", 2);
        extras.putExtra("sendtype", 1);
        extras.putExtra("name", "张三");
        extras.putExtra("phone", "13800000000");
        extras.putExtra("address", "北京朝阳区三环以内建国路1号");
        OrderPaySuccessActivity done = BuyFlow.open(R.string.host_orderpaysuccess, extras);
        View page = done.getWindow().getDecorView();
        assertTrue(BuyFlow.texts(page).toString(), BuyFlow.shows(page, "张三   13800000000")
                && BuyFlow.shows(page, "建国路1号") && BuyFlow.shows(page, "￥22.50"));
        done.findViewById(R.id.btnToOrderDetail).performClick();
        Intent next = BuyFlow.started(OrderDetailActivity.class);
        assertEquals(order.id, next.getStringExtra("order_id"));
        OrderDetailActivity detail = BuyFlow.start(next);
        assertTrue(waitFor(() -> BuyFlow.shows(detail.getWindow().getDecorView(), "感冒灵颗粒")));
    }

    @Test
    public void chosenBankIsHandedBack() throws Exception {
        // no screen starts the bank chooser now (BankActivity only takes its answer): started by its class
        ChooseBankActivity choose = Robolectric.buildActivity(ChooseBankActivity.class, new Intent()).setup().get();
        View page = choose.getWindow().getDecorView();
        assertTrue(BuyFlow.texts(page).toString(), waitFor(() -> BuyFlow.shows(page, "招商银行")));
        View row = BuyFlow.withText(page, TextView.class, "招商银行");
        while (!(row.getParent() instanceof ExpandableListView)) {
            row = (View) row.getParent();
        }
        ExpandableListView banks = (ExpandableListView) row.getParent();
        banks.performItemClick(row, banks.getPositionForView(row), 0);
        assertTrue(choose.isFinishing());
        BankCardCatalog.BankCardItem bank = (BankCardCatalog.BankCardItem)
                shadowOf(choose).getResultIntent().getSerializableExtra("choose_result_flag");
        assertEquals("招商银行", bank.bankName);
    }
}
