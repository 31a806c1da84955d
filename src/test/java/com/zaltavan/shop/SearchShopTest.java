package com.zaltavan.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.yiqjk.R;
import com.yiqjk.standin.StandInServer;
import com.zaltavan.ProductsActivity;
import com.zaltavan.SearchActivity;
import com.zaltavan.util.IntentFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Searching from the search screen: the product list shows the products whose names hold the word, or the empty state. */
@RunWith(RobolectricTestRunner.class)
public class SearchShopTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ShopTestServer.start();
    }

    @After
    public void tearDown() {
        ShopTestServer.stop(server);
    }

    /** Types the word on the search screen, sends it and opens the screen the search starts. */
    private ProductsActivity search(String word) {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                IntentFactory.createIntent(RuntimeEnvironment.getApplication(), R.string.host_search)).setup().get();
        EditText edit = (EditText) search.findViewById(R.id.type_keyword_search_edittext);
        edit.setText(word);
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ProductsActivity.class, next).setup().get();
    }

    @Test
    public void wordListsProductsWhoseNamesHoldIt() throws Exception {
        ProductsActivity list = search("袋");
        ListView products = (ListView) list.findViewById(R.id.pull_refresh_listview);
        assertTrue("results not listed: " + ShopTestServer.rows(products), ShopTestServer.waitFor(() ->
                ShopTestServer.lists(products, "感冒灵颗粒 10袋") && ShopTestServer.lists(products, "蒙脱石散 10袋")));
        assertFalse(ShopTestServer.lists(products, "维生素C片"));
        assertFalse(ShopTestServer.lists(products, "布洛芬"));
        assertEquals(View.GONE, list.findViewById(R.id.product_detail_empty_layout).getVisibility());
    }

    @Test
    public void wordWithoutMatchShowsEmptyState() throws Exception {
        ProductsActivity list = search("阿司匹林");
        View empty = list.findViewById(R.id.product_detail_empty_layout);
        assertTrue("empty state not shown", ShopTestServer.waitFor(() -> empty.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, list.findViewById(R.id.pull_refresh_listview).getVisibility());
    }
}
