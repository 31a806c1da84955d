package com.zaltavan.shop;

import static com.zaltavan.UserFlow.startApp;
import static com.zaltavan.UserFlow.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.yiqjk.R;
import com.yiqjk.standin.ShopState;
import com.zaltavan.HomeActivity;
import com.zaltavan.ProductsActivity;
import com.zaltavan.UserFlow;
import com.zaltavan.newproduct.NewProductActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

/** The product list of a category, reached from the home's category screen: paging, sorting and the filter panel. */
@RunWith(RobolectricTestRunner.class)
public class ProductListShopTest {

    @Rule
    public UserFlow flow = new UserFlow();

    /** 维生素 (201) gets 11 products at the server (its 3 and 8 more): one page of 10 and one more. */
    private void elevenVitamins() {
        for (int n = 1; n <= 8; n++) {
            ShopState.Product p = new ShopState.Product();
            p.id = 5000 + n;
            p.productNo = "P" + p.id;
            p.name = "复合维生素 第" + n + "款";
            p.categoryId = 201;
            p.price = 20 + n;
            p.marketPrice = 30 + n;
            p.stock = 10;
            p.spec = p.manufacturer = p.desc = p.img = "";
            flow.server.state().products.put(p.id, p);
        }
    }

    private static ListView list(ProductsActivity screen) {
        return (ListView) screen.findViewById(R.id.pull_refresh_listview);
    }

    /** The product names of the list's rows, top down. */
    private static List<String> names(ListView list, String part) {
        List<String> out = new ArrayList<>();
        for (String t : ShopTestServer.rows(list)) {
            if (t.contains(part)) {
                out.add(t);
            }
        }
        return out;
    }

    @Test
    public void categoryListShowsFirstPageThenNextOnScroll() throws Exception {
        elevenVitamins();
        ProductsActivity screen = ShopTestServer.browse(startApp(), "营养保健", "维生素");
        ListView list = list(screen);

        assertTrue("first page not listed: " + ShopTestServer.rows(list), UserFlow.waitFor(() ->
                ShopTestServer.lists(list, "维生素C片 100片") && ShopTestServer.lists(list, "复合维生素 第7款")));
        assertFalse(ShopTestServer.lists(list, "复合维生素 第8款"));
        assertFalse(ShopTestServer.lists(list, "感冒灵"));
        assertTrue(UserFlow.waitFor(() -> "维生素(11)".equals(((TextView) screen.findViewById(R.id.products_title)).getText().toString())));
        assertEquals("loading footer while a next page exists", 1, list.getFooterViewsCount());

        // the user scrolls down to the end of the list
        for (int i = 0; i < 100 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(300);
        }
        assertTrue("next page not listed: " + ShopTestServer.rows(list),
                UserFlow.waitFor(() -> ShopTestServer.lists(list, "复合维生素 第8款")));
        assertEquals(11, list.getAdapter().getCount() - list.getFooterViewsCount());
        assertEquals("footer left after the last page", 0, list.getFooterViewsCount());
    }

    @Test
    public void priceSortOrdersListAsItsLabelSays() throws Exception {
        elevenVitamins();
        ProductsActivity screen = ShopTestServer.browse(startApp(), "营养保健", "维生素");
        ListView list = list(screen);
        ViewGroup sortBar = (ViewGroup) screen.findViewById(R.id.filterBar);
        assertTrue("sort bar not shown", UserFlow.waitFor(() -> sortBar.getChildCount() == 2 && list.getAdapter().getCount() > 1));

        // the user opens the sort tab (it opens once the list's categories have come) and picks a price order
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertTrue("sort tab does not open", UserFlow.waitFor(() -> {
            if (app.getLatestPopupWindow() == null) {
                UserFlow.click(sortBar.getChildAt(1));
            }
            return app.getLatestPopupWindow() != null;
        }));
        ListView orders = ShopTestServer.all(app.getLatestPopupWindow().getContentView(), ListView.class).get(0);
        assertEquals("价格从低到高", ((TextView) orders.getAdapter().getView(2, null, orders)).getText().toString());
        UserFlow.click(UserFlow.row(orders, 2));
        assertTrue("not sorted low to high: " + names(list, "维生素"), UserFlow.waitFor(() ->
                names(list, "维生素").size() == 9 && names(list, "维生素").get(0).equals("复合维生素 第1款")
                        && names(list, "维生素").get(8).equals("维生素C片 100片")));

        UserFlow.click(sortBar.getChildAt(1));
        UserFlow.click(UserFlow.row(orders, 3));
        assertTrue("not sorted high to low: " + names(list, "维生素"), UserFlow.waitFor(() ->
                names(list, "维生素").size() == 8 && names(list, "维生素").get(0).equals("维生素C片 100片")
                        && names(list, "维生素").get(1).equals("复合维生素 第8款")));
    }

