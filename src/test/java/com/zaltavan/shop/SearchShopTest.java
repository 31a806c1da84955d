package com.zaltavan.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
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
import org.robolectric.shadows.ShadowAlertDialog;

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

    private static SearchActivity openSearch() {
        return Robolectric.buildActivity(SearchActivity.class,
                IntentFactory.createIntent(RuntimeEnvironment.getApplication(), R.string.host_search)).setup().get();
    }

    /** The word the list screen the search opened searches for. */
    private static String searchedWord(SearchActivity search) {
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("keyword");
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

    @Test
    public void hotWordSearchesIt() throws Exception {
        SearchActivity search = openSearch();
        search.findViewById(R.id.search_title).findViewById(1).performClick();
        GridView hot = (GridView) search.findViewById(R.id.gridview_hot_search);
        assertTrue("hot words not shown: " + ShopTestServer.rows(hot), ShopTestServer.waitFor(() ->
                ShopTestServer.lists(hot, "感冒") && ShopTestServer.lists(hot, "体温计")));
        hot.getAdapter().getView(0, null, hot).performClick();
        assertEquals("感冒", searchedWord(search));
    }

    @Test
    public void historyKeepsWordsUntilCleared() throws Exception {
        search("体温计");
        SearchActivity again = openSearch();
        View history = again.findViewById(R.id.flowlayoutSearchKey);
        assertTrue("word not kept: " + ShopTestServer.texts(history),
                ShopTestServer.waitFor(() -> ShopTestServer.shows(history, "体温计")));

        again.findViewById(R.id.type_keyword_clear_history_button).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, history.getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.txtNoSearchPrompt).getVisibility());
        // the next search screen has nothing left to show
        assertEquals(View.VISIBLE, openSearch().findViewById(R.id.txtNoSearchPrompt).getVisibility());
    }

    @Test
    public void typingSuggestsProductNamesAndSearchesTheChosenOne() throws Exception {
        SearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.type_keyword_search_edittext)).setText("感冒");
        // the suggestions drop down under the search box
        assertTrue("no suggestions", ShopTestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && ShopTestServer.lists((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "感冒灵颗粒 10袋")));
        ListView suggestions = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertFalse(ShopTestServer.lists(suggestions, "布洛芬"));
        suggestions.getAdapter().getView(0, null, suggestions).performClick();
        assertEquals("感冒灵颗粒 10袋", searchedWord(search));
    }
}
