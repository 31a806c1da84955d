package com.zaltavan.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.elvolix.common.model.Option;
import com.elvolix.common.model.ProductAttributes;
import com.elvolix.common.model.ProductDetail;
import com.elvolix.common.model.ProductItem;
import com.yiqjk.R;
import com.yiqjk.standin.StandInServer;
import com.zaltavan.ComboInfoActivity;
import com.zaltavan.EventsActivity;
import com.zaltavan.FindDrugCatalogActivity;
import com.zaltavan.ImageBrowserActivity;
import com.zaltavan.SeriesPropertiesActivity;
import com.zaltavan.SubjectActivity;
import com.zaltavan.util.IntentFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

/** The small shop screens opened through their routes: find-drug catalog, image browser, events. */
@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ShopTestServer.start();
    }

    @After
    public void tearDown() {
        ShopTestServer.stop(server);
    }

    private static Intent route(int host) {
        return IntentFactory.createIntent(RuntimeEnvironment.getApplication(), host);
    }

    @Test
    public void findDrugByCategoryOpensSubjectPage() throws Exception {
        Activity catalog = Robolectric.buildActivity(FindDrugCatalogActivity.class, route(R.string.host_find_drug_catalog)).setup().get();
        catalog.findViewById(R.id.find_drug_by_category_id).performClick();
        Intent next = shadowOf(catalog).getNextStartedActivity();
        assertEquals(SubjectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("按科室找药", next.getStringExtra("title"));
    }

    @Test
    public void imageBrowserShowsCounterOfStartImage() throws Exception {
        ArrayList<ProductItem> images = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            ProductItem item = new ProductItem();
            item.image = "http://127.0.0.1:" + server.httpPort() + "/img" + i + ".png";
            images.add(item);
        }
        Intent intent = route(R.string.host_image_browser);
        intent.putExtra(ImageBrowserActivity.EXTRA_IMAGE_LIST, images);
        intent.putExtra("position", 2);
        Activity browser = Robolectric.buildActivity(ImageBrowserActivity.class, intent).setup().get();
        assertEquals("3/5", ((TextView) browser.findViewById(R.id.imagebrowser_ptv_page)).getText().toString());
    }

    @Test
    public void eventsShowsNameAndPrice() throws Exception {
        Intent intent = route(R.string.host_events);
        intent.putExtra("events_name", "感冒灵颗粒套装");
        intent.putExtra("events_price", 29.5d);
        intent.putExtra("events_original_price", 39.0d);
        Activity events = Robolectric.buildActivity(EventsActivity.class, intent).setup().get();
        assertEquals("感冒灵颗粒套装", ((TextView) events.findViewById(R.id.event_name)).getText().toString());
        assertTrue(((TextView) events.findViewById(R.id.event_price)).getText().toString().contains("29.5"));
        assertTrue(((TextView) events.findViewById(R.id.event_original_price)).getText().toString().contains("39"));
    }

    @Test
    public void comboInfoShowsPriceAndOneTabPerCombo() throws Exception {
        ProductDetail product = new ProductDetail();
        ArrayList<ProductDetail> combos = new ArrayList<>();
        combos.add(new ProductDetail());
        combos.add(new ProductDetail());
        Intent intent = route(R.string.host_combo_info);
        intent.putExtra("combo_id", "1001");
        intent.putExtra("combo_price", 49.9d);
        intent.putExtra("combo_original_price", 59.0d);
        intent.putExtra("detailVO", product);
        intent.putExtra("imgVos", new ArrayList<ProductItem>());
        intent.putExtra("comboInfo", combos);
        intent.putExtra("comboInstock", new HashMap<String, Option>());
        Activity combo = Robolectric.buildActivity(ComboInfoActivity.class, intent).setup().get();
        assertTrue(((TextView) combo.findViewById(R.id.combo_price)).getText().toString().contains("49.9"));
        assertTrue(((TextView) combo.findViewById(R.id.combo_original_price)).getText().toString().contains("59"));
        GridView tabs = (GridView) combo.findViewById(R.id.combo_number_gv);
        assertTrue(ShopTestServer.lists(tabs, "套餐1") && ShopTestServer.lists(tabs, "套餐2"));
    }

    @Test
    public void seriesPropertiesShowsProductPriceAndQuantity() throws Exception {
        Intent intent = route(R.string.host_series_property);
        intent.putExtra("product_name", "感冒灵颗粒 10袋");
        intent.putExtra("product_price", 12.5d);
        intent.putExtra("seriesshopping_num", 3L);
        intent.putExtra("product_id", "1001");
        ProductAttributes specs = new ProductAttributes();
        specs.name = "规格";
        specs.sourceNames = new String[] {"10袋", "20袋"};
        specs.checkTarget = false;
        intent.putExtra("series_util", specs);
        Activity series = Robolectric.buildActivity(SeriesPropertiesActivity.class, intent).setup().get();
        assertEquals("感冒灵颗粒 10袋", ((TextView) series.findViewById(R.id.seriesname_label)).getText().toString());
        assertTrue(((TextView) series.findViewById(R.id.seriesprice_label)).getText().toString().contains("12.5"));
        assertEquals("3", ((TextView) series.findViewById(R.id.seriesproduct_quantity)).getText().toString());
        assertTrue(ShopTestServer.shows(series.findViewById(R.id.properties_label), "20袋"));
    }
}
