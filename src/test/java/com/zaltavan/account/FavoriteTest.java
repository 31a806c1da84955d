package com.zaltavan.account;

import static com.zaltavan.UserFlow.click;
import static com.zaltavan.UserFlow.row;
import static com.zaltavan.UserFlow.startSignedIn;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.waitFor;
import static com.zaltavan.UserFlow.rows;
import static com.zaltavan.UserFlow.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.HomeActivity;
import com.zaltavan.UserFlow;
import com.zaltavan.newproduct.NewProductActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 我的 → 我的收藏: the user's favourites are listed at their server prices; 编辑 in the title bar shows the delete
 * bar, and a ticked favourite is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

    @Rule
    public UserFlow flow = new UserFlow();

    private Activity favorites;
    private ListView list;

    private void openFavorites() throws Exception {
        HomeActivity home = startSignedIn("testuser", "test123");
        Activity mine = tap(home, R.id.navigation_user_btn);
        favorites = tap(mine, R.id.myyiwang_item_my_enshrine_id);
        list = (ListView) favorites.findViewById(R.id.favorite_listview);
    }

    @Test
    public void favouritesShowTheirPricesAndOpenTheirProducts() throws Exception {
        flow.server.state().addFavorite(501, 1001);
        flow.server.state().addFavorite(501, 2001);
        openFavorites();
        assertTrue(rows(list), waitFor(() -> rows(list).contains("感冒灵颗粒")));
        String shown = rows(list);
        // 12.50 and the vitamin C's own price, from the server's nowPrice
        String second = String.format("%.2f", flow.server.state().products.get(2001).price);
        assertTrue(shown, shown.contains("12.50") && shown.contains(second));
        // a favourite opens its product
        NewProductActivity product = tapRow(list, "感冒灵颗粒");
        assertEquals("1001", product.getIntent().getStringExtra("product_id"));
    }

    @Test
    public void favouritesShowTheirOriginalPrices() throws Exception {
        flow.server.state().addFavorite(501, 1001);
        openFavorites();
        assertTrue(rows(list), waitFor(() -> rows(list).contains("感冒灵颗粒")));
        // struck through beside 12.50: the product's market price, which the list gives as recommendPrice
        TextView original = (TextView) row(list, 0).findViewById(R.id.favorite_list_item_price_tv_id);
        assertTrue(original.isShown());
        assertEquals(String.format("%.2f", flow.server.state().products.get(1001).marketPrice), original.getText().toString());
    }

    @Test
    public void editModeDeletesTheTickedFavourite() throws Exception {
        flow.server.state().addFavorite(501, 1001);
        flow.server.state().addFavorite(501, 2001);
        openFavorites();
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 2));
        assertEquals("我的收藏", ((TextView) favorites.findViewById(R.id.common_title_tv)).getText().toString());
        TextView edit = (TextView) favorites.findViewById(R.id.title_right_content);
        assertTrue(edit.isShown());
        assertEquals("编辑", edit.getText().toString());
        View deleteBar = favorites.findViewById(R.id.favorite_bottom_bar);
        assertFalse(deleteBar.isShown());
        assertFalse(row(list, 0).findViewById(R.id.checkbox).isShown());

        click(favorites.findViewById(R.id.title_right_layout));
        assertEquals("完成", edit.getText().toString());
        assertTrue(deleteBar.isShown());
        // tick the row of 感冒灵颗粒 and delete it
        int row = rows(list).split("\n")[0].contains("感冒灵颗粒") ? 0 : 1;
        click(row(list, row).findViewById(R.id.checkbox_container));
        click(favorites.findViewById(R.id.delete_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_two));
        assertTrue(waitFor(() -> flow.server.state().favoritesOf(501).size() == 1));
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 1 && !rows(list).contains("感冒灵颗粒")));
        assertEquals("编辑", edit.getText().toString());
        assertFalse(deleteBar.isShown());
        // back
        click(favorites.findViewById(R.id.title_back_layout));
        assertTrue(favorites.isFinishing());
    }
}
