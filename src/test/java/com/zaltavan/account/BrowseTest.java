package com.zaltavan.account;

import static com.zaltavan.UserFlow.startApp;
import static com.zaltavan.UserFlow.tap;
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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 我的 → 浏览记录: a product the user viewed (found through the search) is listed. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Rule
    public UserFlow flow = new UserFlow();

    @Test
    public void viewedProductIsListed() throws Exception {
        HomeActivity home = startApp();
        NewProductActivity product = openProduct(home, "维生素", "维生素C片");
        assertTrue(waitFor(() -> product.product != null));

        Activity browse = tap(tap(home, R.id.navigation_user_btn), R.id.myyiwang_item_history_id);
        ListView list = (ListView) browse.findViewById(R.id.recently_browse_listview);
        assertTrue(rows(list), rows(list).contains("维生素C片"));
        assertEquals(View.GONE, browse.findViewById(R.id.browse_null).getVisibility());
    }
}
