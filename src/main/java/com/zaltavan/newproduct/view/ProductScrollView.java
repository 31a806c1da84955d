/*
 * Two-page vertical container of the product page: the first child is the product area (a
 * scroll view), the second the image-text detail. Pulling up past the end of the product area
 * slides the detail in (OnScrollToWebListener.onReachWebView, state false); pulling down while the
 * detail is at its top slides the product area back (state true).
 */
package com.zaltavan.newproduct.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class ProductScrollView extends ViewGroup {

    public interface OnScrollToWebListener {
        void onReachWebView();
    }

    public interface OnStateChangeListener {
        /** true: the product area is shown; false: the image-text detail is shown. */
        void onStateChanged(boolean newState);
    }

    private static final float PULL_RATIO = 0.2f;

    private final Scroller scroller;
    private final int touchSlop;
    private OnScrollToWebListener scrollToWebListener;
    private OnStateChangeListener stateListener;
    private boolean showingWeb = false;
    private float downY;
    private float lastY;
    private boolean dragging;

    public ProductScrollView(Context context) {
        this(context, null);
    }

    public ProductScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setScrollToWebView(OnScrollToWebListener listener) {
        this.scrollToWebListener = listener;
    }

    public void setListener(OnStateChangeListener listener) {
        this.stateListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, top, r - l, top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
    }

    private boolean childAtEnd(View child, int direction) {
        return child == null || !child.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    if (!showingWeb && dy < 0 && childAtEnd(getChildAt(0), 1)) {
                        dragging = true;
                    } else if (showingWeb && dy > 0 && childAtEnd(getChildAt(1), -1)) {
                        dragging = true;
                    }
                }
                lastY = ev.getY();
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (lastY - ev.getY());
                int max = getHeight();
                int target = Math.max(0, Math.min(max, getScrollY() + dy));
                scrollTo(0, target);
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                int threshold = (int) (getHeight() * PULL_RATIO);
                if (!showingWeb) {
                    showPage(getScrollY() > threshold);
                } else {
                    showPage(getScrollY() > getHeight() - threshold);
                }
                return true;
            default:
                return true;
        }
    }

    /** Slides to the detail (true) or the product area (false) and reports the change. */
    public void showPage(boolean web) {
        int target = web ? getHeight() : 0;
        scroller.startScroll(0, getScrollY(), 0, target - getScrollY(), 300);
        invalidate();
        if (web != showingWeb) {
            showingWeb = web;
            if (web && scrollToWebListener != null) {
                scrollToWebListener.onReachWebView();
            }
            if (stateListener != null) {
                stateListener.onStateChanged(!web);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}
