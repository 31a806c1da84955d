/*
 * Page counter of the image browser ("2/5"): white text on a dark translucent background.
 */
package com.zaltavan.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class PhotoTextView extends TextView {

    public PhotoTextView(Context context) {
        super(context);
        init();
    }

    public PhotoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setTextColor(Color.WHITE);
        setBackgroundColor(0x80000000);
        setGravity(Gravity.CENTER);
    }
}
