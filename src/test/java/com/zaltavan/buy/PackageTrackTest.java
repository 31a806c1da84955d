package com.zaltavan.buy;

import static com.zaltavan.buy.BuyFlow.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.yiqjk.R;
import com.yiqjk.standin.ShopState;
import com.zaltavan.PackageDetailActivity;
import com.zaltavan.PackageTrackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The package tracking screen lists the user's order and its package detail shows that order. */
@RunWith(RobolectricTestRunner.class)
public class PackageTrackTest {

    @Rule
    public BuyFlow flow = new BuyFlow();

    @Test
    public void orderPackageIsShown() throws Exception {
        BuyFlow.login();
        ShopState state = flow.server.state();
        ShopState.Order order = state.createOrder(state.byId(501), Collections.singletonMap(1001, 1),
                state.addresses.values().iterator().next(), null, 2, 1, ""); // 感冒灵颗粒, cash on delivery
        // no route names the tracking screen: it is started as it is, by its class
        PackageTrackActivity track = Robolectric.buildActivity(PackageTrackActivity.class,
                new Intent()).setup().get();
        ListView list = (ListView) track.findViewById(R.id.package_tracks_list);
        assertTrue("order not listed: " + BuyFlow.texts(track.getWindow().getDecorView()),
                waitFor(() -> BuyFlow.shows(list, order.id)));

        list.getChildAt(0).findViewById(R.id.package_info).performClick();
        Intent next = BuyFlow.started(PackageDetailActivity.class);
        assertNotNull("package detail not opened: " + ShadowToast.getTextOfLatestToast(), next);
        PackageDetailActivity detail = BuyFlow.start(next);
        View page = detail.getWindow().getDecorView();
        assertTrue("package not shown: " + BuyFlow.texts(page),
                waitFor(() -> BuyFlow.text(detail, R.id.packagedetail_ordercode).equals(order.id)));
    }
}
