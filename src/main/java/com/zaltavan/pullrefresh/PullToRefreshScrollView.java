package com.zaltavan.pullrefresh;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pull-to-refresh around a vertical RecyclerView (the home page list). Its scrolling is passed on
 * to the scroll-changed listener as the list's vertical offset.
 */
public class PullToRefreshScrollView extends PullToRefreshBase {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createRefreshableView(Context context, AttributeSet attrs) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int offset;

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                int old = offset;
                offset = view.computeVerticalScrollOffset();
                notifyScrollChanged(0, offset, 0, old);
            }
        });
        return recyclerView;
    }

    @Override
    protected boolean isReadyForPullDown() {
        return !((RecyclerView) refreshableView).canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyForPullUp() {
        return false;
    }
}
