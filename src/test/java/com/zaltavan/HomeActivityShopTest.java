package com.zaltavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elvolix.common.AppConfig;
import com.yiqjk.R;
import com.yiqjk.standin.StandInServer;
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
}
