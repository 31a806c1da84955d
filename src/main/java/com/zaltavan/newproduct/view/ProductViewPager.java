/*
 * The product screen's tab pager. While the product page shows its image-text detail (atBottom is
 * false) horizontal drags belong to the detail, so the pager does not page on them.
 */
package com.zaltavan.newproduct.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ProductViewPager extends ViewPager {

    /** Set by the product fragment's scroll state: true while the product area is shown. */
    public boolean atBottom = true;

    public ProductViewPager(Context context) {
        super(context);
    }

    public ProductViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return atBottom && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return atBottom && super.onTouchEvent(ev);
    }
}
