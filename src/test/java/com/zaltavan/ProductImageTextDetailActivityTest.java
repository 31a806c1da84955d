package com.zaltavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiManager;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.ProductDetail2;
import com.yiqjk.R;
import com.yiqjk.standin.StandInServer;
import com.zaltavan.util.IntentFactory;
import com.zenlavel.android.core.network.ResultCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** The picture-and-text route opens the product's description screen, which shows the server's description. */
@RunWith(RobolectricTestRunner.class)
public class ProductImageTextDetailActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0, 0);
        System.setProperty("yiqjk.server", "http://127.0.0.1:" + server.httpPort());
    }

    @After
    public void tearDown() {
        System.clearProperty("yiqjk.server");
        server.stop();
    }

    /** The product as the product page has it (products.getbaseinfo through the app's ApiManager). */
    private ProductDetail2 loadProduct(String itemCode) throws Exception {
        final ProductDetail2[] detail = new ProductDetail2[1];
        Map<String, String> params = new HashMap<>();
        params.put("itemcode", itemCode);
        params.put("flag", "0");
        params.put("province", AppConfig.getAreaCode());
        ApiManager.currentTimestamp().getProductBaseInfo(new ResultCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                detail[0] = (ProductDetail2) response.data;
            }
        }, params);
        assertTrue("product not loaded", waitFor(() -> detail[0] != null));
        return detail[0];
    }

    /** The extras the product page's picture-and-text entry passes. */
    private ProductImageTextDetailActivity open(ProductDetail2 detail, String itemId) {
        Intent intent = IntentFactory.createIntent(RuntimeEnvironment.getApplication(),
                R.string.host_product_image_text_detail);
        assertEquals(ProductImageTextDetailActivity.class.getName(), intent.getComponent().getClassName());
        intent.putExtra("itemId", itemId);
        intent.putExtra("isPrescription", detail.prescriptionItem ? 1 : 0);
        intent.putExtra("detailVO", detail);
        intent.putExtra("canbuy_num", 1);
        return Robolectric.buildActivity(ProductImageTextDetailActivity.class, intent).setup().get();
    }

    /** Runs the main looper while the HTTP answers arrive, until the condition holds (at most the given time, 8 s by default). */
    private static boolean waitFor(Callable<Boolean> condition) throws Exception {
        return waitFor(condition, 8000);
    }

    private static boolean waitFor(Callable<Boolean> condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return condition.call();
    }

    private static String shownHtml(WebView webView) {
        return shadowOf(webView).getLastLoadData() == null ? null : shadowOf(webView).getLastLoadData().data;
    }

    @Test
    public void showsTheProductDescription() throws Exception {
        ProductDetail2 detail = loadProduct("1001");
        ProductImageTextDetailActivity activity = open(detail, detail.itemId);
        WebView webView = (WebView) activity.findViewById(R.id.product_detail_web_view);

        assertTrue("description not shown: " + shownHtml(webView), waitFor(
                () -> shownHtml(webView) != null && shownHtml(webView).contains("解热镇痛，用于感冒引起的头痛、发热。")));
    }

    @Test
    public void unknownProductShowsNoDescription() throws Exception {
        ProductDetail2 detail = loadProduct("1001");
        ProductImageTextDetailActivity activity = open(detail, "999999");
        WebView webView = (WebView) activity.findViewById(R.id.product_detail_web_view);

        waitFor(() -> false, 2000); // lets the server's answer arrive
        assertNotNull(webView);
        assertNull(shownHtml(webView));
    }
}
