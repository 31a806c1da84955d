package com.zaltavan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

/**
 * Front/back switch of the body picture on the find-drug-by-body screen. The side last shown is
 * kept in inBackStack, which the product list reads to send frontBack (2 = back, 1 = front).
 */
public class BodyGenderToggle extends ToggleButton {

    /** true while the back of the body is shown. */
    public static boolean inBackStack;

    public BodyGenderToggle(Context context) {
        super(context);
    }

    public BodyGenderToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        inBackStack = checked;
    }
}
