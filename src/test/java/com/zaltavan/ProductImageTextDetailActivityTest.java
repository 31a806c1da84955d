package com.zaltavan;

import static com.zaltavan.UserFlow.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.elvolix.common.model.FullProductDetail;
import com.yiqjk.R;
import com.zaltavan.newproduct.NewProductActivity;
import com.zaltavan.shop.ShopTestServer;
import com.zaltavan.util.IntentFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The product's picture-and-text description: the product page's 图文详情 row (its 详情 tab), and the description
 * screen, which no built screen opens (only the left-out old product page did, with the extras used here). */
@RunWith(RobolectricTestRunner.class)
public class ProductImageTextDetailActivityTest {

    @Rule
    public UserFlow flow = new UserFlow(ShopTestServer.OTHER_DATA);

    private static String shownHtml(WebView webView) {
        return webView == null || shadowOf(webView).getLastLoadData() == null ? null : shadowOf(webView).getLastLoadData().data;
    }

    private static NewProductActivity productPage() throws Exception {
        return ShopTestServer.openRow(ShopTestServer.search(startApp(), "止咳"), "小儿止咳糖浆 100ml");
    }

    private static WebView details(NewProductActivity page) {
        return page.detailsFragment.getView() == null ? null
                : (WebView) page.detailsFragment.getView().findViewById(R.id.product_detail_web_view);
    }

    @Test
    public void imageTextRowShowsTheDescription() throws Exception {
        NewProductActivity page = productPage();
        ShopTestServer.loaded(page, "24.00");
        assertTrue(page.findViewById(R.id.product_detail_img_text_ll).isShown());
        UserFlow.click(page.findViewById(R.id.product_detail_img_text_ll));
        assertEquals(1, page.tabLayout.selectedPosition);
        assertTrue("description not shown: " + shownHtml(details(page)), UserFlow.waitFor(() ->
                shownHtml(details(page)) != null && shownHtml(details(page)).contains("用于小儿咳嗽。")));
    }

    @Test
    public void descriptionScreenShowsTheDescription() throws Exception {
        NewProductActivity page = productPage();
        assertTrue(UserFlow.waitFor(() -> page.product != null));
        // the extras the left-out old product page's 图文详情 entry gave, from the product it had loaded
        FullProductDetail detail = (FullProductDetail) page.product;
        Intent intent = IntentFactory.createIntent(RuntimeEnvironment.getApplication(), R.string.host_product_image_text_detail);
        intent.putExtra("itemId", detail.itemId);
        intent.putExtra("isPrescription", detail.prescriptionItem ? 1 : 0);
        intent.putExtra("detailVO", detail);
        intent.putExtra("canbuy_num", 1);
        ProductImageTextDetailActivity screen = Robolectric.buildActivity(ProductImageTextDetailActivity.class, intent).setup().get();
        WebView webView = (WebView) screen.findViewById(R.id.product_detail_web_view);
        assertTrue("description not shown: " + shownHtml(webView), UserFlow.waitFor(() ->
                shownHtml(webView) != null && shownHtml(webView).contains("用于小儿咳嗽。")));
    }
}
