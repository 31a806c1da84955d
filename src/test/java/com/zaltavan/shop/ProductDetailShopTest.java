package com.zaltavan.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elvolix.common.model.Product2;
import com.elvolix.common.model.ProductDetail2;

import com.yiqjk.R;
import com.yiqjk.standin.StandInServer;
import com.zaltavan.CommentActivity;
import com.zaltavan.LoginActivity;
import com.zaltavan.MainActivity;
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
import org.robolectric.shadows.ShadowToast;

/** The product route opens the detail screen with the server's price and stock; adding to the cart puts the product in the cart. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailShopTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = ShopTestServer.start();
    }

    @After
    public void tearDown() {
        ShopTestServer.stop(server);
    }

    private NewProductActivity open(String productId) {
        // as the product list opens it (ProductsItemClickListener)
        Intent intent = IntentFactory.createIntent(RuntimeEnvironment.getApplication(), R.string.host_product);
        intent.putExtra("storenum", 0);
        intent.putExtra("product_id", productId);
        return Robolectric.buildActivity(NewProductActivity.class, intent).setup().get();
    }

    private static TextView addButton(NewProductActivity detail) {
        return (TextView) detail.findViewById(R.id.addproduct_tocar);
    }

    @Test
    public void showsPriceAndStockFromServer() throws Exception {
        NewProductActivity inStock = open("1002");
        View root = inStock.getWindow().getDecorView();
        assertTrue("price not shown: " + ShopTestServer.texts(root),
                ShopTestServer.waitFor(() -> ShopTestServer.shows(root, "布洛芬缓释胶囊 24粒") && ShopTestServer.shows(root, "18.80")));
        assertTrue(ShopTestServer.waitFor(() -> "加入购物车".contentEquals(addButton(inStock).getText())));

        // 蒙脱石散 has no stock at the server
        NewProductActivity soldOut = open("1003");
        View root2 = soldOut.getWindow().getDecorView();
        assertTrue("price not shown: " + ShopTestServer.texts(root2),
                ShopTestServer.waitFor(() -> ShopTestServer.shows(root2, "21.00")));
        assertTrue("stock not shown: " + addButton(soldOut).getText(),
                ShopTestServer.waitFor(() -> "缺货".contentEquals(addButton(soldOut).getText())));
    }

    @Test
    public void addToCartPutsProductInCart() throws Exception {
        NewProductActivity detail = open("1002");
        assertTrue(ShopTestServer.waitFor(() -> detail.product != null && "加入购物车".contentEquals(addButton(detail).getText())));
        int before = MainActivity.cartManager.getCartCount(null);

        addButton(detail).performClick();
        ShopTestServer.settle();

        // no one signed in: the app's own cart store holds it
        boolean inCart = false;
        for (Product2 item : MainActivity.cartManager.getCartItems()) {
            inCart |= detail.product.productId.equals(item.productId) && item.quantity == 1;
        }
        assertTrue("product not in the cart", inCart);
        assertEquals(before + 1, MainActivity.cartManager.getCartCount(null));
    }

    @Test
    public void reviewsListTheProductsComments() throws Exception {
        // the detail the product page loaded from the server, handed on as the product page hands it
        NewProductActivity page = open("1001");
        assertTrue(ShopTestServer.waitFor(() -> page.product != null));
        ProductDetail2 product = (ProductDetail2) page.product;
        Intent intent = IntentFactory.createIntent(RuntimeEnvironment.getApplication(), R.string.host_product_comment);
        intent.putExtra("is_store", false);
        intent.putExtra("isPrescription", 0);
        intent.putExtra("detailVO", product);
        Activity reviews = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        ListView list = (ListView) reviews.findViewById(R.id.commentlist);
        assertTrue("reviews not listed: " + ShopTestServer.rows(list), ShopTestServer.waitFor(() ->
                ShopTestServer.lists(list, "效果不错，发货快。") && ShopTestServer.lists(list, "包装一般。")));
        assertEquals("(2)", ((TextView) reviews.findViewById(R.id.comment_category_all_num)).getText().toString());
    }

    @Test
    public void favouriteNeedsSignInThenIsKeptAtServer() throws Exception {
        NewProductActivity detail = open("1002");
        assertTrue(ShopTestServer.waitFor(() -> detail.product != null));
        detail.findViewById(R.id.new_product_fav).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        BuyFlow.login();
        detail.findViewById(R.id.new_product_fav).performClick();
        assertTrue(ShopTestServer.waitFor(() -> "收藏成功!".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(server.state().isFavorite(501, 1002));

        detail.findViewById(R.id.new_product_fav).performClick();
        assertTrue(ShopTestServer.waitFor(() -> "取消收藏成功!".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(server.state().isFavorite(501, 1002));
    }

    @Test
    public void shareOpensSharePanelAndSharesByMessage() throws Exception {
        NewProductActivity detail = open("1002");
        assertTrue(ShopTestServer.waitFor(() -> detail.product != null));
        detail.findViewById(R.id.imgGoShare_layout).performClick();
        ShopTestServer.settle();
        View panel = detail.findViewById(R.id.top_nav_share_panel);
        assertEquals(View.VISIBLE, panel.getVisibility());

        // WeChat goes to the stand-in (nothing is sent); the message share hands the product page to the SMS app
        detail.findViewById(R.id.btn_2_wx).performClick();
        detail.findViewById(R.id.btn_2_sms).performClick();
        Intent sms = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").contains("http://m.shop.example/product/"));
    }
}
