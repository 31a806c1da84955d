/*
 * Container of the product's image-text detail. While it is touched the parents are asked not to
 * take the gesture, so the detail scrolls on its own.
 */
package com.zaltavan.newproduct.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class ControlScrollRelativeLayout extends RelativeLayout {

    public ControlScrollRelativeLayout(Context context) {
        super(context);
    }

    public ControlScrollRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlScrollRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
