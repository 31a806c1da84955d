package com.zaltavan.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新: a header above a refreshable view (made by the subclass). When the refreshable view
 * is at its top, dragging down pulls the header in; letting go far enough starts a refresh and
 * tells the {@link OnRefreshListener}; {@link #onRefreshComplete()} folds the header again.
 */
public abstract class PullToRefreshBase extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnScrollChangedListener {
        void onScroll(int left, int top, int oldLeft, int oldTop);
    }

    private static final float FRICTION = 2.0f;

    protected View refreshableView;
    private TextView headerView;
    private int headerHeight;
    private int touchSlop;
    private float initialY;
    private float lastY;
    private boolean beingDragged;
    private boolean refreshing;
    private OnRefreshListener onRefreshListener;
    private OnScrollChangedListener scrollChangedListener;

    public PullToRefreshBase(Context context) {
        super(context);
        init(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setText("下拉刷新");
        addView(headerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setHeaderScroll(0);
    }

    protected abstract View createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullDown();

    protected abstract boolean isReadyForPullUp();

    public View getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnPullBaseScrollChangedListener(OnScrollChangedListener listener) {
        scrollChangedListener = listener;
    }

    /** Called by subclasses when the refreshable view scrolled. */
    protected void notifyScrollChanged(int left, int top, int oldLeft, int oldTop) {
        if (scrollChangedListener != null) {
            scrollChangedListener.onScroll(left, top, oldLeft, oldTop);
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing() {
        refreshing = true;
        headerView.setText("正在刷新...");
        setHeaderScroll(headerHeight);
    }

    public void onRefreshComplete() {
        refreshing = false;
        headerView.setText("下拉刷新");
        setHeaderScroll(0);
    }

    /** Shows {@code visible} pixels of the header (0 hides it). */
    private void setHeaderScroll(int visible) {
        scrollTo(0, headerHeight - Math.max(0, Math.min(visible, headerHeight * 2)));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialY = lastY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - initialY;
                if (dy > touchSlop && isReadyForPullDown()) {
                    beingDragged = true;
                    lastY = event.getY();
                }
                break;
            default:
                beingDragged = false;
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (refreshing) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialY = lastY = event.getY();
                return isReadyForPullDown();
            case MotionEvent.ACTION_MOVE:
                if (beingDragged || (event.getY() - initialY > touchSlop && isReadyForPullDown())) {
                    beingDragged = true;
                    lastY = event.getY();
                    int pulled = (int) ((lastY - initialY) / FRICTION);
                    headerView.setText(pulled >= headerHeight ? "松开刷新" : "下拉刷新");
                    setHeaderScroll(pulled);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    if ((lastY - initialY) / FRICTION >= headerHeight) {
                        setRefreshing();
                        if (onRefreshListener != null) {
                            onRefreshListener.onRefresh();
                        }
                    } else {
                        setHeaderScroll(0);
                    }
                    return true;
                }
                break;
        }
        return false;
    }
}
