/*
 * The on-sale list of the product page. It sits inside the page's vertical pager, so while the
 * list can still scroll it keeps the touch for itself; once it is at its top (setAtTop, fed by the
 * list's scroll listener) a downward drag is left to the parent, which pulls the page back.
 */
package com.zaltavan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class ProductListView extends ListView {

	private boolean atTop = true;
	private float downY;

	public ProductListView(Context context) {
		super(context);
	}

	public ProductListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ProductListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setAtTop(boolean atTop) {
		this.atTop = atTop;
	}

	public boolean isAtTop() {
		return atTop;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downY = ev.getY();
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_MOVE:
				// A downward drag at the top belongs to the parent page.
				boolean pullingDown = ev.getY() - downY > 0;
				getParent().requestDisallowInterceptTouchEvent(!(atTop && pullingDown));
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				getParent().requestDisallowInterceptTouchEvent(false);
				break;
			default:
				break;
		}
		return super.dispatchTouchEvent(ev);
	}
}
