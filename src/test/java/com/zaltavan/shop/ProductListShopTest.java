package com.zaltavan.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.yiqjk.R;
import com.yiqjk.standin.ShopState;
import com.yiqjk.standin.StandInServer;
import com.zaltavan.ProductsActivity;
import com.zaltavan.util.IntentFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

/** The product list of a category, opened as the category screen opens it: the first page, then the next one on scrolling to its end. */
@RunWith(RobolectricTestRunner.class)
public class ProductListShopTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ShopTestServer.start();
        // 维生素 (201) gets 11 products: one page of 10 and one more
        for (int n = 1; n <= 10; n++) {
            ShopState.Product p = new ShopState.Product();
            p.id = 5000 + n;
            p.productNo = "P" + p.id;
            p.name = "复合维生素 第" + n + "款";
            p.categoryId = 201;
            p.price = 20 + n;
            p.marketPrice = 30 + n;
            p.stock = 10;
            p.spec = p.manufacturer = p.desc = p.img = "";
            server.state().products.put(p.id, p);
        }
    }

    @After
    public void tearDown() {
        ShopTestServer.stop(server);
    }

    private static ProductsActivity openCategory() {
        Intent intent = IntentFactory.createIntent(RuntimeEnvironment.getApplication(), R.string.host_product_list);
        intent.putExtra("condition", "catalogid=201");
        intent.putExtra("title", "维生素");
        intent.putExtra("user_condition", true);
        return Robolectric.buildActivity(ProductsActivity.class, intent).setup().get();
    }

    /** The product names of the list's rows, top down. */
    private static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        for (String t : ShopTestServer.rows(list)) {
            if (t.contains("维生素")) {
                out.add(t);
            }
        }
        return out;
    }

    @Test
    public void categoryListShowsFirstPageThenNextOnScroll() throws Exception {
        ProductsActivity screen = openCategory();
        ListView list = (ListView) screen.findViewById(R.id.pull_refresh_listview);

        assertTrue("first page not listed: " + ShopTestServer.rows(list), ShopTestServer.waitFor(() ->
                ShopTestServer.lists(list, "维生素C片 100片") && ShopTestServer.lists(list, "复合维生素 第9款")));
        assertFalse(ShopTestServer.lists(list, "复合维生素 第10款"));
        assertFalse(ShopTestServer.lists(list, "感冒灵"));
        assertTrue(ShopTestServer.waitFor(() -> "维生素(11)".equals(((TextView) screen.findViewById(R.id.products_title)).getText().toString())));

        // the user scrolls down to the end of the list
        for (int i = 0; i < 100 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(300);
        }
        assertTrue("next page not listed: " + ShopTestServer.rows(list),
                ShopTestServer.waitFor(() -> ShopTestServer.lists(list, "复合维生素 第10款")));
        assertEquals(11, list.getAdapter().getCount() - list.getFooterViewsCount());
    }

    @Test
    public void priceSortOrdersListAsItsLabelSays() throws Exception {
        ProductsActivity screen = openCategory();
        ListView list = (ListView) screen.findViewById(R.id.pull_refresh_listview);
        ViewGroup sortBar = (ViewGroup) screen.findViewById(R.id.filterBar);
        assertTrue("sort bar not shown", ShopTestServer.waitFor(() -> sortBar.getChildCount() == 2 && list.getAdapter().getCount() > 1));

        // the user opens the sort tab (it opens once the list's categories have come) and picks a price order
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertTrue("sort tab does not open", ShopTestServer.waitFor(() -> {
            if (app.getLatestPopupWindow() == null) {
                sortBar.getChildAt(1).performClick();
            }
            return app.getLatestPopupWindow() != null;
        }));
        ListView orders = ShopTestServer.all(app.getLatestPopupWindow().getContentView(), ListView.class).get(0);
        assertEquals("价格从低到高", ((TextView) orders.getAdapter().getView(2, null, orders)).getText().toString());
        orders.getAdapter().getView(2, null, orders).performClick();
        assertTrue("not sorted low to high: " + names(list), ShopTestServer.waitFor(() ->
                names(list).size() == 10 && names(list).get(0).equals("复合维生素 第1款") && names(list).get(9).equals("复合维生素 第10款")));

        sortBar.getChildAt(1).performClick();
        orders.getAdapter().getView(3, null, orders).performClick();
        assertTrue("not sorted high to low: " + names(list), ShopTestServer.waitFor(() ->
                names(list).size() == 10 && names(list).get(0).equals("维生素C片 100片") && names(list).get(1).equals("复合维生素 第10款")));
    }
}
