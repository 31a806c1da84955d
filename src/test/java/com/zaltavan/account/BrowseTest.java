package com.zaltavan.account;

import static com.zaltavan.account.StandInRule.open;
import static com.zaltavan.account.StandInRule.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.elvolix.common.model.Product2;
import com.yiqjk.R;
import com.zaltavan.localdb.NormalDbHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Browse history: a product the user viewed is listed; with none viewed the empty notice shows. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void viewedProductIsListed() throws Exception {
        Product2 product = new Product2();
        product.productId = "1001";
        product.productNo = "P1001";
        product.productName = "维生素C片";
        product.price = 12.5;
        // as the product page records a visit
        new NormalDbHelper(RuntimeEnvironment.getApplication()).addBrowseRecord(product);

        Activity browse = open(R.string.host_browse, null);
        ListView list = (ListView) browse.findViewById(R.id.recently_browse_listview);
        assertTrue(rows(list), rows(list).contains("维生素C片"));
        assertEquals(View.VISIBLE, browse.findViewById(R.id.browse_data).getVisibility());
        assertEquals(View.GONE, browse.findViewById(R.id.browse_null).getVisibility());
    }

    @Test
    public void emptyHistoryShowsNotice() throws Exception {
        Activity browse = open(R.string.host_browse, null);
        assertEquals(View.VISIBLE, browse.findViewById(R.id.browse_null).getVisibility());
        assertEquals(View.GONE, browse.findViewById(R.id.browse_data).getVisibility());
    }
}
