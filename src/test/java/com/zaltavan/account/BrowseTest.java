package com.zaltavan.account;

import static com.zaltavan.UserFlow.click;
import static com.zaltavan.UserFlow.row;
import static com.zaltavan.UserFlow.startApp;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.tapRow;
import static com.zaltavan.UserFlow.waitFor;
import static com.zaltavan.UserFlow.openProduct;
import static com.zaltavan.UserFlow.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.yiqjk.R;
import com.zaltavan.HomeActivity;
import com.zaltavan.UserFlow;
import com.zaltavan.newproduct.NewProductActivity;
import com.yiqjk.standin.ShopState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 我的 → 浏览记录: a product the user viewed (found through the search) is listed, opens again, and is deleted when ticked. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Rule
    public UserFlow flow = new UserFlow();

    private Activity browse;
    private ListView list;

    /** Views 维生素C片, then opens 我的 → 浏览记录. */
    private void viewAndOpenHistory() throws Exception {
        HomeActivity home = startApp();
        NewProductActivity product = openProduct(home, "维生素", "维生素C片");
        assertTrue(waitFor(() -> product.product != null));

        browse = tap(tap(home, R.id.navigation_user_btn), R.id.myyiwang_item_history_id);
        list = (ListView) browse.findViewById(R.id.recently_browse_listview);
    }

    @Test
    public void viewedProductIsListedAndOpens() throws Exception {
        viewAndOpenHistory();
        assertTrue(rows(list), rows(list).contains("维生素C片"));
        assertEquals(View.GONE, browse.findViewById(R.id.browse_null).getVisibility());

        NewProductActivity again = tapRow(list, "维生素C片");
        assertEquals("2001", again.getIntent().getStringExtra("product_id"));
        assertTrue(waitFor(() -> again.product != null));
    }

    @Test
    public void tickedRecordIsDeleted() throws Exception {
        viewAndOpenHistory();
        // 编辑, the record ticked, 删除 confirmed
        click(browse.findViewById(R.id.title_right_layout));
        click(row(list, 0).findViewById(R.id.checkbox_container));
        click(browse.findViewById(R.id.delete_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_two));
        assertTrue(browse.findViewById(R.id.browse_null).isShown());
    }

    @Test
    public void untickedOneOfTwoListingsOfANameIsKept() throws Exception {
        // a second listing of 维生素C片: its name and picture, its own id and price
        ShopState.Product first = flow.server.state().products.get(2001);
        ShopState.Product second = flow.server.state().products.get(2002);
        second.name = first.name;
        second.img = first.img;
        HomeActivity home = startApp();
        NewProductActivity one = openProduct(home, "维生素", "158");
        assertTrue(waitFor(() -> one.product != null));
        NewProductActivity two = openProduct(home, "维生素", "39");
        assertTrue(waitFor(() -> two.product != null));
        browse = tap(tap(home, R.id.navigation_user_btn), R.id.myyiwang_item_history_id);
        list = (ListView) browse.findViewById(R.id.recently_browse_listview);
        int kept = rows(list).split("\n")[0].contains("158") ? 0 : 1;

        // 编辑, both ticked, the 158 one unticked, 删除 confirmed: the 158 one stays
        click(browse.findViewById(R.id.title_right_layout));
        click(row(list, 0).findViewById(R.id.checkbox_container));
        click(row(list, 1).findViewById(R.id.checkbox_container));
        click(row(list, kept).findViewById(R.id.checkbox_container));
        click(browse.findViewById(R.id.delete_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_two));
        assertTrue(rows(list), waitFor(() -> rows(list).contains("158") && !rows(list).contains("39")));
    }
}
