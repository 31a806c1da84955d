/*
 * Turns a stream of scroll deltas into up/down direction events. onScroll accumulates dy in
 * offset, and once its magnitude reaches the PriceFormatter.dpToPx value for 20, the sign of the
 * current dy picks direction 0 (up) or 1 (down). setDirection notifies the listener and clears
 * offset only when the direction actually changes. Scrolling down at the end of the view tells the
 * LoadMoreListener.
 */
package com.elvolix.common.util;

import android.content.Context;
import android.view.View;

public class ScrollHelper {

    private Context context;
    private DirectionListener listener;
    /**
     * Starts at 0, so the first upward movement past the threshold does not notify.
     */
    private int direction;
    private int offset;
    private View view;

    public ScrollHelper(Context context, View view) {
        this.view = view;
        this.context = context;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /** Called when the list jumps to a position: the scroll distance counts from there. */
    public void checkLoadMore(int offset) {
        setOffset(offset);
    }

    public void onScrolled(int dx, int dy) {
        onScroll(dx, dy);
    }

    /**
     * 列表滚动时调用，处理滚动方向（0：向上，1：向下）
     */
    public void onScroll(int dx, int dy) {
        if (dy > 0 && loadMoreListener != null && view != null && !view.canScrollVertically(1)) {
            // the list reached its end while scrolling down
            loadMoreListener.onLoadMore();
        }
        offset += dy;
        if (Math.abs(offset) >= PriceFormatter.dpToPx(context, 20.0F)) {
            if (dy < 0) {
                setDirection(0);
            } else if (dy > 0) {
                setDirection(1);
            }
        }
    }

    /**
     * 滚动方向变化时处理
     */
    private void setDirection(int direction) {
        if (this.direction != direction) {
            offset = 0;
            //当前方向变化，通知监听器
            notifyDirection(direction);
        }
        this.direction = direction;
    }

    protected void notifyDirection(int direction) {
        if (listener != null) {
            listener.onDirectionChanged(direction);
        }
    }



    public void setListener(DirectionListener listener) {
        this.listener = listener;
    }

    private LoadMoreListener loadMoreListener;

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /** Hears that the scrolled view reached its end. */
    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * 滚动方向监听
     */
    public interface DirectionListener {
        /** 滚动方向 */
        public void onDirectionChanged(int direction);
    }
}
