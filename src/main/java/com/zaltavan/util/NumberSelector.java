/*
 * The quantity stepper of the product screen's add-to-cart part; see ItemCounter.
 */
package com.zaltavan.util;

import android.widget.ImageView;
import android.widget.TextView;

import com.elvolix.common.util.ItemCounter;

public class NumberSelector extends ItemCounter {

    public NumberSelector(TextView textView, ImageView minusButton, ImageView plusButton,
                          int minusDisabledRes, int minusEnabledRes, int plusDisabledRes, int plusEnabledRes) {
        super(textView, minusButton, plusButton, minusDisabledRes, minusEnabledRes, plusDisabledRes, plusEnabledRes);
    }
}
