/*
 * Picture pager at the top of the product page. A horizontal drag on it is kept from the parent
 * TransparentScrollView, so swiping pictures does not scroll the page.
 */
package com.zaltavan.newproduct.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ProductAutoScrollViewPager extends ViewPager {

    private TransparentScrollView parentScrollView;
    private float downX;
    private float downY;

    public ProductAutoScrollViewPager(Context context) {
        super(context);
    }

    public ProductAutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentTransparentScrollView(TransparentScrollView scrollView) {
        this.parentScrollView = scrollView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (parentScrollView != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    parentScrollView.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    boolean horizontal = Math.abs(ev.getX() - downX) >= Math.abs(ev.getY() - downY);
                    parentScrollView.requestDisallowInterceptTouchEvent(horizontal);
                    break;
                default:
                    parentScrollView.requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
