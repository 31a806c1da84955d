/*
 * ScrollView that reports its vertical scroll position to a VerticalScrollListener on every
 * scroll change (the compare screen pins its tab row with it).
 */
package com.zaltavan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

	/** Told the new vertical scroll offset. */
	public interface VerticalScrollListener {
		void onVerticalScroll(int scrollY);
	}

	private VerticalScrollListener onScrollListener;

	public MyScrollView(Context context) {
		super(context);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnScrollListener(VerticalScrollListener listener) {
		this.onScrollListener = listener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (onScrollListener != null) {
			onScrollListener.onVerticalScroll(t);
		}
	}
}
