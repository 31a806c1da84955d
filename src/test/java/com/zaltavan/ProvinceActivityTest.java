package com.zaltavan;

import static com.zaltavan.UserFlow.returnResult;
import static com.zaltavan.UserFlow.startApp;
import static com.zaltavan.UserFlow.tap;
import static com.zaltavan.UserFlow.pickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.adapter.ProvinceAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 我的 → 定位: the province list groups the delivery provinces under their initials; picking a province shows it
 * in my centre, tapping an initial does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ProvinceActivityTest {

    @Rule
    public UserFlow flow = new UserFlow();

    private Activity mine;

    private ProvinceActivity openProvinces() throws Exception {
        mine = tap(startApp(), R.id.navigation_user_btn);
        return tap(mine, R.id.myyiwang_location_ll);
    }

    @Test
    public void pickedProvinceShowsInMyCentre() throws Exception {
        ProvinceActivity provinces = openProvinces();
        ListView list = (ListView) provinces.findViewById(R.id.listview);
        ProvinceAdapter adapter = provinces.adapter;
        // rows 0 and 1 are the "#" row and the location row; row 2 is the first initial
        int province = -1;
        for (int i = 2; i < adapter.getCount(); i++) {
            if (adapter.getItemAt(i).isHeader()) {
                province = i;
                break;
            }
        }
        assertTrue(province > 2);
        String name = adapter.getItemAt(province).getName();

        pickRow(list, name);

        assertTrue(provinces.isFinishing());
        returnResult(mine, provinces);
        assertEquals(name, ((TextView) mine.findViewById(R.id.myyiwang_location_city_name)).getText().toString());
    }

    @Test
    public void tappingInitialDoesNothing() throws Exception {
        ProvinceActivity provinces = openProvinces();
        ListView list = (ListView) provinces.findViewById(R.id.listview);
        assertFalse(provinces.adapter.getItemAt(2).isHeader());

        pickRow(list, provinces.adapter.getItemAt(2).getName());

        assertFalse(provinces.isFinishing());
    }
}
