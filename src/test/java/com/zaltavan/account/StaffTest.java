package com.zaltavan.account;

import static com.zaltavan.account.StandInRule.open;
import static com.zaltavan.account.StandInRule.rows;
import static com.zaltavan.account.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ListView;

import com.yiqjk.R;
import com.zaltavan.DuokebaoActivity;
import com.zaltavan.PrincipalActivity;
import com.zaltavan.ShopManagerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Staff screens: the shop manager's and principal's ranking pages, the group-purchase list, the customer chat. */
@RunWith(RobolectricTestRunner.class)
public class StaffTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void managerAndPrincipalOpenRankings() throws Exception {
        StandInRule.login("testuser", "test123");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        Activity manager = Robolectric.buildActivity(ShopManagerActivity.class).setup().get();
        manager.findViewById(R.id.store_performance).performClick();
        assertTrue(waitFor(() -> shadowOf(manager).peekNextStartedActivity() != null));
        Intent page = shadowOf(manager).getNextStartedActivity();
        assertEquals("门店业绩排行", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("condition").endsWith("ranking.html"));

        Activity principal = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        principal.findViewById(R.id.performance_ranking).performClick();
        assertTrue(waitFor(() -> shadowOf(principal).peekNextStartedActivity() != null));
        assertEquals("业绩排行", shadowOf(principal).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void identityCheckFailingClosesTheScreen() throws Exception {
        Activity manager = Robolectric.buildActivity(ShopManagerActivity.class).setup().get();
        System.setProperty("yiqjk.server", "http://127.0.0.1:1");
        manager.findViewById(R.id.store_performance).performClick();
        assertTrue(waitFor(manager::isFinishing));
        assertNull(shadowOf(manager).getNextStartedActivity());
    }

    @Test
    public void groupPurchaseListsAndOpensProducts() throws Exception {
        Activity customers = open(R.string.host_customers, null);
        ListView list = (ListView) customers.findViewById(R.id.pull_refresh_listview);
        // 感冒灵颗粒 at its group price, 12.50 of 15.00 (8.3折), 320 sold
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1));
        assertTrue(rows(list), rows(list).contains("8.3折 ￥12.50 感冒灵颗粒 10袋 ￥15.00 320"));
        list.performItemClick(null, 0, 0);
        assertEquals("1001", shadowOf(customers).getNextStartedActivity().getStringExtra("product_id"));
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
