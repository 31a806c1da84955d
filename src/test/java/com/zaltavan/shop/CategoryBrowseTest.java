package com.zaltavan.shop;

import static com.zaltavan.UserFlow.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.ProductsActivity;
import com.zaltavan.UserFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home's 更多 opens the category screen of the server's tree; choosing a category lists its products. */
@RunWith(RobolectricTestRunner.class)
public class CategoryBrowseTest {

    @Rule
    public UserFlow flow = new UserFlow();

    @Test
    public void choosingACategoryListsItsProducts() throws Exception {
        ShopTestServer.useData(flow, ShopTestServer.OTHER_DATA);
        ProductsActivity list = ShopTestServer.browse(startApp(), "儿童用药", "儿童大包装");
        ListView rows = (ListView) list.findViewById(R.id.pull_refresh_listview);
        assertTrue("products not listed: " + ShopTestServer.rows(rows), UserFlow.waitFor(() ->
                ShopTestServer.lists(rows, "小儿感冒颗粒 24袋") && ShopTestServer.lists(rows, "28.00")));
        assertFalse(ShopTestServer.lists(rows, "小儿感冒颗粒 12袋"));
        assertTrue(UserFlow.waitFor(() -> "儿童大包装(1)".contentEquals(((TextView) list.findViewById(R.id.products_title)).getText())));
    }
}
