package com.zaltavan.buy;

import static com.zaltavan.UserFlow.*;
import static com.zaltavan.buy.BuyFlow.inRow;
import static com.zaltavan.buy.BuyFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import com.yiqjk.R;
import com.yiqjk.standin.ShopState;
import com.zaltavan.CartActivity;
import com.zaltavan.HomeActivity;
import com.zaltavan.UserFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

/** The cart: products added from their pages go into the signed-in user's cart (or the phone's cart, sent at
 * sign-in); − and + change the count; unticked products are not priced; 编辑 deletes the ticked products. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Rule
    public UserFlow flow = new UserFlow();

    private int count(int userId, int productId) {
        ShopState.CartLine line = flow.server.state().cartLine(userId, productId);
        return line == null ? 0 : line.count;
    }

    @Test
    public void productPageAddsToTheSignedInUsersCart() throws Exception {
        HomeActivity home = startSignedIn("seconduser", "test456");
        CartActivity cart = BuyFlow.cart(BuyFlow.addToCart(home, "布洛芬", "布洛芬缓释胶囊 24粒"));
        assertEquals(1, count(502, 1002));
        assertTrue(flow.server.state().cartOf(501).isEmpty());
        View list = cart.findViewById(R.id.cart_product_list);
        assertTrue(texts(list).toString(), shows(list, "布洛芬缓释胶囊 24粒"));
        assertEquals("￥18.80", text(cart, R.id.cart_total_price_tv));
    }

    @Test
    public void signedOutCartGoesToTheUserAtSignIn() throws Exception {
        HomeActivity home = startApp();
        CartActivity cart = BuyFlow.cart(BuyFlow.addToCart(home, "布洛芬", "布洛芬缓释胶囊 24粒"));
        View list = cart.findViewById(R.id.cart_product_list);
        assertTrue(texts(cart.getWindow().getDecorView()).toString(), shows(list, "布洛芬缓释胶囊 24粒"));
        assertEquals("￥18.80", text(cart, R.id.cart_total_price_tv));

        signIn(home, "seconduser", "test456");
        assertTrue("not sent to the user's cart", waitFor(() -> count(502, 1002) == 1));
        assertTrue(flow.server.state().cartOf(501).isEmpty());
    }

    @Test
    public void signedOutCartStaysWhenItIsRefusedAtSignIn() throws Exception {
        HomeActivity home = startApp();
        BuyFlow.addToCart(home, "布洛芬", "布洛芬缓释胶囊 24粒");
        ShopState.Product product = flow.server.state().products.get(1002);
        int stock = product.stock;
        product.stock = 0; // sold out meanwhile: the server refuses the cart sent at sign-in (库存不足)
        signIn(home, "seconduser", "test456");
        settle(1000);
        assertEquals(0, count(502, 1002));

        product.stock = stock;
        drainStarted();
        startApp(); // started again, the app signs in with the kept password and sends the phone's cart once more
        assertTrue("the phone's cart was lost", waitFor(() -> count(502, 1002) == 1));
    }

    @Test
    public void minusAndPlusChangeTheCount() throws Exception {
        HomeActivity home = startSignedIn("seconduser", "test456");
        CartActivity cart = BuyFlow.cart(BuyFlow.addToCart(home, "布洛芬", "布洛芬缓释胶囊 24粒"));
        View list = cart.findViewById(R.id.cart_product_list);
        Drawable minus = ((ImageButton) inRow(list, "布洛芬缓释胶囊 24粒", R.id.cart_normal_num_minus_btn)).getDrawable();
        Drawable plus = ((ImageButton) inRow(list, "布洛芬缓释胶囊 24粒", R.id.cart_normal_num_plus_btn)).getDrawable();
        assertTrue("− and + look alike", minus != null && plus != null && minus.getConstantState() != plus.getConstantState());
        click(inRow(list, "布洛芬缓释胶囊 24粒", R.id.cart_normal_num_plus_btn));
        assertTrue("plus: " + count(502, 1002), waitFor(() -> count(502, 1002) == 2
                && text(cart, R.id.cart_total_price_tv).equals("￥37.60")));
        click(inRow(list, "布洛芬缓释胶囊 24粒", R.id.cart_normal_num_minus_btn));
        assertTrue("minus: " + count(502, 1002), waitFor(() -> count(502, 1002) == 1
                && text(cart, R.id.cart_total_price_tv).equals("￥18.80")));
        settle(500);
        assertEquals(1, count(502, 1002));
        assertTrue(shows(list, "布洛芬缓释胶囊 24粒"));
    }

    @Test
    public void untickedProductIsNotPriced() throws Exception {
        HomeActivity home = startSignedIn("seconduser", "test456");
        BuyFlow.addToCart(home, "布洛芬", "布洛芬缓释胶囊 24粒");
        CartActivity cart = BuyFlow.cart(BuyFlow.addToCart(home, "维生素", "维生素C片 100片"));
        View list = cart.findViewById(R.id.cart_product_list);
        assertTrue(waitFor(() -> text(cart, R.id.cart_total_price_tv).equals("￥57.80")));
        click(inRow(list, "维生素C片 100片", R.id.cart_product_checkbox_container));
        assertTrue("total: " + text(cart, R.id.cart_total_price_tv),
                waitFor(() -> text(cart, R.id.cart_total_price_tv).equals("￥18.80")));
        assertEquals("￥28.80", text(cart, R.id.cart_pay_price_tv)); // with the 10 yuan fare below 99
        assertTrue(shows(list, "维生素C片 100片"));
    }

    @Test
    public void editDeletesTheTickedProducts() throws Exception {
        HomeActivity home = startSignedIn("seconduser", "test456");
        BuyFlow.addToCart(home, "布洛芬", "布洛芬缓释胶囊 24粒");
        CartActivity cart = BuyFlow.cart(BuyFlow.addToCart(home, "维生素", "维生素C片 100片"));
        View list = cart.findViewById(R.id.cart_product_list);
        assertTrue(waitFor(() -> shows(list, "维生素C片 100片")));
        View edit = cart.findViewById(R.id.title_right_layout); // the title bar's 编辑
        assertTrue(texts(cart.getWindow().getDecorView()).toString(), edit != null && shows(edit, "编辑"));
        click(edit);
        assertTrue(shows(edit, "完成"));
        View row = BuyFlow.row(list, "维生素C片 100片");
        assertTrue("price and stepper twice in 编辑: " + texts(row), Collections.frequency(texts(row), text(row, R.id.cart_product_edit_price_tv)) == 1
                && !row.findViewById(R.id.cart_normal_num_plus_btn).isShown());
        click(inRow(list, "维生素C片 100片", R.id.cart_product_checkbox_container));
        click(cart.findViewById(R.id.cart_delete_btn));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue("not deleted", waitFor(() -> count(502, 2001) == 0 && !shows(list, "维生素C片 100片")));
        assertEquals(1, count(502, 1002));
        assertTrue(shows(list, "布洛芬缓释胶囊 24粒"));
    }
}
