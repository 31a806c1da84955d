package com.zaltavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.elvolix.common.AppConfig;
import com.yiqjk.R;
import com.yiqjk.standin.ShopState;
import com.yiqjk.standin.StandInServer;
import com.zaltavan.newcategory.NewCategoryActivity;
import com.zaltavan.shop.ShopTestServer;
import com.zaltavan.util.IntentFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home route opens the home screen, which shows the server's banner and its category grid. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityShopTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ShopTestServer.start();
    }

    @After
    public void tearDown() {
        AppConfig.locationProvince = "";
        AppConfig.locationCity = "";
        ShopTestServer.stop(server);
    }

    @Test
    public void homeShowsBannerAndCategoriesFromServer() throws Exception {
        // the user's located area (the banner asks the server for this area's banner)
        AppConfig.locationProvince = "广东省";
        AppConfig.locationCity = "深圳市";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                IntentFactory.createIntent(RuntimeEnvironment.getApplication(), R.string.host_home)).setup().get();
        View list = home.findViewById(R.id.pull_refresh_scrollview);

        // a category of the server's tree, shown in the home grid
        assertTrue("categories not shown: " + ShopTestServer.texts(list),
                ShopTestServer.waitFor(() -> ShopTestServer.shows(list, "维生素")));
        assertTrue(ShopTestServer.waitFor(() -> "http://127.0.0.1/img/banner1.jpg".equals(home.bannerManager.getImageUrl())));
        ShopTestServer.settle();
        View banner = list.findViewById(R.id.home_banner_image);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void categoryOfHomeOpensNewCategoryWithItsSubCategories() throws Exception {
        // a third level under 感冒发烧 (the seed tree has two)
        ShopState.Category third = new ShopState.Category();
        third.id = 1011;
        third.name = "感冒药";
        third.fatherId = 101;
        third.priority = 1;
        server.state().categories.put(third.id, third);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                IntentFactory.createIntent(RuntimeEnvironment.getApplication(), R.string.host_home)).setup().get();
        assertTrue(ShopTestServer.waitFor(() -> !home.itemCache.isEmpty()));
        // the home's category listener, called as the home's category buttons call it; their names are blank
        // in the first commit (onCategorySelected("")), so it is called here with a server category's name
        new HomeCategoryListener(home).onCategorySelected("中西药品");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(NewCategoryActivity.class.getName(), next.getComponent().getClassName());

        Activity category = Robolectric.buildActivity(NewCategoryActivity.class, next).setup().get();
        View root = category.findViewById(R.id.detail_root_view);
        assertTrue("sub-categories not shown: " + ShopTestServer.texts(root), ShopTestServer.shows(root, "感冒发烧"));
        GridView grid = ShopTestServer.all(root, GridView.class).get(0);
        View entry = grid.getAdapter().getView(0, null, grid);
        assertTrue(ShopTestServer.shows(entry, "感冒药"));
        entry.findViewById(R.id.category_detail_root_view).performClick();
        Intent products = shadowOf(category).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), products.getComponent().getClassName());
        assertEquals("catalogid=1011", products.getStringExtra("condition"));
    }
}
