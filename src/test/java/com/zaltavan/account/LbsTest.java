package com.zaltavan.account;

import static com.zaltavan.UserFlow.click;
import static com.zaltavan.UserFlow.startApp;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.FindDrugCatalogActivity;
import com.zaltavan.LbsActivity;
import com.zaltavan.RoutePlanActivity;
import com.zaltavan.UserFlow;
import com.zaltavan.util.IntentFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** Nearby stores: found around the device's location on the map, listed after the map/list toggle; a store's route is planned. */
@RunWith(RobolectricTestRunner.class)
public class LbsTest {

    @Rule
    public UserFlow flow = new UserFlow();

    @Test
    public void nearbyStoresListedAndRoutePlanned() throws Exception {
        startApp();
        // the device moved to 300 m north of 东四惠民药房 (39.9265,116.4172)
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9292);
        here.setLongitude(116.4172);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        LbsActivity lbs = openNearby();
        View toggle = lbs.findViewById(R.id.title_menu_layout);
        TextView toggleText = (TextView) lbs.findViewById(R.id.title_menu_content);
        assertEquals("列表", toggleText.getText().toString());

        // the stores found around the user, shown as a list once they have come and the toggle is pressed
        assertTrue(waitFor(() -> {
            click(toggle);
            return "地图".contentEquals(toggleText.getText());
        }));
        ListView list = (ListView) lbs.findViewById(R.id.pull_refresh_listview);
        // the data's stores within the search's 5 km of the device, nearest first with their distance; none farther off
        String rows = UserFlow.rows(list);
        assertTrue(rows, rows.matches("(?s).* 300m 1、东四惠民药房 .*2、王府井大药房.*3、建国门一心药房.*4、前门同济药房.*5、西单健康药房.*"));
        assertFalse(rows, rows.contains("6、"));
        assertEquals(View.GONE, lbs.findViewById(R.id.bmapView).getVisibility());

        // a store's route button opens the route plan; the walking route to it from the device is shown
        View row = UserFlow.row(list, list.getHeaderViewsCount());
        RoutePlanActivity plan = tap(row.findViewById(R.id.goto_layout));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertTrue(waitFor(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow().isShowing()));
        View panel = app.getLatestPopupWindow().getContentView();
        assertEquals("东四惠民药房", ((TextView) panel.findViewById(R.id.destination_name)).getText().toString());
        String steps = UserFlow.rows((ListView) panel.findViewById(R.id.listview));
        assertTrue(steps, steps.contains("从起点向南步行") && steps.contains("到达终点"));
        // from the device's point, 300 m straight: 390 m on the ground (the route search's road factor 1.3)
        String length = ((TextView) panel.findViewById(R.id.duration_distance)).getText().toString();
        assertTrue(length, length.endsWith(" 390米"));

        // back on the map
        click(toggle);
        assertEquals("列表", toggleText.getText().toString());
        assertEquals(View.VISIBLE, lbs.findViewById(R.id.bmapView).getVisibility());
    }

    /** With 25 stores nearby (three pages of ten), the list pulled up past its end goes on to the second page, then to the third and last. */
    @Test
    public void nearbyStoresPageOnToTheLast() throws Exception {
        com.google.gson.JsonArray stores = flow.server.state().store.getAsJsonArray("stores");
        for (int i = 1; i <= 20; i++) {
            com.google.gson.JsonObject store = stores.get(0).getAsJsonObject().deepCopy();
            store.addProperty("name", "东城第" + i + "药房");
            store.addProperty("lat", 39.9265 + i * 0.0005);
            store.addProperty("lng", 116.4172);
            stores.add(store);
        }
        startApp();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9292);
        here.setLongitude(116.4172);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        LbsActivity lbs = openNearby();
        View toggle = lbs.findViewById(R.id.title_menu_layout);
        TextView toggleText = (TextView) lbs.findViewById(R.id.title_menu_content);
        assertTrue(waitFor(() -> {
            click(toggle);
            return "地图".contentEquals(toggleText.getText());
        }));
        ListView list = (ListView) lbs.findViewById(R.id.pull_refresh_listview);
        String first = UserFlow.rows(list);
        assertTrue(first, first.contains("10、") && !first.contains("西单健康药房"));
        // the farthest store, 西单健康药房, is on the third page; the footer then says there is no more
        boolean lastShown = waitFor(() -> {
            if (!UserFlow.rows(list).contains("没有更多了")) {
                try {
                    UserFlow.row(list, list.getCount() - 1 - list.getFooterViewsCount()); // pulled up to the list's end
                } catch (AssertionError rowsReplaced) {
                    if (!String.valueOf(rowsReplaced.getMessage()).endsWith("is not shown")) {
                        throw rowsReplaced;
                    } // else the next page replaced the rows meanwhile
                }
            }
            return UserFlow.rows(list).contains("西单健康药房") && UserFlow.rows(list).contains("没有更多了");
        });
        assertTrue(UserFlow.rows(list), lastShown);
    }

    /** Signed in, 找周边's 列表 stands at the title's right, clear of 返回, and 返回 leaves the screen. */
    @Test
    public void backLeavesNearby() throws Exception {
        UserFlow.startSignedIn("testuser", "test123");
        LbsActivity lbs = openNearby();
        Rect toggle = new Rect();
        Rect back = new Rect();
        UserFlow.reach(lbs.findViewById(R.id.title_menu_layout)).getGlobalVisibleRect(toggle);
        UserFlow.reach(lbs.findViewById(R.id.title_back_layout)).getGlobalVisibleRect(back);
        assertEquals(lbs.getWindow().getDecorView().getWidth(), toggle.right);
        assertTrue(back + " " + toggle, back.right <= toggle.left);
        click(lbs.findViewById(R.id.title_back_layout));
        assertTrue(lbs.isFinishing());
    }

    /** The drug catalog (轻松找药) as the home's type-7 entry opens it (ActivityNavigator; no built home section
     *  shows that entry), then its 附近药店. */
    private static LbsActivity openNearby() throws Exception {
        Intent catalog = IntentFactory.createIntent(RuntimeEnvironment.getApplication(), R.string.host_find_drug_catalog);
        catalog.putExtra("title", "轻松找药");
        catalog.putExtra("condition", "");
        return tap(Robolectric.buildActivity(FindDrugCatalogActivity.class, catalog).setup().get(), R.id.nearby_id);
    }
}
