package com.zaltavan.account;

import static com.zaltavan.account.StandInRule.open;
import static com.zaltavan.account.StandInRule.rows;
import static com.zaltavan.account.StandInRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.a.a.v;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiManager;
import com.elvolix.common.api.ApiResponse;
import com.yiqjk.R;
import com.zenlavel.android.core.network.ResultCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/** Favourites: a product the user added is listed; with none added the empty notice shows. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void addedProductIsListed() throws Exception {
        StandInRule.login("testuser", "test123");
        // as the product page's "add to favourites" sends it
        Map<String, String> params = new HashMap<>();
        params.put("method", "customer.addfav");
        params.put("pid", "1001");
        params.put("userid", "" + AppConfig.userId);
        params.put("username", AppConfig.getRawUserName());
        params.put("token", AppConfig.token);
        AtomicReference<Object> answer = new AtomicReference<>();
        ApiManager.currentTimestamp().addFavorite(new ResultCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse result) {
                answer.set(result);
            }

            @Override
            public void onFailure(v error) {
                answer.set(error);
            }
        }, params);
        assertTrue(waitFor(() -> answer.get() != null));
        assertTrue(String.valueOf(answer.get()), answer.get() instanceof ApiResponse);

        Activity favorites = open(R.string.host_favorite, null);
        ListView list = (ListView) favorites.findViewById(R.id.favorite_listview);
        assertTrue(waitFor(() -> rows(list).contains("感冒灵颗粒")));
        assertEquals(View.GONE, favorites.findViewById(R.id.favorite_product_null_linear).getVisibility());
    }

    @Test
    public void noFavoritesShowsNotice() throws Exception {
        StandInRule.login("testuser", "test123");
        Activity favorites = open(R.string.host_favorite, null);
        assertTrue(waitFor(() -> favorites.findViewById(R.id.favorite_product_null_linear).getVisibility() == View.VISIBLE));
    }
}
