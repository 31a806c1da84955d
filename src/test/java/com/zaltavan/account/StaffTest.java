package com.zaltavan.account;

import static com.zaltavan.UserFlow.click;
import static com.zaltavan.UserFlow.follow;
import static com.zaltavan.UserFlow.startSignedIn;
import static com.zaltavan.UserFlow.waitFor;
import static com.zaltavan.UserFlow.rows;
import static com.zaltavan.UserFlow.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.ClerkActivity;
import com.zaltavan.CustomersActivity;
import com.zaltavan.DuokebaoActivity;
import com.zaltavan.PrincipalActivity;
import com.zaltavan.ShopManagerActivity;
import com.zaltavan.UserFlow;
import com.zaltavan.newproduct.NewProductActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Staff screens: the clerk's, shop manager's and principal's ranking pages, the customer chat (no screen of the
 * program opens these; they are started as their manifest entries allow, with no extras, the chat with the id it
 * reads); the group-purchase list from a page's link.
 */
@RunWith(RobolectricTestRunner.class)
public class StaffTest {

    @Rule
    public UserFlow flow = new UserFlow();

    /** Taps the view and returns the page the identity check lets the staff screen open. */
    private static Intent pageFrom(Activity staff, int id) throws Exception {
        UserFlow.drainStarted();
        click(staff.findViewById(id));
        Intent[] page = new Intent[1];
        assertTrue(waitFor(() -> (page[0] = UserFlow.nextStarted()) != null));
        assertFalse(staff.isFinishing());
        return page[0];
    }

    @Test
    public void staffOpenTheirRankings() throws Exception {
        startSignedIn("testuser", "test123");
        ClerkActivity clerk = Robolectric.buildActivity(ClerkActivity.class).setup().get();
        assertEquals("我是店员", ((TextView) clerk.findViewById(R.id.role_option_title_tv)).getText().toString());
        Intent page = pageFrom(clerk, R.id.my_performance_ranking);
        assertEquals(page.toString(), "我的业绩排行", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("condition").endsWith("ranking.html"));
        // the title's 编辑 and back
        assertEquals("完善个人资料", pageFrom(clerk, R.id.title_editor_layout).getStringExtra("title"));
        click(clerk.findViewById(R.id.title_back_layout));
        assertTrue(clerk.isFinishing());

        page = pageFrom(Robolectric.buildActivity(ShopManagerActivity.class).setup().get(), R.id.store_performance);
        assertEquals("门店业绩排行", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("condition").endsWith("ranking.html"));

        page = pageFrom(Robolectric.buildActivity(PrincipalActivity.class).setup().get(), R.id.performance_ranking);
        assertEquals("业绩排行", page.getStringExtra("title"));
    }

    @Test
    public void identityCheckFailingClosesTheScreen() throws Exception {
        Activity manager = Robolectric.buildActivity(ShopManagerActivity.class).setup().get();
        System.setProperty("yiqjk.server", "http://127.0.0.1:1");
        UserFlow.drainStarted();
        click(manager.findViewById(R.id.store_performance));
        assertTrue(waitFor(manager::isFinishing));
        assertNull(UserFlow.nextStarted());
    }

    @Test
    public void groupPurchaseListsAndOpensProducts() throws Exception {
        FragmentActivity page = ShareTest.pintuanPage();
        // the page's link to the group purchases
        WebView web = ShareTest.browser(page);
        UserFlow.drainStarted();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "yictrl://groupPurchase");
        CustomersActivity customers = follow();
        ListView list = (ListView) customers.findViewById(R.id.pull_refresh_listview);
        // 感冒灵颗粒 at its group price, 12.50 of 15.00 (8.3折), 320 sold
        assertTrue(rows(list), waitFor(() -> rows(list).contains("8.3折 ￥12.50 感冒灵颗粒 10袋 ￥15.00 320")));
        NewProductActivity product = tapRow(list, "感冒灵颗粒");
        assertEquals("1001", product.getIntent().getStringExtra("product_id"));
    }

    @Test
    public void chatOpensItsSession() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("chatdid", "7");
        Activity chat = Robolectric.buildActivity(DuokebaoActivity.class, new Intent().putExtras(extras)).setup().get();
        assertEquals("http://chat.example/webchat/chat.aspx?siteid=666666&did=7&e=android",
                shadowOf((WebView) chat.findViewById(R.id.duokebao)).getLastLoadedUrl());
    }
}