    /** A finger dragging the list up from its top hides the sort bar above it at once. */
    @Test
    public void draggingUpFromTheTopHidesTheSortBar() throws Exception {
        ProductsActivity screen = ShopTestServer.browse(startApp(), "营养保健", "维生素");
        ListView list = list(screen);
        View sortBar = (View) screen.findViewById(R.id.filterBar).getParent();
        assertTrue("list not shown: " + ShopTestServer.rows(list), UserFlow.waitFor(() -> ShopTestServer.lists(list, "维生素C片 100片")));
        assertTrue(sortBar.isShown() && list.getFirstVisiblePosition() == 0);

        int[] at = new int[2];
        UserFlow.reach(list).getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + list.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 3; i++) {
            list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y - 24 * i, 0));
        }
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y - 72, 0));
        assertEquals("sort bar still shown", View.GONE, sortBar.getVisibility());
    }

    /** 切换 lays the list out two products a row, side by side; a product of a row opens its page. */
    @Test
    public void twoPerRowListOpensTheTappedProduct() throws Exception {
        ProductsActivity screen = ShopTestServer.search(startApp(), "袋");
        ListView list = list(screen);
        assertTrue("results not listed: " + ShopTestServer.rows(list), UserFlow.waitFor(() ->
                ShopTestServer.lists(list, "感冒灵颗粒 10袋") && ShopTestServer.lists(list, "蒙脱石散 10袋")));
        UserFlow.click(screen.findViewById(R.id.changeProductListStyleButton));
        View row = UserFlow.row(list, 0);
        View left = row.findViewById(R.id.product_layout1);
        View right = row.findViewById(R.id.product_layout2);
        assertTrue("not side by side: " + UserFlow.texts(left) + " at " + left.getLeft() + "," + left.getTop() + ", "
                + UserFlow.texts(right) + " at " + right.getLeft() + "," + right.getTop() + ", row " + row.getHeight() + " of " + list.getHeight(),
                left.getTop() == right.getTop() && right.getLeft() >= left.getRight() && UserFlow.texts(right).size() > 0
                        && row.getHeight() < list.getHeight());

        NewProductActivity page = UserFlow.tapRow(list, "蒙脱石散 10袋");
        ShopTestServer.loaded(page, "21.00");
        assertTrue(UserFlow.shows(ShopTestServer.root(page), "蒙脱石散 10袋"));
    }

    /** A row shows the product's own picture, loaded from the address the stand-in gives for the data's name, as a thumbnail. */
    @Test
    public void rowShowsTheProductsPicture() throws Exception {
        ListView list = list(ShopTestServer.browse(startApp(), "营养保健", "维生素"));
        View[] row = new View[1];
        assertTrue("row not shown", UserFlow.waitFor(() -> (row[0] = ShopTestServer.rowWith(list, "维生素C片 100片")) != null));
        ImageView picture = (ImageView) row[0].findViewById(R.id.type_product_list_imageview);
        assertTrue("picture not loaded: " + picture.getDrawable(), UserFlow.waitFor(() -> picture.getDrawable() != null
                && picture.getDrawable().getCurrent() instanceof GlideBitmapDrawable && !picture.isLayoutRequested()));
        assertTrue("picture swamps the list: " + picture.getWidth() + "x" + picture.getHeight() + " in " + list.getWidth() + "x" + list.getHeight(),
                picture.getWidth() < list.getWidth() / 2 && picture.getHeight() < list.getHeight() / 2);
    }

    /** The filter panel (筛选): a price range and a brand each narrow the list; clearing them restores it. */
    @Test
    public void priceRangeAndBrandNarrowTheListAndClearingRestoresIt() throws Exception {
        ShopTestServer.useData(flow, ShopTestServer.OTHER_DATA);
        ProductsActivity screen = ShopTestServer.browse(startApp(), "儿童用药", "儿童感冒");
        ListView list = list(screen);
        assertTrue("list not shown: " + ShopTestServer.rows(list), UserFlow.waitFor(() ->
                names(list, "小儿").size() == 3));

        // 筛选: the panel with the list's brands
        UserFlow.click(screen.findViewById(R.id.filterProductButton));
        View panel = screen.findViewById(R.id.filter_content_root);
        assertTrue("brands not offered: " + texts(panel), UserFlow.waitFor(() ->
                UserFlow.shows(panel, "小葵花") && UserFlow.shows(panel, "好娃娃")));
        assertFalse("a brand without products here offered", UserFlow.shows(panel, "鱼跃"));

        // a price range: 20 to 30
        UserFlow.type(screen.findViewById(R.id.start_money_text), "20");
        UserFlow.type(screen.findViewById(R.id.end_money_text), "30");
        UserFlow.click(screen.findViewById(R.id.confirm_filter_btn));
        assertTrue("price range did not narrow: " + names(list, "小儿"), UserFlow.waitFor(() ->
                names(list, "小儿").size() == 1 && names(list, "小儿").get(0).equals("小儿止咳糖浆 100ml")));

        // cleared: the whole list again
        UserFlow.click(screen.findViewById(R.id.filterProductButton));
        UserFlow.click(screen.findViewById(R.id.clear_all_filter_btn));
        UserFlow.click(screen.findViewById(R.id.confirm_filter_btn));
        assertTrue("clearing did not restore: " + names(list, "小儿"), UserFlow.waitFor(() -> names(list, "小儿").size() == 3));

        // a brand: 小葵花
        UserFlow.click(screen.findViewById(R.id.filterProductButton));
        UserFlow.pickRow((ExpandableListView) screen.findViewById(R.id.brand_list), "小葵花");
        UserFlow.click(screen.findViewById(R.id.confirm_filter_btn));
        assertTrue("brand did not narrow: " + names(list, "小儿"), UserFlow.waitFor(() ->
                names(list, "小儿").size() == 2 && names(list, "小儿").contains("小儿感冒颗粒 12袋")
                        && names(list, "小儿").contains("小儿退热贴 6贴")));

        UserFlow.click(screen.findViewById(R.id.filterProductButton));
        UserFlow.click(screen.findViewById(R.id.clear_all_filter_btn));
        UserFlow.click(screen.findViewById(R.id.confirm_filter_btn));
        assertTrue("clearing did not restore: " + names(list, "小儿"), UserFlow.waitFor(() -> names(list, "小儿").size() == 3));
    }

    /** 筛选's toggles show their words; 仅看海淘, tapped by its word, leaves only the list's 海淘 products. */
    @Test
    public void onlyHaitaoLeavesTheHaitaoProducts() throws Exception {
        ProductsActivity screen = ShopTestServer.browse(startApp(), "营养保健", "维生素");
        ListView list = list(screen);
        assertTrue("list not shown: " + ShopTestServer.rows(list), UserFlow.waitFor(() ->
                ShopTestServer.lists(list, "维生素C片 100片") && ShopTestServer.lists(list, "蜂胶软胶囊 60粒")));

        UserFlow.click(screen.findViewById(R.id.filterProductButton));
        View panel = screen.findViewById(R.id.filter_content_root);
        // once the panel has loaded (its brands shown), it keeps what is tapped
        assertTrue("toggles blank: " + texts(panel), UserFlow.waitFor(() -> UserFlow.shows(panel, "汤臣倍健")
                && UserFlow.shows(panel, "仅看包邮") && UserFlow.shows(panel, "仅看自营") && UserFlow.shows(panel, "仅看海淘")));
        UserFlow.click(UserFlow.withText(panel, "仅看海淘"));
        UserFlow.click(screen.findViewById(R.id.confirm_filter_btn));
        assertTrue("仅看海淘 did not narrow: " + ShopTestServer.rows(list), UserFlow.waitFor(() ->
                ShopTestServer.lists(list, "深海鱼油软胶囊 100粒") && ShopTestServer.lists(list, "蜂胶软胶囊 60粒")
                        && !ShopTestServer.lists(list, "维生素C片 100片")));
    }

    /** A catalog push (id=3&catalogId=N), handed to the app as the Getui SDK does, lists that catalog's products only. */
    @Test
    public void catalogPushListsThatCatalogOnly() throws Exception {
        HomeActivity home = startApp();
        Intent push = new Intent("com.igexin.sdk.action.standin").setPackage(home.getPackageName());
        push.putExtra("action", 10001);
        push.putExtra("taskid", "task1");
        push.putExtra("payload", "id=3&catalogId=201".getBytes());
        UserFlow.drainStarted();
        home.sendBroadcast(push);
        ListView list = list(UserFlow.follow());
        assertTrue("list not shown: " + ShopTestServer.rows(list), UserFlow.waitFor(() -> ShopTestServer.lists(list, "维生素C片 100片")));
        assertFalse("other catalogs listed: " + ShopTestServer.rows(list), ShopTestServer.lists(list, "感冒灵"));
    }
}
