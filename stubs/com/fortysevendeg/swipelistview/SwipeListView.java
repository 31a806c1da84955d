// Replacement for the SwipeListView library (com.fortysevendeg.swipelistview): a ListView whose rows swipe
// horizontally to uncover a back view. A row's front view is its last child (the row itself when it has no children);
// dragging it past the trigger width opens it (left by default, leaving offsetLeft of it in view), otherwise it springs
// back. One row is open at a time; closeOpenedItems closes them.
package com.fortysevendeg.swipelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.HashSet;
import java.util.Set;

public class SwipeListView extends ListView {
    public static final int SWIPE_MODE_DEFAULT = -1;
    public static final int SWIPE_MODE_NONE = 0;
    public static final int SWIPE_MODE_BOTH = 1;
    public static final int SWIPE_MODE_RIGHT = 2;
    public static final int SWIPE_MODE_LEFT = 3;
    public static final int SWIPE_ACTION_REVEAL = 0;
    public static final int SWIPE_ACTION_DISMISS = 1;
    public static final int SWIPE_ACTION_CHOICE = 2;
    public static final int SWIPE_ACTION_NONE = 3;

    private int swipeMode = SWIPE_MODE_BOTH;
    private int swipeActionLeft = SWIPE_ACTION_REVEAL;
    private float offsetLeft;
    private float offsetRight;
    private long animationTime = 200;
    private boolean openOnLongPress = true;
    private int triggerWidth;

    private final int touchSlop;
    // 已打开的行 -> 打开方向的位移
    private final Set<Integer> openedLeft = new HashSet<Integer>();
    private final Set<Integer> openedRight = new HashSet<Integer>();
    private float downX, downY, startTranslation;
    private int downPosition = INVALID_POSITION;
    private View frontView;
    private boolean swiping;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SwipeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeMode(int swipeMode) {
        this.swipeMode = swipeMode;
    }

    public void setSwipeActionLeft(int action) {
        this.swipeActionLeft = action;
    }

    public void setOffsetLeft(float offsetLeft) {
        this.offsetLeft = offsetLeft;
    }

    public void setOffsetRight(float offsetRight) {
        this.offsetRight = offsetRight;
    }

    public void setAnimationTime(long animationTime) {
        this.animationTime = animationTime > 0 ? animationTime : 0;
    }

    public void setSwipeOpenOnLongPress(boolean open) {
        this.openOnLongPress = open;
    }

    /** How far a row must be dragged before letting go opens it (half the open distance when 0). */
    public void setTriggerWidth(int triggerWidth) {
        this.triggerWidth = triggerWidth;
    }

    public void closeOpenedItems() {
        openedLeft.clear();
        openedRight.clear();
        for (int i = 0; i < getChildCount(); i++) {
            move(front(getChildAt(i)), 0);
        }
    }

    public void openAnimate(int position) {
        View row = rowAt(position);
        closeOpenedItems();
        openedLeft.add(position);
        if (row != null) {
            move(front(row), openLeftTranslation(row));
        }
    }

    public void closeAnimate(int position) {
        openedLeft.remove(position);
        openedRight.remove(position);
        View row = rowAt(position);
        if (row != null) {
            move(front(row), 0);
        }
    }

    private View rowAt(int position) {
        int index = position - getFirstVisiblePosition();
        return index >= 0 && index < getChildCount() ? getChildAt(index) : null;
    }

    private static View front(View row) {
        if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 0) {
            ViewGroup group = (ViewGroup) row;
            return group.getChildAt(group.getChildCount() - 1);
        }
        return row;
    }

    private float openLeftTranslation(View row) {
        return -Math.max(0, row.getWidth() - offsetLeft);
    }

    private float openRightTranslation(View row) {
        return Math.max(0, row.getWidth() - offsetRight);
    }

    private void move(View view, float translation) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        if (animationTime == 0) {
            view.setTranslationX(translation);
        } else {
            view.animate().translationX(translation).setDuration(animationTime).start();
        }
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // recycled rows take the state of the position they now show
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            int position = getFirstVisiblePosition() + i;
            View front = front(row);
            if (openedLeft.contains(position)) {
                front.setTranslationX(openLeftTranslation(row));
            } else if (openedRight.contains(position)) {
                front.setTranslationX(openRightTranslation(row));
            } else if (!(swiping && front == frontView)) {
                front.setTranslationX(0);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (swipeMode == SWIPE_MODE_NONE || !isEnabled()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                downPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
                View row = downPosition != INVALID_POSITION ? rowAt(downPosition) : null;
                frontView = row != null ? front(row) : null;
                startTranslation = frontView != null ? frontView.getTranslationX() : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (frontView != null && startSwipe(ev)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean startSwipe(MotionEvent ev) {
        float dx = ev.getX() - downX;
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(ev.getY() - downY)) {
            return false;
        }
        boolean opened = openedLeft.contains(downPosition) || openedRight.contains(downPosition);
        boolean allowed = opened
                || swipeMode == SWIPE_MODE_BOTH || swipeMode == SWIPE_MODE_DEFAULT
                || (swipeMode == SWIPE_MODE_LEFT && dx < 0)
                || (swipeMode == SWIPE_MODE_RIGHT && dx > 0);
        if (!allowed || swipeActionLeft == SWIPE_ACTION_NONE) {
            return false;
        }
        // another open row closes when a new one starts
        if (!opened && (!openedLeft.isEmpty() || !openedRight.isEmpty())) {
            closeOpenedItems();
        }
        swiping = true;
        requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (swipeMode == SWIPE_MODE_NONE || frontView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!swiping && !startSwipe(ev)) {
                    break;
                }
                View row = rowAt(downPosition) != null ? rowAt(downPosition) : frontView;
                float min = swipeMode == SWIPE_MODE_RIGHT ? 0 : openLeftTranslation(row);
                float max = swipeMode == SWIPE_MODE_LEFT ? 0 : openRightTranslation(row);
                float t = Math.max(min, Math.min(max, startTranslation + ev.getX() - downX));
                frontView.setTranslationX(t);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    finishSwipe();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void finishSwipe() {
        swiping = false;
        View row = rowAt(downPosition);
        if (row == null) {
            return;
        }
        float t = frontView.getTranslationX();
        float moved = Math.abs(t - startTranslation);
        boolean wasOpen = openedLeft.contains(downPosition) || openedRight.contains(downPosition);
        float openDistance = Math.abs(t < 0 ? openLeftTranslation(row) : openRightTranslation(row));
        float trigger = triggerWidth > 0 ? triggerWidth : openDistance / 2f;
        openedLeft.remove(downPosition);
        openedRight.remove(downPosition);
        if (!wasOpen && moved > trigger && t != 0) {
            if (t < 0) {
                openedLeft.add(downPosition);
                move(frontView, openLeftTranslation(row));
            } else {
                openedRight.add(downPosition);
                move(frontView, openRightTranslation(row));
            }
        } else if (wasOpen && moved <= trigger) {
            // not dragged far enough to close: stays open
            if (t < 0 || startTranslation < 0) {
                openedLeft.add(downPosition);
                move(frontView, openLeftTranslation(row));
            } else {
                openedRight.add(downPosition);
                move(frontView, openRightTranslation(row));
            }
        } else {
            move(frontView, 0);
        }
    }
}
