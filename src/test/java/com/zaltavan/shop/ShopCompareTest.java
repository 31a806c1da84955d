package com.zaltavan.shop;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.yiqjk.R;
import com.yiqjk.standin.StandInServer;
import com.zaltavan.ProductCompareActivity;
import com.zaltavan.util.IntentFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Shop compare for a product sold by several shops: the product's name and price, and the shops selling it. */
@RunWith(RobolectricTestRunner.class)
public class ShopCompareTest {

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
    public void compareListsShopsSellingTheProduct() throws Exception {
        Intent intent = IntentFactory.createIntent(RuntimeEnvironment.getApplication(), R.string.host_shop_compare);
        intent.putExtra("product_name", "感冒灵颗粒 10袋");
        intent.putExtra("item_group_id", 1001);
        Activity compare = Robolectric.buildActivity(ProductCompareActivity.class, intent).setup().get();
        ListView shops = (ListView) compare.findViewById(R.id.shop_compare_list);
        TextView price = (TextView) compare.findViewById(R.id.shop_product_price);
        assertTrue("shops not listed: " + ShopTestServer.rows(shops), ShopTestServer.waitFor(() ->
                ShopTestServer.lists(shops, "一起健康大药房")));
        assertTrue(price.getText().toString().contains("12.5"));
        assertTrue(((TextView) compare.findViewById(R.id.shop_product_name)).getText().toString().contains("感冒灵颗粒"));
    }
}
