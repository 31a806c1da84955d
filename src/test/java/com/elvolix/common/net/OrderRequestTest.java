package com.elvolix.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiRequest;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.parse.OrderListParser;
import com.elvolix.common.model.Logistics;
import com.yiqjk.standin.StandInServer;
import com.zaltavan.netutil.queue.RequestQueueHolder;
import com.zenlavel.android.core.network.ResultCallback;

/** The order screens' calls (order list, cancel) carry the signed-in user to the stand-in server and are parsed. */
@RunWith(RobolectricTestRunner.class)
public class OrderRequestTest {

    private StandInServer server;
    private final ApiResponse[] got = new ApiResponse[1];

    private final ResultCallback<ApiResponse> callback = new ResultCallback<ApiResponse>() {
        @Override
        public void onSuccess(ApiResponse result) {
            got[0] = result;
        }
    };

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0, 0);
        System.setProperty("yiqjk.server", "http://127.0.0.1:" + server.httpPort());
        RequestQueueHolder.initQueue(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AppConfig.userId = -1;
        System.clearProperty("yiqjk.server");
        server.stop();
    }

    private ApiResponse await() throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (got[0] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertNotNull("no reply from the stand-in server", got[0]);
        return got[0];
    }

    /** Places an order for the stand-in's test user through the settlement call (self pick-up, no address needed). */
    private void placeOrder() throws InterruptedException {
        Map<String, String> params = new HashMap<>();
        params.put("userid", "501");
        params.put("items", "[{\"productId\":\"1001\",\"count\":1}]");
        params.put("shipMethodId", "3");
        new ApiRequest().submit(callback, params);
        assertEquals(1, await().code);
        got[0] = null;
    }

    private Logistics firstOrder() throws InterruptedException {
        Map<String, String> params = new HashMap<>();
        params.put("method", "order.orderlist");
        params.put("pageindex", "1");
        params.put("pagesize", "10");
        params.put("orderstatus", "0");
        new OrderRequest().request(callback, params);
        ApiResponse r = await();
        got[0] = null;
        assertEquals(1, r.code); // 2 would mean the user did not reach the server
        OrderListParser.OrderPage page = (OrderListParser.OrderPage) r.data;
        return page.orders.isEmpty() ? null : page.orders.get(0);
    }

    @Test
    public void placedOrderIsListedAndCanBeCancelled() throws Exception {
        AppConfig.userId = 501; // the stand-in's test user
        placeOrder();
        Logistics order = firstOrder();
        assertNotNull(order);
        assertTrue(order.payType.length() > 0); // the list parser keeps the order id in payType

        Map<String, String> params = new HashMap<>();
        params.put("method", "order.cancel");
        params.put("orderid", order.payType);
        params.put("orderstatus", String.valueOf(order.payStatus));
        new OrderRequest().cancel(callback, params);
        assertEquals(1, await().code);
    }

    @Test
    public void orderListOfSignedInUserIsParsedIntoAPage() throws Exception {
        AppConfig.userId = 501; // the stand-in's test user
        Map<String, String> params = new HashMap<>();
        params.put("method", "order.orderlist");
        params.put("pageindex", "1");
        params.put("pagesize", "10");
        params.put("orderstatus", "0");
        new OrderRequest().request(callback, params);

        ApiResponse r = await();
        assertTrue(r.success);
        assertEquals(1, r.code); // 2 would mean the user did not reach the server
        assertTrue(r.data instanceof OrderListParser.OrderPage);
        assertNotNull(((OrderListParser.OrderPage) r.data).orders);
    }

    @Test
    public void cancellingUnknownOrderIsRefused() throws Exception {
        AppConfig.userId = 501;
        Map<String, String> params = new HashMap<>();
        params.put("method", "order.cancel");
        params.put("orderid", "no-such-order");
        params.put("orderstatus", "1");
        new OrderRequest().cancel(callback, params);

        ApiResponse r = await();
        assertEquals(55, r.code); // the stand-in's "cannot cancel" for a signed-in user's unknown order
    }
}
