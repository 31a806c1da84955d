package com.zaltavan.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvolix.common.AppConfig;
import com.elvolix.common.model.Option;
import com.elvolix.common.model.Promotion;
import com.elvolix.common.model.SendTypeVo;
import com.elvolix.common.util.PreferenceUtils;
import com.elvolix.common.model.ProductAttributes;
import com.elvolix.common.model.ProductDetail;
import com.elvolix.common.model.ProductItem;
import com.yiqjk.R;
import com.yiqjk.standin.StandInServer;
import com.zaltavan.CartActivity;
import com.zaltavan.ComboInfoActivity;
import com.zaltavan.CategoryPromotionActivity;
import com.zaltavan.EventsActivity;
import com.zaltavan.FindDrugCatalogActivity;
import com.zaltavan.ImageBrowserActivity;
import com.zaltavan.LuckyDrawActivity;
import com.zaltavan.PromotionsActivity;
import com.zaltavan.SeriesPropertiesActivity;
import com.zaltavan.SubjectActivity;
import com.zaltavan.VenderListActivity;
import com.zaltavan.buy.BuyFlow;
import com.zaltavan.newproduct.NewProductActivity;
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
import java.util.List;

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
    public void comboAddedFromComboScreenIsListedInCart() throws Exception {
        BuyFlow.login();
        // 感冒灵颗粒 -> its combos -> 感冒家庭装 (套餐1) -> add to cart
        Intent intent = route(R.string.host_product);
        intent.putExtra("storenum", 0);
        intent.putExtra("product_id", "1001");
        NewProductActivity detail = Robolectric.buildActivity(NewProductActivity.class, intent).setup().get();
        assertTrue(ShopTestServer.waitFor(() -> detail.product != null));
        detail.findViewById(R.id.fragment_view_package_parent).performClick();
        Intent comboIntent = BuyFlow.started(ComboInfoActivity.class);
        Activity combo = Robolectric.buildActivity(ComboInfoActivity.class, comboIntent).setup().get();
        combo.findViewById(R.id.combo_confirm_btn).performClick();
        assertTrue("combo not in the server cart", ShopTestServer.waitFor(() -> server.state().comboLine(501, 1) != null));

        Activity cart = Robolectric.buildActivity(CartActivity.class, route(R.string.host_cart)).setup().get();
        View list = cart.findViewById(R.id.cart_product_list);
        assertTrue("combo not listed: " + ShopTestServer.texts(list), ShopTestServer.waitFor(() ->
                ShopTestServer.shows(list, "感冒家庭装") && ShopTestServer.shows(list, "28.00")));
        AppConfig.userId = -1; // signed out again for the other screens
        AppConfig.token = "";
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

    @Test
    public void promotionOfEventListsItsProducts() throws Exception {
        Promotion offer = new Promotion();
        offer.type = 11;
        offer.promotionId = 7;
        Promotion.PromotionProduct level = new Promotion.PromotionProduct();
        level.rate = 50;
        level.reduction = 10;
        offer.discounts = new ArrayList<>();
        offer.discounts.add(level);
        ArrayList<Promotion> offers = new ArrayList<>();
        offers.add(offer);
        Intent intent = route(R.string.host_events);
        intent.putExtra("events_name", "感冒灵颗粒套装");
        intent.putExtra("events", offers);
        Activity events = Robolectric.buildActivity(EventsActivity.class, intent).setup().get();
        assertTrue(ShopTestServer.texts(events.findViewById(R.id.mj_layout)).toString(),
                ShopTestServer.shows(events.findViewById(R.id.mj_layout), "满50"));

        events.findViewById(R.id.mj_button).performClick();
        Intent next = shadowOf(events).getNextStartedActivity();
        assertEquals(PromotionsActivity.class.getName(), next.getComponent().getClassName());
        Activity promotion = Robolectric.buildActivity(PromotionsActivity.class, next).setup().get();
        ListView list = (ListView) promotion.findViewById(R.id.pull_refresh_listview);
        assertTrue("products not listed: " + ShopTestServer.rows(list),
                ShopTestServer.waitFor(() -> ShopTestServer.lists(list, "感冒灵颗粒 10袋")));
        assertEquals(View.GONE, promotion.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void homePromotionShowsServerCategoriesAsTabs() throws Exception {
        // as the start ad of type 3 opens it
        Intent intent = route(R.string.host_home_promotion);
        intent.putExtra("current_category_id", "营养保健");
        Activity promotion = Robolectric.buildActivity(CategoryPromotionActivity.class, intent).setup().get();
        View tabs = promotion.findViewById(R.id.pager_sliding_tabs);
        assertTrue("tabs not shown: " + ShopTestServer.texts(tabs), ShopTestServer.waitFor(() ->
                ShopTestServer.shows(tabs, "全部") && ShopTestServer.shows(tabs, "中西药品") && ShopTestServer.shows(tabs, "医疗器械")));
        View root = promotion.getWindow().getDecorView();
        assertTrue("page not shown: " + ShopTestServer.texts(root), ShopTestServer.waitFor(() -> ShopTestServer.shows(root, "维生素C片")));
    }

    @Test
    public void luckyDrawOpensFromSubjectFloatButton() throws Exception {
        String url = "http://127.0.0.1:" + server.httpPort() + "/luckydraw.html";
        // what the home screen keeps when the server has a lucky draw running
        PreferenceUtils.put(RuntimeEnvironment.getApplication(), "showAcivityFloat", true);
        PreferenceUtils.put(RuntimeEnvironment.getApplication(), "AcivityUrl", url);
        Intent intent = route(R.string.host_subject);
        intent.putExtra("condition", "http://127.0.0.1:" + server.httpPort() + "/subject.html");
        Activity subject = Robolectric.buildActivity(SubjectActivity.class, intent).setup().get();
        subject.findViewById(R.id.home_zhuanpan_image).performClick();

        Intent next = shadowOf(subject).getNextStartedActivity();
        assertEquals(LuckyDrawActivity.class.getName(), next.getComponent().getClassName());
        Activity draw = Robolectric.buildActivity(LuckyDrawActivity.class, next).setup().get();
        WebView page = ShopTestServer.all(draw.findViewById(R.id.webviewContainer), WebView.class).get(0);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // back asks the page to close itself
        draw.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("javascript:showClosed()", shadowOf(page).getLastLoadedUrl());
        assertFalse(draw.isFinishing());
    }

    @Test
    public void venderListShowsStoresAndHandsBackTheChosenOne() throws Exception {
        Intent intent = route(R.string.host_vender_list);
        intent.putExtra("sendtypevo", new SendTypeVo("门店自提", 2));
        Activity venders = Robolectric.buildActivity(VenderListActivity.class, intent).setup().get();
        ListView list = (ListView) venders.findViewById(R.id.vender_list_view);
        assertTrue("stores not listed: " + ShopTestServer.rows(list), ShopTestServer.waitFor(() ->
                ShopTestServer.lists(list, "一起健康大药房") && ShopTestServer.lists(list, "北京市朝阳区建国路2号")));

        list.getAdapter().getView(0, null, list).findViewById(R.id.vender_item_title_view).performClick();
        assertTrue(venders.isFinishing());
        SendTypeVo chosen = (SendTypeVo) shadowOf(venders).getResultIntent().getSerializableExtra("sendtypevo");
        assertEquals("9001", chosen.getTitle());
        assertEquals("一起健康大药房", chosen.getDetail());
    }
}
