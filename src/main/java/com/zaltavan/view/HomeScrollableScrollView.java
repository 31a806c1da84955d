/*
 * A ScrollView that tracks whether it has reached the bottom of its content. Once there, with a
 * bottom view at least 100 px tall, it stops intercepting touches so its children receive them.
 * Each scroll change goes to an optional ScrollChangedListener before the bottom flag is updated.
 * Setters store a transparent view and height, a bottom view and a ListView. The constructor wires
 * a touch listener and a fling runnable built on this view, next to velocity-tracker helpers and
 * fling values derived from screen density.
 */
package com.zaltavan.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Scroller;

public class HomeScrollableScrollView extends ScrollView
{
    /**
     * Exponent used by getFlingDuration: the ratio of the two logarithms, computed once and shared
     * by all instances.
     */
    private static float flingDeceleration = (float)(Math.log(0.78) / Math.log(0.9));
    private View bottomView;
    private final float dpi;
    private float deceleration;
    private View transparentView;
    public boolean isNotAtBottom()
    {
        return notAtBottom;
    }
    private int transparentHeight = 0;
    ListView contentView;
    private View.OnTouchListener touchListener;

    Runnable settleRunnable;
    VelocityTracker velocityTracker;
    Scroller scroller;
    int minFlingVelocity;
    int maxFlingVelocity;
    /**
     * Stays true until onScrollChanged finds that the visible bottom edge has reached the scroll
     * range.
     */
    boolean notAtBottom = true;
    private float scrollFriction;
    private boolean hideFadingEdges;
    private ScrollChangedListener scrollChangedListener;

    public HomeScrollableScrollView(final Context context)
    {
        this(context, null);
    }

    public HomeScrollableScrollView(final Context context, final AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public HomeScrollableScrollView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        // Registers this view's own touch listener; a later setOnTouchListener call on this view
        // would replace it.
        touchListener = new HomeScrollTouchListener(this);
        settleRunnable = new HomeScrollFlingRunnable(this);
        scrollFriction = ViewConfiguration.getScrollFriction();
        hideFadingEdges = true;
        scroller = new Scroller(context);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setOnTouchListener(touchListener);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // dpi is density times 160; deceleration multiplies 386.0878 by dpi and by 0.84.
        dpi = context.getResources().getDisplayMetrics().density * 160F;
        deceleration = computeDeceleration(0.84F);
    }

    public void setTransparentView(View transparentView)
    {
        this.transparentView = transparentView;
    }

    public void setTransparetnHeight(int height)
    {
        transparentHeight = height;
    }

    public void setBottomView(View bottomView)
    {
        this.bottomView = bottomView;
    }

    public void setContentView(ListView listview)
    {
        contentView = listview;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        // Returning false lets the touch reach the children instead of being taken as this view's
        // scroll. The 100 is compared with the bottom view's pixel height.
        if (!notAtBottom && bottomView != null && bottomView.getHeight() >= 100)
        {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }

    /*
     * 滚动状态变化事件监听，如果滚动到底部了，就让listview可以滚动 否则，ListView不可以滚动
     */
    @Override
    protected void onScrollChanged(int newX, int newY, int prevX, int prevY)
    {
        super.onScrollChanged(newX, newY, prevX, prevY);
        // The listener runs before notAtBottom is updated, so isNotAtBottom called from it returns
        // the value from the previous scroll step.
        if (scrollChangedListener != null)
        {
            scrollChangedListener.onScrolled(this, newX, newY, prevX, prevY);
        }
        // Example: height 800, range 2000, scrollY 1200 gives 2000, which is not below 2000, so
        // the view counts as at the bottom.
        if (getHeight() + newY < computeVerticalScrollRange())
        {
            notAtBottom = true;
        }
        else
        {
            notAtBottom = false;
        }
        int scrollY = getScrollY();
        int alpha = transparentHeight - scrollY;
        if (alpha < 0){
            alpha = 0;
        }
        
        if (alpha > transparentHeight){
            alpha = transparentHeight;
        }
    }

    /**
     * Clears an existing tracker instead of obtaining another, so one tracker serves successive
     * gestures until it is recycled.
     */
    final void resetVelocityTracker()
    {
        if (velocityTracker == null)
        {
            velocityTracker = VelocityTracker.obtain();
        }
        else
        {
            velocityTracker.clear();
        }
    }

    final void ensureVelocityTracker()
    {
        if (velocityTracker == null)
        {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    final void recycleVelocityTracker()
    {
        if (velocityTracker != null)
        {
            // The reference is dropped after recycling, so the next reset or ensure call obtains a
            // fresh tracker.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    final int getFlingDuration(float velocity)
    {
        // Duration in ms is exp(ln(0.35·|v| / (friction·deceleration)) / (flingDeceleration − 1))
        // × 1000. When 0.35·|v| equals friction·deceleration the log is 0 and the result is 1000;
        // a velocity of 0 gives a log of −∞ and a duration of 0.
        return (int)(Math.exp(computeFlingLog(velocity) / (flingDeceleration - 1.0D)) * 1000.0D);
    }

    private double computeFlingLog(float velocity)
    {
        return Math.log(0.35F * Math.abs(velocity) / (scrollFriction * deceleration));
    }

    private float computeDeceleration(float friction)
    {
        return 386.0878F * dpi * friction;
    }

    public void setOnScrollChangedListener(ScrollChangedListener listener)
    {
        scrollChangedListener = listener;
    }

    @Override
    protected float getTopFadingEdgeStrength()
    {
        float f = 0.0F;
        if (!hideFadingEdges) {
            f = super.getTopFadingEdgeStrength();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            f = super.getTopFadingEdgeStrength();
        }
        return f;
    }

    @Override
    protected float getBottomFadingEdgeStrength()
    {
        float f = 0.0F;
        if (!hideFadingEdges) {
            f = super.getBottomFadingEdgeStrength();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            f = super.getBottomFadingEdgeStrength();
        }
        return f;
    }

    public static abstract interface ScrollChangedListener
    {
        public abstract void onScrolled(ScrollView scrollView, int x, int y, int oldX, int oldY);
    }

}
