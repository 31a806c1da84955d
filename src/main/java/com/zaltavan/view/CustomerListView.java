/*
 * A ListView that asks its parent to stop intercepting touch while the list can still scroll, and
 * lets the parent intercept again once the gesture ends or is cancelled.
 */
package com.zaltavan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.zaltavan.callbacks.FilterStatusListener;

public class CustomerListView extends ListView {

	private FilterStatusListener statusListener;

	public CustomerListView(Context context) {
		super(context);
	}
	public CustomerListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public CustomerListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void setStatusListener(FilterStatusListener listener) {
		this.statusListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_MOVE:
				// Both helpers return true when the list is not at that edge. So the parent is
				// blocked unless the first and last rows are both fully shown.
				if (isListAtTop() || isListAtBottom()) {
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				break;

			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				getParent().requestDisallowInterceptTouchEvent(false);
				break;
		}

		return super.onTouchEvent(ev);
	}

	// 未到达顶部时返回 true
	public boolean isListAtTop(){
		// Reads the first child; with no rows laid out it counts as at top. Example: first position 0
		// with top -12 still counts as not at top.
		View topChild = getChildAt(0);
		if (topChild == null) {
			return false;
		}
		int top = topChild.getTop();
		int position = getFirstVisiblePosition();
		return position!= 0 || top < 0;
	}
	// 未到达底部时返回 true
	public boolean isListAtBottom(){
		if (getChildCount() == 0) {
			return false;
		}
		int position = getLastVisiblePosition();
		// Requires an adapter to be set.
		int bottomPosition = getAdapter().getCount()-1;
		boolean result = position == bottomPosition
				&& getChildAt(getChildCount() - 1).getBottom() <= getHeight();
		return !result;
	}
}
