package com.zaltavan.shop;

import static com.zaltavan.UserFlow.shows;
import static com.zaltavan.UserFlow.startApp;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.BodyExamActivity;
import com.zaltavan.ComboInfoActivity;
import com.zaltavan.EventsActivity;
import com.zaltavan.HomeActivity;
import com.zaltavan.ImageBrowserActivity;
import com.zaltavan.ProductCompareActivity;
import com.zaltavan.ProductsActivity;
import com.zaltavan.PromotionsActivity;
import com.zaltavan.SeriesPropertiesActivity;
import com.zaltavan.SubjectActivity;
import com.zaltavan.UserFlow;
import com.zaltavan.newproduct.NewProductActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.concurrent.CountDownLatch;

/** The shop's smaller screens, each reached from the view that opens it, against a data file of other products. */
@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {

    @Rule
    public UserFlow flow = new UserFlow(ShopTestServer.OTHER_DATA);

    private static List<String> rows(Activity list) {
        return ShopTestServer.rows((ListView) list.findViewById(R.id.pull_refresh_listview));
    }

    private static boolean lists(Activity list, String name) {
        return ShopTestServer.lists((ListView) list.findViewById(R.id.pull_refresh_listview), name);
    }

    /** Find drugs by body part, from the home's button: the body, its parts, a part's drugs. */
    @Test
    public void bodyPartListsItsDrugs() throws Exception {
        BodyExamActivity body = tap(startApp(), R.id.home_btn_3);
        View root = ShopTestServer.root(body);
        ImageView picture = (ImageView) root.findViewById(R.id.imageView);
        assertNotNull("no body shown", picture);
        assertTrue("picture " + picture.isShown() + " " + picture.getDrawable() + " " + picture.getVisibility() + " " + ((View) picture.getParent()).getVisibility(), picture.isShown() && picture.getDrawable() != null);
        assertTrue("parts not shown: " + texts(root), shows(root, "头部") && shows(root, "胸部"));

        ProductsActivity list = tap(UserFlow.withText(root, "头部"));
        assertTrue("drugs not listed: " + rows(list), UserFlow.waitFor(() ->
                lists(list, "小儿感冒颗粒 12袋") && lists(list, "小儿退热贴 6贴")));
        assertFalse(lists(list, "小儿止咳糖浆"));
        assertFalse(lists(list, "电子血压计"));
    }

    /** The product page's 满减 row: the offer's screen, its products (去凑单), the product's pictures. */
    @Test
    public void offerOfProductPageListsItsProductsAndPictures() throws Exception {
        NewProductActivity page = ShopTestServer.openRow(ShopTestServer.search(startApp(), "小儿感冒"), "小儿感冒颗粒 12袋");
        ShopTestServer.loaded(page, "儿童用药满40元减8元");
        EventsActivity offer = tap(page, R.id.fragment_view_sales_activity);
        View root = ShopTestServer.root(offer);
        assertTrue("offer not shown: " + texts(root), UserFlow.waitFor(() -> shows(root, "小儿感冒颗粒 12袋") && shows(root, "满40元减8")));

        ImageBrowserActivity pictures = tap(offer, R.id.event_img);
        assertEquals("1/1", ((TextView) pictures.findViewById(R.id.imagebrowser_ptv_page)).getText().toString());

        PromotionsActivity products = tap(offer, R.id.mj_button);
        assertTrue("products not listed: " + rows(products), UserFlow.waitFor(() ->
                lists(products, "小儿感冒颗粒 12袋") && lists(products, "小儿退热贴 6贴")));
        assertFalse(lists(products, "小儿止咳糖浆"));
        assertEquals(View.GONE, products.findViewById(R.id.empty).getVisibility());
    }

    /** A combo's screen (from the product page) shows the combo's picture in the image browser. */
    @Test
    public void comboPictureOpensImageBrowser() throws Exception {
        NewProductActivity page = ShopTestServer.openRow(ShopTestServer.search(startApp(), "小儿感冒"), "小儿感冒颗粒 12袋");
        ShopTestServer.loaded(page, "36.00");
        ComboInfoActivity combo = tap(page, R.id.product_combo_count_view);
        ImageBrowserActivity pictures = tap(combo, R.id.combo_img);
        assertEquals("1/1", ((TextView) pictures.findViewById(R.id.imagebrowser_ptv_page)).getText().toString());
    }

    /** Signed in: the combo's screen puts the combo (确定) into the user's cart at the server. */
    @Test
    public void comboGoesIntoTheCart() throws Exception {
        HomeActivity home = UserFlow.startSignedIn("testuser", "test123");
        NewProductActivity page = ShopTestServer.openRow(ShopTestServer.search(home, "小儿感冒"), "小儿感冒颗粒 12袋");
        ShopTestServer.loaded(page, "36.00");
        ComboInfoActivity combo = tap(page, R.id.product_combo_count_view);
        UserFlow.click(combo.findViewById(R.id.combo_confirm_btn));
        assertTrue("combo not in the cart", UserFlow.waitFor(() -> flow.server.state().comboLine(501, 7) != null));
    }

    /** A product of a series: its page's series row opens the series screen with the series' specs. */
    @Test
    public void seriesRowShowsTheSeriesSpecs() throws Exception {
        NewProductActivity page = ShopTestServer.openRow(ShopTestServer.search(startApp(), "小儿感冒"), "小儿感冒颗粒 12袋");
        ShopTestServer.loaded(page, "请选择");
        SeriesPropertiesActivity series = tap(page, R.id.fragment_view_product_series);
        assertEquals("小儿感冒颗粒 12袋", ((TextView) series.findViewById(R.id.seriesname_label)).getText().toString());
        assertTrue(((TextView) series.findViewById(R.id.seriesprice_label)).getText().toString().contains("16"));
        View specs = series.findViewById(R.id.properties_label);
        assertTrue("specs: " + texts(specs), shows(specs, "6g*12袋") && shows(specs, "6g*24袋"));
    }

    /** A series spec name wider than the screen: the series screen opens and shows it with the other spec. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void longSeriesSpecOpensSeriesScreen() throws Exception {
        String spec = "6g*24袋（每盒24袋，温开水冲服，一次半袋至一袋，一日三次）";
        flow.server.state().products.get(7004).spec = spec;
        NewProductActivity page = ShopTestServer.openRow(ShopTestServer.search(startApp(), "小儿感冒"), "小儿感冒颗粒 12袋");
        ShopTestServer.loaded(page, "请选择");
        SeriesPropertiesActivity series = tap(page, R.id.fragment_view_product_series);
        View specs = series.findViewById(R.id.properties_label);
        assertTrue("specs: " + texts(specs), shows(specs, "6g*12袋") && shows(specs, spec));
    }

    /** A product sold by several shops: its list row opens the shop compare with each shop's price. */
    @Test
    public void productOfSeveralShopsOpensShopCompare() throws Exception {
        ProductsActivity list = ShopTestServer.browse(startApp(), "家庭护理", "血压计");
        assertTrue("sellers not counted: " + rows(list), UserFlow.waitFor(() -> lists(list, "2家商家在售")));
        ProductCompareActivity compare = ShopTestServer.openRow(list, "电子血压计 YE-680");
        ListView shops = (ListView) compare.findViewById(R.id.shop_compare_list);
        assertTrue("shops not listed: " + ShopTestServer.rows(shops), UserFlow.waitFor(() ->
                ShopTestServer.lists(shops, "儿童健康药房") && ShopTestServer.lists(shops, "社区便民药店")
                        && ShopTestServer.lists(shops, "189")));
        assertTrue(((TextView) compare.findViewById(R.id.shop_product_name)).getText().toString().contains("电子血压计"));
    }

    /** The home's 按科室找药: the subject page under its title, loaded from the server. */
    @Test
    public void subjectOfHomeLoadsItsPage() throws Exception {
        SubjectActivity subject = tap(startApp(), R.id.home_btn_2);
        WebView page = ShopTestServer.all(subject.findViewById(R.id.webviewContainer), WebView.class).get(0);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith("/cmsPage/2015073006/index.html?client=xapp"));
        assertTrue("title not shown: " + texts(ShopTestServer.root(subject)), shows(ShopTestServer.root(subject), "按科室找药"));
    }

    /** The subject page's links: the shop's own pages open in the page, another site's page in the phone's browser. */
    @Test
    public void subjectLinkToAnotherSiteOpensInTheBrowser() throws Exception {
        SubjectActivity subject = tap(startApp(), R.id.home_btn_2);
        WebView page = ShopTestServer.all(subject.findViewById(R.id.webviewContainer), WebView.class).get(0);
        UserFlow.drainStarted();
        String own = "http://127.0.0.1:" + flow.server.httpPort() + "/cmsPage/2015012102/index.html";
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, own);
        assertEquals(own, shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://m.shop.example/pintuan/pintuanMyList.action?sellerChannel=2");
        assertEquals("http://m.shop.example/pintuan/pintuanMyList.action?sellerChannel=2", shadowOf(page).getLastLoadedUrl());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.example.org/news/index.html");
        assertEquals("http://m.shop.example/pintuan/pintuanMyList.action?sellerChannel=2", shadowOf(page).getLastLoadedUrl());
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the other site's page was not handed on", browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.org/news/index.html", browser.getDataString());
    }

    /** Picking up in a store: cart → 结算 → pay and delivery → 门店自提 → the stores list; the chosen store is kept. */
    @Test
    public void pickUpStoreIsChosenFromTheStoresList() throws Exception {
        HomeActivity home = UserFlow.startSignedIn("testuser", "test123");
        NewProductActivity page = ShopTestServer.openRow(ShopTestServer.search(home, "退热贴"), "小儿退热贴 6贴");
        TextView add = (TextView) page.findViewById(R.id.addproduct_tocar);
        ShopTestServer.loaded(page, "32.00");
        // the answer is held past the cart's fly animation: the count still comes with it
        CountDownLatch release = flow.holdAnswers();
        try {
            UserFlow.click(add);
            UserFlow.settle(1500);
        } finally {
            release.countDown();
        }
        assertTrue(UserFlow.waitFor(() -> "1".contentEquals(((TextView) page.findViewById(R.id.cartnum_label)).getText())));
        Activity cart = tap(page, R.id.new_product_car);
        UserFlow.waitFor(() -> shows(ShopTestServer.root(cart), "小儿退热贴 6贴"));
        Activity settlement = tap(cart, R.id.cart_submit_btn);
        assertTrue("settlement: " + texts(ShopTestServer.root(settlement)), UserFlow.waitFor(() -> shows(ShopTestServer.root(settlement), "李四")));
        Activity delivery = tap(settlement, R.id.order_paytype_layout);
        View root = ShopTestServer.root(delivery);
        assertTrue("delivery ways: " + texts(root), UserFlow.waitFor(() -> shows(root, "到店自提")));
        View pickUp = UserFlow.withText(root, "到店自提");
        while (!pickUp.isClickable()) {
            pickUp = (View) pickUp.getParent();
        }
        UserFlow.click(pickUp);
        View[] store = new View[1];
        assertTrue("no store row: " + texts(root), UserFlow.waitFor(() -> {
            for (View v : ShopTestServer.all(root, View.class)) {
                if (v.getId() == R.id.ziti_base_layout && v.isShown()) {
                    store[0] = v;
                }
            }
            return store[0] != null;
        }));
        Activity stores = tap(store[0]);
        ListView list = (ListView) stores.findViewById(R.id.vender_list_view);
        assertTrue("stores not listed: " + ShopTestServer.rows(list), UserFlow.waitFor(() ->
                ShopTestServer.lists(list, "儿童健康药房") && ShopTestServer.lists(list, "北京市海淀区中关村大街5号")));
        UserFlow.click(UserFlow.row(list, 0).findViewById(R.id.vender_item_title_view));
        assertTrue(stores.isFinishing());
        UserFlow.returnResult(delivery, stores);
        assertTrue("store not kept: " + texts(root), shows(root, "儿童健康药房"));
    }
}
