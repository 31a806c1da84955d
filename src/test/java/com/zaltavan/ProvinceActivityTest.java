package com.zaltavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.yiqjk.R;
import com.zaltavan.adapter.ProvinceAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The province list groups the delivery provinces under their initials; picking a province
 * returns its name to the caller, tapping an initial does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ProvinceActivityTest {

    @Test
    public void pickingProvinceReturnsItsName() {
        ProvinceActivity activity = Robolectric.buildActivity(ProvinceActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        ProvinceAdapter adapter = activity.adapter;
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

        list.performItemClick(null, province, province);

        assertTrue(activity.isFinishing());
        assertEquals(1111, shadowOf(activity).getResultCode());
        assertEquals(name, shadowOf(activity).getResultIntent().getStringExtra("provinceName"));
    }

    @Test
    public void tappingInitialDoesNothing() {
        ProvinceActivity activity = Robolectric.buildActivity(ProvinceActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listview);
        assertFalse(activity.adapter.getItemAt(2).isHeader());

        list.performItemClick(null, 2, 2);

        assertFalse(activity.isFinishing());
    }
}
