/*
 * A ScrollView whose scrolling can be switched off. With scrollable false it neither intercepts
 * nor consumes touch events, so they stay with its children or return to its parent.
 */
package com.zaltavan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomerScrollView extends ScrollView {

	/**
	 * Starts true, so the view acts as a plain ScrollView until setScrollable(false).
	 */
	private boolean scrollable = true;

	public CustomerScrollView(Context context) {
		super(context);
	}

	public CustomerScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomerScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return scrollable ? super.onInterceptTouchEvent(ev) : false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return scrollable ? super.onTouchEvent(ev) : false;
	}


	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

}
