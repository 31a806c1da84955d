package com.zaltavan.account;

import static com.zaltavan.UserFlow.startSignedIn;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.waitFor;
import static com.zaltavan.UserFlow.rows;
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
    public void favouritesShowTheirPrices() throws Exception {
        flow.server.state().addFavorite(501, 1001);
        flow.server.state().addFavorite(501, 2001);
        openFavorites();
        assertTrue(rows(list), waitFor(() -> rows(list).contains("感冒灵颗粒")));
        String shown = rows(list);
        // 12.50 and the vitamin C's own price, from the server's nowPrice
        String second = String.format("%.2f", flow.server.state().products.get(2001).price);
        assertTrue(shown, shown.contains("12.50") && shown.contains(second));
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

        favorites.findViewById(R.id.title_right_layout).performClick();
        assertEquals("完成", edit.getText().toString());
        assertTrue(deleteBar.isShown());
        // tick the row of 感冒灵颗粒 and delete it
        int row = rows(list).split("\n")[0].contains("感冒灵颗粒") ? 0 : 1;
        list.getAdapter().getView(row, null, list).findViewById(R.id.checkbox_container).performClick();
        favorites.findViewById(R.id.delete_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_two).performClick();
        assertTrue(waitFor(() -> flow.server.state().favoritesOf(501).size() == 1));
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 1 && !rows(list).contains("感冒灵颗粒")));
        assertEquals("编辑", edit.getText().toString());
        assertFalse(deleteBar.isShown());
        // back
        favorites.findViewById(R.id.title_back_layout).performClick();
        assertTrue(favorites.isFinishing());
    }
}
