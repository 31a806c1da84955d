package com.zaltavan.buy;

import static com.zaltavan.buy.BuyFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.yiqjk.R;
import com.yiqjk.standin.ShopState;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.parse.OrderListParser;
import com.elvolix.common.net.OrderRequest;
import com.zenlavel.android.core.network.ResultCallback;
import com.zaltavan.OrderDetailActivity;
import com.zaltavan.OrderProductDetailActvity;
import com.zaltavan.PackageDetailActivity;
import com.zaltavan.PackageTrackActivity;
import com.zaltavan.ShopSendActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The package tracking screen lists the user's order and its package detail shows that order; a shipped order's
 * package lists its products; a shop-delivered order shows its delivery info. */
@RunWith(RobolectricTestRunner.class)
public class PackageTrackTest {

    @Rule
    public BuyFlow flow = new BuyFlow();

    @Test
    public void orderPackageIsShown() throws Exception {
        BuyFlow.login();
        ShopState state = flow.server.state();
        ShopState.Order order = state.createOrder(state.byId(501), Collections.singletonMap(1001, 1),
                state.addresses.values().iterator().next(), null, 2, 1, ""); // 感冒灵颗粒, cash on delivery
        // no route names the tracking screen: it is started as it is, by its class
        PackageTrackActivity track = Robolectric.buildActivity(PackageTrackActivity.class,
                new Intent()).setup().get();
        ListView list = (ListView) track.findViewById(R.id.package_tracks_list);
        assertTrue("order not listed: " + BuyFlow.texts(track.getWindow().getDecorView()),
                waitFor(() -> BuyFlow.shows(list, order.id)));

        list.getChildAt(0).findViewById(R.id.package_info).performClick();
        Intent next = BuyFlow.started(PackageDetailActivity.class);
        assertNotNull("package detail not opened: " + ShadowToast.getTextOfLatestToast(), next);
        PackageDetailActivity detail = BuyFlow.start(next);
        View page = detail.getWindow().getDecorView();
        assertTrue("package not shown: " + BuyFlow.texts(page),
                waitFor(() -> BuyFlow.text(detail, R.id.packagedetail_ordercode).equals(order.id)));
    }

    @Test
    public void orderPackageProductsAreShown() throws Exception {
        BuyFlow.login();
        ShopState.Order order = flow.order(3, 2); // shipped
        Intent extras = new Intent();
        extras.putExtra("order_id", order.id);
        OrderDetailActivity detail = BuyFlow.open(R.string.host_order_detail, extras);
        assertTrue(waitFor(() -> BuyFlow.shows(detail.getWindow().getDecorView(), "查看物流")));
        detail.findViewById(R.id.logistics_query_container).performClick();
        Intent next = BuyFlow.started(OrderProductDetailActvity.class);
        assertNotNull("package products not opened", next);
        OrderProductDetailActvity products = BuyFlow.start(next);
        View page = products.getWindow().getDecorView();
        assertTrue(BuyFlow.texts(page).toString(), BuyFlow.shows(page, "订单号：" + order.id)
                && BuyFlow.shows(page, "感冒灵颗粒 10袋") && BuyFlow.shows(page, "单价：12.50"));
    }

    @Test
    public void shopDeliveryIsShown() throws Exception {
        BuyFlow.login();
        flow.order(3, 4); // delivered by the shop
        // no screen opens the delivery info: it is started by its class with the order as the order list reads it
        Map<String, String> params = new HashMap<>();
        params.put("pageindex", "1");
        params.put("pagesize", "10");
        params.put("orderstatus", "0");
        ApiResponse[] got = new ApiResponse[1];
        new OrderRequest().request(new ResultCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse r) {
                got[0] = r;
            }
        }, params);
        assertTrue(waitFor(() -> got[0] != null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopSendActivity.class);
        intent.putExtra("orderVO", ((OrderListParser.OrderPage) got[0].data).orders.get(0));
        ShopSendActivity send = Robolectric.buildActivity(ShopSendActivity.class, intent).setup().get();
        assertEquals("联系人：张三", BuyFlow.text(send, R.id.tv_shop_send_contact));
        assertEquals("联系电话：13800000000", BuyFlow.text(send, R.id.tv_shop_send_phone));
        assertTrue(BuyFlow.text(send, R.id.tv_shop_send_title),
                BuyFlow.text(send, R.id.tv_shop_send_title).matches("一起健康大药房.*正在给您配送中"));
    }
}
