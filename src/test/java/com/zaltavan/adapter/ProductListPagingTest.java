package com.zaltavan.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.elvolix.common.util.PreferenceUtils;
import com.yiqjk.R;
import com.yiqjk.standin.ShopState;
import com.yiqjk.standin.StandInServer;
import com.zaltavan.ProductsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/**
 * A product search shown two products a row (25 hits, 10 a page): the list's loading footer stays
 * while further pages exist and goes once the last page is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductListPagingTest {

    private static final String WORD = "分页测试药";

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0, 0);
        System.setProperty("yiqjk.server", "http://127.0.0.1:" + server.httpPort());
        System.setProperty("yiqjk.thrift.host", "127.0.0.1");
        System.setProperty("yiqjk.thrift.port", String.valueOf(server.thriftPort()));
        ShopState state = server.state();
        synchronized (state) {
            for (int k = 0; k < 25; k++) {
                ShopState.Product p = new ShopState.Product();
                p.id = 90000 + k;
                p.productNo = String.valueOf(p.id);
                p.name = WORD + k;
                p.categoryId = 101;
                p.price = 10;
                p.marketPrice = 12;
                p.stock = 100;
                p.spec = "10片";
                p.manufacturer = "";
                p.desc = "";
                p.img = "";
                state.products.put(p.id, p);
            }
        }
    }

    @After
    public void tearDown() {
        System.clearProperty("yiqjk.server");
        System.clearProperty("yiqjk.thrift.host");
        System.clearProperty("yiqjk.thrift.port");
        server.stop();
    }

    @Test
    public void footerShowsUntilLastPage() throws Exception {
        // the list as two products a row
        PreferenceUtils.put(RuntimeEnvironment.getApplication(), "list_style", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductsActivity.class);
        intent.putExtra("keyword", WORD);
        final ProductsActivity activity = Robolectric.buildActivity(ProductsActivity.class, intent).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.pull_refresh_listview);

        assertTrue("first page not shown", waitFor(() -> rows(list) == 5));
        assertEquals("footer after page 1 of 3", 1, list.getFooterViewsCount());

        // what the list's scroll listener does once the last row shows
        activity.loadNextPage(list, products(list));
        assertTrue("second page not shown", waitFor(() -> rows(list) == 10));
        assertEquals("footer after page 2 of 3", 1, list.getFooterViewsCount());

        activity.loadNextPage(list, products(list));
        assertTrue("last page not shown", waitFor(() -> rows(list) == 13));
        assertEquals("footer after the last page", 0, list.getFooterViewsCount());
    }

    private static BaseAdapter products(ListView list) {
        return (BaseAdapter) (list.getAdapter() instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter());
    }

    private static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount();
    }

    private static boolean waitFor(Callable<Boolean> check) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (check.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
