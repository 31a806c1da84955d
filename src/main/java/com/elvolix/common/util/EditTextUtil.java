/*
 * Whether an input field holds no text.
 */
package com.elvolix.common.util;

import android.widget.TextView;

public final class EditTextUtil {

    private EditTextUtil() {
    }

    public static boolean isEmpty(TextView view) {
        return PriceFormatter.isEmpty(view);
    }
}
