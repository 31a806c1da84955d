package com.zaltavan.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.yiqjk.R;
import com.yiqjk.standin.StandInServer;
import com.zaltavan.category.CategoryActivity;
import com.zaltavan.util.IntentFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The category route lists the server's first-level categories; choosing one and then a sub-category opens its product list. */
@RunWith(RobolectricTestRunner.class)
public class CategoryBrowseTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ShopTestServer.start();
    }

    @After
    public void tearDown() {
        ShopTestServer.stop(server);
    }

    @Test
    public void choosingACategoryOpensItsProducts() throws Exception {
        Intent open = IntentFactory.createIntent(RuntimeEnvironment.getApplication(), R.string.host_category);
        assertEquals(CategoryActivity.class.getName(), open.getComponent().getClassName());
        final Activity category = Robolectric.buildActivity(CategoryActivity.class, open).setup().get();
        View left = category.findViewById(R.id.category_left);
        View right = category.findViewById(R.id.category_right);

        assertTrue("first level not listed: " + ShopTestServer.texts(left), ShopTestServer.waitFor(() ->
                ShopTestServer.shows(left, "中西药品") && ShopTestServer.shows(left, "营养保健") && ShopTestServer.shows(left, "医疗器械")));
        // the first category is chosen by itself: its sub-categories show on the right
        assertTrue("sub-categories not shown: " + ShopTestServer.texts(right),
                ShopTestServer.waitFor(() -> ShopTestServer.shows(right, "感冒发烧")));

        ListView list = (ListView) left.findViewById(R.id.category_list_view);
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        assertTrue("营养保健's sub-categories not shown: " + ShopTestServer.texts(right),
                ShopTestServer.waitFor(() -> ShopTestServer.shows(right, "维生素")));

        GridView grid = null;
        for (GridView g : ShopTestServer.<GridView>all(right, GridView.class)) {
            if (g.isShown() && g.getCount() > 0 && ShopTestServer.shows((View) g.getParent(), "维生素")) {
                grid = g;
            }
        }
        assertNotNull("no category to choose under 维生素", grid);
        View entry = grid.getChildAt(0);
        entry.performClick();

        Intent next = shadowOf(category).getNextStartedActivity();
        assertNotNull("no product list opened", next);
        assertEquals("com.zaltavan.ProductsActivity", next.getComponent().getClassName());
        assertEquals("catalogid=201", next.getStringExtra("condition"));
    }
}
