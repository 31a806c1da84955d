package com.zaltavan.buy;

import static com.zaltavan.UserFlow.*;
import static com.zaltavan.buy.BuyFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.yiqjk.R;
import com.yiqjk.standin.ShopState;
import com.zaltavan.OrderActivity;
import com.zaltavan.OrderDetailActivity;
import com.zaltavan.PackageDetailActivity;
import com.zaltavan.UserFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** 我的 → 我的订单: the user's orders, one of several products among them; an unpaid order is cancelled from the
 * list; a shipped order's 查看物流 opens its package and its receipt is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @Rule
    public UserFlow flow = new UserFlow();


    @Test
    public void ordersOfSeveralProductsAreListedAndCancelled() throws Exception {
        Map<Integer, Integer> lines = new LinkedHashMap<>();
        lines.put(1001, 1);
        lines.put(2001, 2);
        ShopState.Order two = BuyFlow.order(flow, 502, 1, lines); // waiting for payment
        two.createTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() - 3600 * 1000L)); // made an hour ago
        OrderActivity orders = BuyFlow.orders();
        reach(withText(orders.findViewById(R.id.common_title_tv), "我的订单")); // its title
        View list = orders.findViewById(R.id.myorder_list_listview);
        assertTrue("not listed: " + texts(list), waitFor(() -> shows(list, two.id)));
        ((ListView) list).scrollListBy(list.getHeight()); // swiped up: the seeded order below it
        assertTrue("not listed: " + texts(list), waitFor(() -> shows(list, "201612020001")));
        assertFalse(shows(list, "201612010001")); // testuser's order
        ((ListView) list).scrollListBy(-list.getHeight());
        View row = BuyFlow.row(list, "订单号：" + two.id);
        assertEquals(2, ((android.view.ViewGroup) row.findViewById(R.id.product_previews_content)).getChildCount());
        // its pay window (24 hours) has some 23 hours left, counted down beside 立即支付
        assertTrue(texts(row).toString(), shows(row, "立即支付") && text(row, R.id.tv_time_left_to_pay).startsWith("22:5"));

        BuyFlow.tapText(row, "取消订单");
        assertTrue(waitFor(() -> "取消订单成功!".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(7, two.status);
    }

    /** 待付款: below the order counting down its pay window, the order whose window has closed shows no countdown
     * (not the other order's, swiped up out of sight). */
    @Test
    public void anUnpaidOrderPastItsPayWindowShowsNoCountdown() throws Exception {
        Map<Integer, Integer> lines = new LinkedHashMap<>();
        lines.put(1001, 1);
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ShopState.Order closed = BuyFlow.order(flow, 502, 1, lines);
        closed.createTime = format.format(new java.util.Date(System.currentTimeMillis() - 48 * 3600 * 1000L)); // two days ago
        ShopState.Order open = BuyFlow.order(flow, 502, 1, lines);
        open.createTime = format.format(new java.util.Date(System.currentTimeMillis() - 3600 * 1000L)); // an hour ago
        OrderActivity orders = BuyFlow.orders();
        View list = orders.findViewById(R.id.myorder_list_listview);
        BuyFlow.tapText(orders.findViewById(R.id.order_tabbar), "待付款");
        assertTrue("not listed: " + texts(list), waitFor(() -> shows(list, open.id)));
        View row = BuyFlow.row(list, "订单号：" + open.id);
        assertTrue(texts(row).toString(), text(row, R.id.tv_time_left_to_pay).startsWith("22:5"));

        ((ListView) list).scrollListBy(list.getHeight()); // swiped up: the older order below it
        assertTrue("not listed: " + texts(list), waitFor(() -> shows(list, closed.id)));
        View left = BuyFlow.row(list, "订单号：" + closed.id);
        assertTrue(texts(left).toString(), shows(left, "立即支付"));
        assertFalse(texts(left).toString(), left.findViewById(R.id.tv_time_left_to_pay).isShown());
    }

    /** After 待发货, which has no orders, 您还没有购买过商品 goes again with 全部's order. */
    @Test
    public void emptyTabsWordsGoOnATabWithOrders() throws Exception {
        OrderActivity orders = BuyFlow.orders();
        View tabs = orders.findViewById(R.id.order_tabbar), list = orders.findViewById(R.id.myorder_list_listview);
        BuyFlow.tapText(tabs, "待发货");
        assertTrue(texts(orders.getWindow().getDecorView()).toString(), waitFor(() -> shows(orders, "您还没有购买过商品")));
        BuyFlow.tapText(tabs, "全部");
        assertTrue("not listed: " + texts(list), waitFor(() -> shows(list, "201612020001")));
        assertFalse(texts(orders.getWindow().getDecorView()).toString(), shows(orders, "您还没有购买过商品"));
    }

    /** A two-product order's pictures, in the list's horizontal strip and in its 订单详情, are loaded thumbnails. */
    @Test
    public void picturesOfAnOrderOfSeveralProductsLoadInTheListAndTheDetail() throws Exception {
        Map<Integer, Integer> lines = new LinkedHashMap<>();
        lines.put(1001, 1);
        lines.put(2001, 2);
        ShopState.Order two = BuyFlow.order(flow, 502, 1, lines);
        View list = BuyFlow.orders().findViewById(R.id.myorder_list_listview);
        assertTrue(waitFor(() -> shows(list, two.id)));
        View row = BuyFlow.row(list, "订单号：" + two.id);
        ViewGroup strip = (ViewGroup) row.findViewById(R.id.product_previews_content);
        assertEquals(2, strip.getChildCount());
        assertTrue("list pictures not loaded", waitFor(() -> picturesLoaded(strip)));
        assertFalse("the single product's picture above the strip", row.findViewById(R.id.product_preview).isShown());

        OrderDetailActivity detail = tap(row.findViewById(R.id.myorder_orderdetail_info_ll_id));
        assertTrue(texts(detail.getWindow().getDecorView()).toString(),
                waitFor(() -> text(detail, R.id.orderdetail_ordercode).contains(two.id)));
        ViewGroup detailStrip = (ViewGroup) reach(detail.findViewById(R.id.more_layout));
        assertEquals(2, detailStrip.getChildCount());
        assertTrue("detail pictures not loaded", waitFor(() -> picturesLoaded(detailStrip)));
    }

    private static boolean picturesLoaded(ViewGroup strip) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            android.graphics.drawable.Drawable d = ((ImageView) strip.getChildAt(i).findViewById(R.id.productdetail_interested_image)).getDrawable();
            if (d == null || !(d.getCurrent() instanceof GlideBitmapDrawable)) { // a square picture comes wrapped in Glide's SquaringDrawable
                return false;
            }
        }
        return true;
    }

    @Test
    public void shippedOrderShowsItsLogisticsAndIsReceived() throws Exception {
        ShopState.Order shipped = BuyFlow.order(flow, 502, 3, java.util.Collections.singletonMap(1001, 1));
        OrderActivity orders = BuyFlow.orders();
        View list = orders.findViewById(R.id.myorder_list_listview);
        assertTrue(waitFor(() -> shows(list, shipped.id)));
        View row = BuyFlow.row(list, "订单号：" + shipped.id);
        PackageDetailActivity pkg = tap(withText(row, "查看物流"));
        assertTrue(texts(pkg.getWindow().getDecorView()).toString(),
                waitFor(() -> text(pkg, R.id.packagedetail_ordercode).equals(shipped.id)));

        BuyFlow.tapText(BuyFlow.row(list, "订单号：" + shipped.id), "确认收货");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_two)); // 确认商品已收到？
        assertTrue(waitFor(() -> "签收成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(6, shipped.status);
    }
}
