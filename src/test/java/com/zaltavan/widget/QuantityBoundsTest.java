package com.zaltavan.widget;

import static com.zaltavan.UserFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.MPCheckOrderAcivity;
import com.zaltavan.UserFlow;
import com.zaltavan.buy.BuyFlow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The quantity field (the prescription demand's, 阿莫西林胶囊 with 50 in stock): a number typed beyond the
 * bounds is clamped to them, the button that would leave the bounds is disabled, and the demand is priced
 * for the number kept.
 */
@RunWith(RobolectricTestRunner.class)
public class QuantityBoundsTest {

    @Rule
    public UserFlow flow = new UserFlow();

    @Test
    public void typedQuantityIsClampedToBounds() throws Exception {
        MPCheckOrderAcivity demand = tap(BuyFlow.productPage(startSignedIn("seconduser", "test456"),
                "阿莫西林", "阿莫西林胶囊 24粒"), R.id.addproduct_tocar);
        EditText field = (EditText) demand.findViewById(R.id.editNum);
        ImageButton minus = (ImageButton) demand.findViewById(R.id.imgBtnSub);
        ImageButton plus = (ImageButton) demand.findViewById(R.id.imgBtnPlus);
        TextView count = (TextView) demand.findViewById(R.id.textProductCount);
        assertTrue("demand not shown", waitFor(() -> "X1".contentEquals(count.getText())));
        assertTrue("− and + look alike", minus.getDrawable() != null && plus.getDrawable() != null
                && minus.getDrawable().getConstantState() != plus.getDrawable().getConstantState());

        type(field, "120");
        assertEquals("50", field.getText().toString());
        assertFalse(plus.isEnabled());
        assertTrue(minus.isEnabled());
        assertTrue(count.getText().toString(), waitFor(() -> "X50".contentEquals(count.getText())));

        type(field, "0");
        assertEquals("1", field.getText().toString());
        assertFalse(minus.isEnabled());
        assertTrue(plus.isEnabled());
        assertTrue(count.getText().toString(), waitFor(() -> "X1".contentEquals(count.getText())));

        click(plus);
        assertEquals("2", field.getText().toString());
    }
}
