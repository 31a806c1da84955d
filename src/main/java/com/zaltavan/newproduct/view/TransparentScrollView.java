/*
 * Scroll view of the product area. The top layout (the picture pager) is tracked so that a child
 * pager can tell whether the pictures are still on screen; scrolling reports how far the top
 * layout has scrolled away (0..1) to a listener.
 */
package com.zaltavan.newproduct.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class TransparentScrollView extends ScrollView {

    public interface OnScrollRatioListener {
        void onScrollRatio(float ratio);
    }

    private View topLayout;
    private OnScrollRatioListener ratioListener;

    public TransparentScrollView(Context context) {
        super(context);
    }

    public TransparentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransparentScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTopLayout(View topLayout) {
        this.topLayout = topLayout;
    }

    public View getTopLayout() {
        return topLayout;
    }

    public void setOnScrollRatioListener(OnScrollRatioListener listener) {
        this.ratioListener = listener;
    }

    /** True when this view cannot scroll further down (its end is shown). */
    public boolean isAtBottom() {
        View child = getChildAt(0);
        return child == null || getScrollY() + getHeight() >= child.getHeight();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (ratioListener != null && topLayout != null && topLayout.getHeight() > 0) {
            ratioListener.onScrollRatio(Math.min(1f, Math.max(0f, t / (float) topLayout.getHeight())));
        }
    }
}
