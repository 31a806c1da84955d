package com.zaltavan.buy;

import static com.zaltavan.buy.BuyFlow.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.yiqjk.R;
import com.zaltavan.PersonalTailorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed-in user's personal tailor screen lists the shop's top categories to choose health tags from. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTailorTest {

    @Rule
    public BuyFlow flow = new BuyFlow();

    @Test
    public void categoriesAreListed() throws Exception {
        BuyFlow.login();
        PersonalTailorActivity tailor = BuyFlow.open(R.string.host_personal_tailor, null);
        View page = tailor.getWindow().getDecorView();
        assertTrue("categories not listed: " + BuyFlow.texts(page), waitFor(() -> BuyFlow.shows(page, "中西药品")));
    }
}
