package com.zaltavan;

import static com.zaltavan.UserFlow.shows;
import static com.zaltavan.UserFlow.startApp;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elvolix.common.AppConfig;
import com.yiqjk.R;
import com.zaltavan.shop.ShopTestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/** The home from the start: the device's location and the banner of its area, the server's categories. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityShopTest {

    @Rule
    public UserFlow flow = new UserFlow();

    private static LocationManager locations() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The device knows where it is (its last fix) and the geocoder names the place, as on a phone. */
    private static void deviceAt(double latitude, double longitude, String province, String city) {
        LocationManager manager = locations();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea(province);
        address.setLocality(city);
        DeviceGeocoder.setAddress(address);
    }

    @Test
    public void locatedHomeShowsItsCityTheBannerAndTheServersCategories() throws Exception {
        ShopTestServer.useData(flow, ShopTestServer.OTHER_DATA);
        deviceAt(22.54, 114.06, "广东省", "深圳市");
        HomeActivity home = startApp();
        TextView city = (TextView) home.findViewById(R.id.home_headerview_location_name);
        assertTrue("not located: " + city.getText(), UserFlow.waitFor(() -> "深圳".contentEquals(city.getText())));
        assertEquals(22.54, AppConfig.latitude, 1e-9);

        View list = home.findViewById(R.id.pull_refresh_scrollview);
        assertTrue(UserFlow.waitFor(() -> "http://127.0.0.1/img/banner-kids.jpg".equals(home.bannerManager.getImageUrl())));
        UserFlow.settle(1500);
        assertEquals(View.VISIBLE, list.findViewById(R.id.home_banner_image).getVisibility());
        assertEquals(View.INVISIBLE, list.findViewById(R.id.header_banner_location_fail_view).getVisibility());
        // the data's categories in the home's grid
        assertTrue("categories not shown: " + texts(list), UserFlow.waitFor(() -> shows(list, "儿童感冒")));
        assertFalse(shows(list, "感冒发烧"));
    }

    /** The server answers slowly (3 s, longer than Volley's default 2.5 s): the home still gets its categories. */
    @Test
    public void slowlyAnsweredHomeStillShowsTheServersCategories() throws Exception {
        // the home's answers wait until they are released
        CountDownLatch release = flow.holdAnswers();
        HomeActivity home;
        try {
            home = startApp();
            UserFlow.settle(3000);
        } finally {
            release.countDown();
        }
        View list = home.findViewById(R.id.pull_refresh_scrollview);
        assertTrue("categories not shown: " + texts(list), UserFlow.waitFor(() -> shows(list, "维生素")));
    }

    @Test
    public void homeWithoutLocationSaysSoAndHidesTheBanner() throws Exception {
        shadowOf(locations()).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        HomeActivity home = startApp();
        TextView city = (TextView) home.findViewById(R.id.home_headerview_location_name);
        assertTrue(UserFlow.waitFor(() -> "定位失败".contentEquals(city.getText())));
        View list = home.findViewById(R.id.pull_refresh_scrollview);
        UserFlow.settle(1500);
        assertEquals(View.INVISIBLE, list.findViewById(R.id.home_banner_image).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.header_banner_location_fail_view).getVisibility());
    }

    @Test
    public void categoryOfHomeGridOpensItsProducts() throws Exception {
        HomeActivity home = startApp();
        TextView city = (TextView) home.findViewById(R.id.home_headerview_location_name);
        assertTrue("not located: " + city.getText(), UserFlow.waitFor(() -> "北京".contentEquals(city.getText())));
        // the home's answers redraw its grid: the entry is tapped once the same one shows in two looks
        View list = home.findViewById(R.id.pull_refresh_scrollview);
        View[] seen = new View[2];
        assertTrue("categories not shown: " + texts(list), UserFlow.waitFor(() -> {
            seen[1] = seen[0];
            seen[0] = UserFlow.withText(list, "维生素");
            UserFlow.settle(300);
            return seen[0] != null && seen[0] == seen[1] && seen[0].isShown();
        }));
        View entry = seen[0];
        while (!entry.isClickable()) {
            entry = (View) entry.getParent();
        }
        ProductsActivity products = tap(entry);
        ListView rows = (ListView) products.findViewById(R.id.pull_refresh_listview);
        assertTrue("products not listed: " + ShopTestServer.rows(rows), UserFlow.waitFor(() ->
                ShopTestServer.lists(rows, "维生素C片 100片")));
        assertFalse(ShopTestServer.lists(rows, "感冒灵"));
    }

    /** The category page as the home's category entries (HomeCategoryListener) open it: a category of the server's. */
    @Test
    public void newCategoryShowsItsCategorysSections() throws Exception {
        HomeActivity home = startApp();
        assertTrue(UserFlow.waitFor(() -> home.itemCache.containsKey(100)));
        android.content.Intent intent = com.zaltavan.util.IntentFactory.createIntent(home, R.string.host_new_category);
        intent.putExtra("CATEGORY_DATA", home.itemCache.get(100));
        android.app.Activity page = org.robolectric.Robolectric.buildActivity(
                com.zaltavan.newcategory.NewCategoryActivity.class, intent).setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue(texts(root).toString(), shows(root, "中西药品") && shows(root, "感冒发烧") && shows(root, "肠胃用药"));
        UserFlow.click(page.findViewById(R.id.title_back_layout));
        assertTrue(page.isFinishing());
    }
}
