package com.zaltavan.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elvolix.common.model.Product2;

import com.yiqjk.R;
import com.yiqjk.standin.StandInServer;
import com.zaltavan.MainActivity;
import com.zaltavan.newproduct.NewProductActivity;
import com.zaltavan.util.IntentFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
}
