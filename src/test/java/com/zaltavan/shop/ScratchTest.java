package com.zaltavan.shop;

import static com.zaltavan.UserFlow.shows;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.texts;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.HomeActivity;
import com.zaltavan.UserFlow;
import com.zaltavan.newproduct.NewProductActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Rule
    public UserFlow flow = new UserFlow();
    /** Picking up in a store: cart → 结算 → pay and delivery → 门店自提 → the stores list; the chosen store is kept. */
    @Test
    public void pickUpStoreIsChosenFromTheStoresList() throws Exception {
        HomeActivity home = UserFlow.startSignedIn("testuser", "test123");
        System.out.println("DBG1 " + com.elvolix.common.AppConfig.userId + " " + com.elvolix.common.AppConfig.token);
        UserFlow.settle(2000);
        System.out.println("DBG2 " + com.elvolix.common.AppConfig.userId + " " + com.elvolix.common.AppConfig.token);
        NewProductActivity page = ShopTestServer.openRow(ShopTestServer.search(home, "布洛芬"), "布洛芬缓释胶囊 24粒");
        TextView add = (TextView) page.findViewById(R.id.addproduct_tocar);
        assertTrue(UserFlow.waitFor(() -> "加入购物车".contentEquals(add.getText())));
        add.performClick();
        assertTrue(UserFlow.waitFor(() -> "1".contentEquals(((TextView) page.findViewById(R.id.cartnum_label)).getText())));
        System.out.println("DBG3 " + com.elvolix.common.AppConfig.userId + " " + com.elvolix.common.AppConfig.token);
        Activity cart = tap(page, R.id.new_product_car);
        UserFlow.waitFor(() -> shows(ShopTestServer.root(cart), "布洛芬缓释胶囊 24粒"));
        Activity settlement = tap(cart, R.id.cart_submit_btn);
        assertTrue("settlement: " + texts(ShopTestServer.root(settlement)) + " cart " + texts(ShopTestServer.root(cart)) + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), UserFlow.waitFor(() -> shows(ShopTestServer.root(settlement), "张三")));
        Activity delivery = tap(settlement, R.id.order_paytype_layout);
        View root = ShopTestServer.root(delivery);
        assertTrue("delivery ways: " + texts(root), UserFlow.waitFor(() -> shows(root, "门店自提")));
        View pickUp = UserFlow.withText(root, "门店自提");
        while (!pickUp.isClickable()) {
            pickUp = (View) pickUp.getParent();
        }
        pickUp.performClick();
        assertTrue(UserFlow.waitFor(() -> delivery.findViewById(R.id.ziti_base_layout) != null
                && delivery.findViewById(R.id.ziti_base_layout).isShown()));
        Activity stores = tap(delivery, R.id.ziti_base_layout);
        ListView list = (ListView) stores.findViewById(R.id.vender_list_view);
        assertTrue("stores not listed: " + ShopTestServer.rows(list), UserFlow.waitFor(() ->
                ShopTestServer.lists(list, "儿童健康药房") && ShopTestServer.lists(list, "北京市海淀区中关村大街5号")));
        list.getChildAt(0).findViewById(R.id.vender_item_title_view).performClick();
        assertTrue(stores.isFinishing());
        UserFlow.returnResult(delivery, stores);
        assertTrue("store not kept: " + texts(root), shows(root, "儿童健康药房"));
    }
}
