/*
 * A HorizontalScrollView that attaches its own touch listener and a handler built on this view,
 * but only once getView finds a first child. A ScrollListener for scroll start, end and stop can
 * be stored.
 */
package com.zaltavan.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

@SuppressLint("NewApi")
public class LazyScrollView extends HorizontalScrollView {

	
	View contentView;
	
	OnTouchListener touchListener = new LazyScrollTouchListener(this);
	ScrollListener scrollListener;
	Handler scrollHandler;
	public interface ScrollListener{
        public void onScrollStarted();
        public void onScrollEnded();
        public void onScrollStopped();
    }
	
	public LazyScrollView(Context context) {
		super(context);
	}

	public LazyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LazyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * These overrides widen protected View methods to public by delegating, so code outside the
	 * view can read the scroll range and offset.
	 */
	@Override
	public int computeHorizontalScrollRange() {
		return super.computeHorizontalScrollRange();
	}

	@Override
	public int computeHorizontalScrollOffset() {
		return super.computeHorizontalScrollOffset();
	}
	
	private void initScrolling() {
	    setOnTouchListener(touchListener);
	    scrollHandler = new LazyScrollHandler(this);
	}
	
	/**
	 * Call after the content child is added, because with no child the setup is skipped. Each call
	 * that finds a child creates a new handler.
	 */
	public void getView()
    {
	    contentView = getChildAt(0);
	    if (contentView != null)
            initScrolling();
    }
	
	public void setOnScrollListener(ScrollListener listener) {
	    this.scrollListener = listener;
	}

}
