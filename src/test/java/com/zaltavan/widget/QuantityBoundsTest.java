package com.zaltavan.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;

import com.zaltavan.module.cart.QuantityController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The cart's quantity field: a number typed beyond the item's bounds is clamped to them, and the
 * button that would leave the bounds is disabled.
 */
@RunWith(RobolectricTestRunner.class)
public class QuantityBoundsTest {

    @Test
    public void typedQuantityIsClampedToBounds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView minus = new ImageView(activity);
        ImageView plus = new ImageView(activity);
        EditText field = new EditText(activity);
        field.setText("2");
        final String[] told = new String[1];
        new QuantityController(activity, minus, plus, field, 1, 5, text -> told[0] = text);

        field.setText("12");
        assertEquals("5", field.getText().toString());
        assertFalse(plus.isEnabled());
        assertTrue(minus.isEnabled());
        assertEquals("5", told[0]);

        field.setText("0");
        assertEquals("1", field.getText().toString());
        assertFalse(minus.isEnabled());
        assertTrue(plus.isEnabled());
        assertEquals("1", told[0]);

        plus.performClick();
        assertEquals("2", field.getText().toString());
    }
}
