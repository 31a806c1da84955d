package com.zaltavan.shop;

import static com.zaltavan.UserFlow.shows;
import static com.zaltavan.UserFlow.startApp;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.ComboInfoActivity;
import com.zaltavan.HomeActivity;
import com.zaltavan.LoginActivity;
import com.zaltavan.UserFlow;
import com.zaltavan.newproduct.NewProductActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

/** The product page, opened from a search's list: the server's price and stock, combos and reviews, cart, favourite, share. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailShopTest {

    @Rule
    public UserFlow flow = new UserFlow();

    /** From the home: the search for the word, then the list's row of the product. */
    private static NewProductActivity open(HomeActivity home, String word, String name) throws Exception {
        return ShopTestServer.openRow(ShopTestServer.search(home, word), name);
    }

    private static TextView addButton(NewProductActivity page) {
        return (TextView) page.findViewById(R.id.addproduct_tocar);
    }

    @Test
    public void showsPriceAndStockFromServer() throws Exception {
        HomeActivity home = startApp();
        NewProductActivity inStock = open(home, "布洛芬", "布洛芬缓释胶囊 24粒");
        View root = ShopTestServer.root(inStock);
        assertTrue("price not shown: " + texts(root),
                UserFlow.waitFor(() -> shows(root, "布洛芬缓释胶囊 24粒") && shows(root, "18.80")));
        assertTrue(UserFlow.waitFor(() -> "加入购物车".contentEquals(addButton(inStock).getText())));

        // 蒙脱石散 has no stock at the server
        NewProductActivity soldOut = open(home, "蒙脱石散", "蒙脱石散 10袋");
        View root2 = ShopTestServer.root(soldOut);
        assertTrue("price not shown: " + texts(root2), UserFlow.waitFor(() -> shows(root2, "21.00")));
        assertTrue("stock not shown: " + addButton(soldOut).getText(),
                UserFlow.waitFor(() -> "缺货".contentEquals(addButton(soldOut).getText())));
    }

    /** A product the server sells below its original price shows, beside its price, the struck original price and the saving. */
    @Test
    public void savingShowsBesideThePrice() throws Exception {
        NewProductActivity page = open(UserFlow.startSignedIn("seconduser", "test456"), "布洛芬", "布洛芬缓释胶囊 24粒");
        ShopTestServer.loaded(page, "18.80");
        View root = ShopTestServer.root(page);
        assertTrue("saving not shown: " + texts(root), UserFlow.waitFor(() -> shows(root, "立省：￥3.20")
                && page.findViewById(R.id.fragment_view_product_original_price).isShown() && shows(root, "￥22.00")));
    }

    /** A product the shop sells itself offers the phone service on its page; tapping it shows the hotline. */
    @Test
    public void ownProductOffersPhoneService() throws Exception {
        NewProductActivity page = open(startApp(), "布洛芬", "布洛芬缓释胶囊 24粒");
        ShopTestServer.loaded(page, "18.80");
        assertTrue("phone service not shown", UserFlow.waitFor(() -> page.findViewById(R.id.call_phone_ll).isShown()));
        UserFlow.click(page.findViewById(R.id.call_phone_ll));
        android.app.Dialog hotline = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(hotline != null && hotline.isShowing() && shows(hotline.getWindow().getDecorView(), "客服热线"));
    }

    /** A product with a combo and two reviews in the data: both show on its page and each opens its screen. */
    @Test
    public void combosAndReviewsShowAndOpenTheirScreens() throws Exception {
        ShopTestServer.useData(flow, ShopTestServer.OTHER_DATA);
        NewProductActivity page = open(startApp(), "小儿感冒", "小儿感冒颗粒 12袋");
        View root = ShopTestServer.root(page);
        assertTrue("combo not shown: " + texts(root), UserFlow.waitFor(() ->
                page.findViewById(R.id.product_combo_count_view).isShown() && shows(root, "36.00")));
        // its promotion's 活动 row stands beside the combo part
        assertTrue("活动 row not shown: " + texts(root), page.findViewById(R.id.fragment_view_sales_activity).isShown()
                && page.findViewById(R.id.product_view_package_subtract).isShown() && shows(root, "儿童用药满40元减8元"));
        assertTrue("reviews not shown: " + texts(root), UserFlow.waitFor(() ->
                shows(root, "孩子喝着不苦。") && shows(root, "见效挺快。") && shows(root, "评价(2)")));

        ComboInfoActivity combo = tap(page, R.id.product_combo_count_view);
        View comboRoot = ShopTestServer.root(combo);
        assertTrue("combo screen: " + texts(comboRoot), UserFlow.waitFor(() -> shows(comboRoot, "儿童感冒止咳组合")
                && shows(comboRoot, "￥36.00") && shows(comboRoot, "小儿感冒颗粒 12袋") && shows(comboRoot, "小儿止咳糖浆 100ml")));

        // the reviews row: the page's comment list
        UserFlow.click(page.findViewById(R.id.product_comment_or_qa_ll));
        assertEquals(2, page.tabLayout.selectedPosition);
        View comments = page.commentFragment.getView();
        assertTrue("comment list: " + (comments == null ? "none" : texts(comments)), UserFlow.waitFor(() ->
                page.commentFragment.getView() != null && shows(page.commentFragment.getView(), "孩子喝着不苦。")
                        && shows(page.commentFragment.getView(), "见效挺快。")));
    }

    /** A product with a combo and no promotion shows the combo part and no 活动 row; one with a promotion and no combo, its 活动 row. */
    @Test
    public void activityRowShowsOnlyForAPromotion() throws Exception {
        ShopTestServer.useData(flow, ShopTestServer.OTHER_DATA);
        HomeActivity home = startApp();
        NewProductActivity page = open(home, "止咳", "小儿止咳糖浆 100ml");
        View root = ShopTestServer.root(page);
        assertTrue("combo not shown: " + texts(root), UserFlow.waitFor(() ->
                page.findViewById(R.id.product_combo_count_view).isShown() && shows(root, "36.00")));
        assertFalse("活动 row shown: " + texts(root), page.findViewById(R.id.fragment_view_sales_activity).isShown());

        NewProductActivity offer = open(home, "退热", "小儿退热贴 6贴");
        View offerRoot = ShopTestServer.root(offer);
        assertTrue("活动 row not shown: " + texts(offerRoot), UserFlow.waitFor(() ->
                offer.findViewById(R.id.fragment_view_sales_activity).isShown() && shows(offerRoot, "儿童用药满40元减8元")));
    }

    /**
     * The page's 看了又看 lists the stand-in's recommendations for the product, each with its name (two lines in
     * its column, as text is measured natively), picture and price in full; tapping one opens that product's page.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recommendationOpensItsProduct() throws Exception {
        NewProductActivity page = open(startApp(), "布洛芬", "布洛芬缓释胶囊 24粒");
        View[] item = new View[1];
        assertTrue("no recommendation: " + texts(ShopTestServer.root(page)), UserFlow.waitFor(() ->
                (item[0] = recommendation(page, "感冒灵颗粒 10袋")) != null && shows(item[0], "12.50")));
        for (int id : new int[] {R.id.bfd_recommend_name, R.id.bfd_recommend_pic, R.id.bfd_recommend_price}) {
            View part = item[0].findViewById(id);
            int needs = part instanceof TextView ? ((TextView) part).getLineCount() * ((TextView) part).getLineHeight()
                    : part.getLayoutParams().height;
            assertTrue(part.getResources().getResourceEntryName(id) + " cut: " + part.getHeight() + " of " + needs,
                    part.getHeight() >= needs && part.getBottom() <= item[0].getHeight()
                            && item[0].getBottom() <= ((View) item[0].getParent()).getHeight());
        }
        NewProductActivity other = tap(item[0].findViewById(R.id.bfd_recommenditem_layout));
        ShopTestServer.loaded(other, "12.50");
        assertTrue(shows(ShopTestServer.root(other), "感冒灵颗粒 10袋"));
    }

    /** The shown item of the page's recommendations that shows the name, or null. */
    private static View recommendation(NewProductActivity page, String name) {
        RecyclerView list = (RecyclerView) page.findViewById(R.id.bfd_recycler_view);
        for (int i = 0; list != null && list.isShown() && i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void addToCartCountsTheProductInTheCart() throws Exception {
        NewProductActivity page = open(startApp(), "布洛芬", "布洛芬缓释胶囊 24粒");
        TextView count = (TextView) page.findViewById(R.id.cartnum_label);
        ShopTestServer.loaded(page, "18.80");
        UserFlow.click(addButton(page));
        assertTrue("cart count: " + count.getText(), UserFlow.waitFor(() -> "1".contentEquals(count.getText())));
        UserFlow.click(addButton(page));
        assertTrue("cart count: " + count.getText(), UserFlow.waitFor(() -> "2".contentEquals(count.getText())));
    }

    @Test
    public void favouriteNeedsSignInThenIsKeptAtServer() throws Exception {
        NewProductActivity page = open(startApp(), "布洛芬", "布洛芬缓释胶囊 24粒");
        assertTrue(UserFlow.waitFor(() -> page.product != null));
        LoginActivity login = tap(page, R.id.new_product_fav);
        Activity pwdLogin = tap(login, R.id.pwd_login);
        UserFlow.type(pwdLogin.findViewById(R.id.userland_user_et), "testuser");
        UserFlow.type(pwdLogin.findViewById(R.id.userland_password_et), "test123");
        UserFlow.click(pwdLogin.findViewById(R.id.userland_button_land));
        assertTrue("login did not finish", UserFlow.waitFor(pwdLogin::isFinishing));

        UserFlow.click(page.findViewById(R.id.new_product_fav));
        assertTrue(UserFlow.waitFor(() -> "收藏成功!".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(flow.server.state().isFavorite(501, 1002));

        UserFlow.click(page.findViewById(R.id.new_product_fav));
        assertTrue(UserFlow.waitFor(() -> "取消收藏成功!".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(flow.server.state().isFavorite(501, 1002));
    }

    /** The page's view event reaches the server with the product's catalog name. */
    @Test
    public void pageViewEventCarriesCatalogName() throws Exception {
        open(startApp(), "布洛芬", "布洛芬缓释胶囊 24粒");
        String category = "categoryName=" + URLEncoder.encode("感冒发烧", "UTF-8");
        assertTrue(UserFlow.waitFor(() -> flow.server.chat().statisticsPosts("/app/e").stream().anyMatch(post ->
                post.getOrDefault("ext_args", "").contains(category))));
    }

    @Test
    public void shareOpensSharePanelAndSharesByMessage() throws Exception {
        NewProductActivity page = open(startApp(), "布洛芬", "布洛芬缓释胶囊 24粒");
        assertTrue(UserFlow.waitFor(() -> page.product != null));
        UserFlow.click(page.findViewById(R.id.imgGoShare));
        UserFlow.settle(500);
        assertEquals(View.VISIBLE, page.findViewById(R.id.top_nav_share_panel).getVisibility());

        // WeChat and Weibo go to the stand-ins (nothing is sent), Weibo with the product page; the message share hands the product page to the SMS app
        UserFlow.click(page.findViewById(R.id.btn_2_wx));
        UserFlow.drainStarted();
        UserFlow.click(page.findViewById(R.id.btn_2_wb));
        assertTrue(UserFlow.waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("Weibo stand-in: not posted: ")
                && l.msg.endsWith(" http://m.shop.example/product/1002.html"))));
        UserFlow.click(page.findViewById(R.id.btn_2_sms));
        Intent sms = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").contains("http://m.shop.example/product/1002"));
    }
}
