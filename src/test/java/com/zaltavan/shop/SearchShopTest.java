package com.zaltavan.shop;

import static com.zaltavan.UserFlow.startApp;
import static com.zaltavan.UserFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.yiqjk.R;
import com.zaltavan.HomeActivity;
import com.zaltavan.ProductsActivity;
import com.zaltavan.UserFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Searching from the home's search box: the product list shows the products whose names hold the word, or the empty state. */
@RunWith(RobolectricTestRunner.class)
public class SearchShopTest {

    @Rule
    public UserFlow flow = new UserFlow();

    @Test
    public void wordListsProductsWhoseNamesHoldIt() throws Exception {
        ProductsActivity list = ShopTestServer.search(startApp(), "袋");
        ListView products = (ListView) list.findViewById(R.id.pull_refresh_listview);
        assertTrue("results not listed: " + ShopTestServer.rows(products), UserFlow.waitFor(() ->
                ShopTestServer.lists(products, "感冒灵颗粒 10袋") && ShopTestServer.lists(products, "蒙脱石散 10袋")));
        assertFalse(ShopTestServer.lists(products, "维生素C片"));
        assertFalse(ShopTestServer.lists(products, "布洛芬"));
        assertEquals(View.GONE, list.findViewById(R.id.product_detail_empty_layout).getVisibility());
        // the grey veil that the screen lays over its own root (the title bar's parent) stays hidden
        ViewGroup wrapper = (ViewGroup) list.findViewById(R.id.products_title).getParent().getParent().getParent();
        assertFalse("the results stand under the veil", wrapper.getChildAt(1).isShown());
    }

    @Test
    public void wordWithoutMatchShowsEmptyState() throws Exception {
        ProductsActivity list = ShopTestServer.search(startApp(), "阿司匹林");
        View empty = list.findViewById(R.id.product_detail_empty_layout);
        assertTrue("empty state not shown", UserFlow.waitFor(() -> empty.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, list.findViewById(R.id.pull_refresh_listview).getVisibility());
    }

    @Test
    public void hotWordSearchesIt() throws Exception {
        ShopTestServer.useData(flow, ShopTestServer.OTHER_DATA);
        Activity search = tap(startApp(), R.id.home_header_search_view);
        UserFlow.click(search.findViewById(R.id.search_title).findViewById(1));
        GridView hot = (GridView) search.findViewById(R.id.gridview_hot_search);
        assertTrue("hot words not shown: " + ShopTestServer.rows(hot), UserFlow.waitFor(() ->
                ShopTestServer.lists(hot, "小儿感冒")));
        ProductsActivity list = UserFlow.tapRow(hot, "小儿感冒");
        assertEquals("小儿感冒", list.getIntent().getStringExtra("keyword"));
        ListView products = (ListView) list.findViewById(R.id.pull_refresh_listview);
        assertTrue("results not listed: " + ShopTestServer.rows(products), UserFlow.waitFor(() ->
                ShopTestServer.lists(products, "小儿感冒颗粒 12袋")));
    }

    @Test
    public void historyKeepsWordsUntilCleared() throws Exception {
        HomeActivity home = startApp();
        ShopTestServer.search(home, "体温计");
        Activity again = tap(home, R.id.home_header_search_view);
        View history = again.findViewById(R.id.flowlayoutSearchKey);
        assertTrue("word not kept: " + UserFlow.texts(history),
                UserFlow.waitFor(() -> UserFlow.shows(history, "体温计")));

        UserFlow.click(again.findViewById(R.id.type_keyword_clear_history_button));
        UserFlow.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(View.GONE, history.getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.txtNoSearchPrompt).getVisibility());
        // the next search screen has nothing left to show
        assertEquals(View.VISIBLE, tap(home, R.id.home_header_search_view).findViewById(R.id.txtNoSearchPrompt).getVisibility());
    }

    @Test
    public void typingSuggestsProductNamesAndSearchesTheChosenOne() throws Exception {
        Activity search = tap(startApp(), R.id.home_header_search_view);
        UserFlow.type(search.findViewById(R.id.type_keyword_search_edittext), "感冒");
        // the suggestions drop down under the search box
        assertTrue("no suggestions", UserFlow.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && ShopTestServer.lists((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "感冒灵颗粒 10袋")));
        ListView suggestions = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertFalse(ShopTestServer.lists(suggestions, "布洛芬"));
        ProductsActivity list = UserFlow.tapRow(suggestions, "感冒灵颗粒 10袋");
        assertEquals("感冒灵颗粒 10袋", list.getIntent().getStringExtra("keyword"));
    }
}
