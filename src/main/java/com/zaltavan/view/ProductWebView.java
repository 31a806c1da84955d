/*
 * The detail WebView of the product page. It sits inside the page's vertical pager, so it keeps
 * the touch while its content can scroll; scrolled to its top, a downward drag is left to the
 * parent, which pulls the page back to the product summary.
 */
package com.zaltavan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class ProductWebView extends WebView {

	private float downY;

	public ProductWebView(Context context) {
		super(context);
	}

	public ProductWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ProductWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** True when the page is scrolled to its very top. */
	public boolean isAtTop() {
		return getScrollY() <= 0;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downY = ev.getY();
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_MOVE:
				boolean pullingDown = ev.getY() - downY > 0;
				getParent().requestDisallowInterceptTouchEvent(!(isAtTop() && pullingDown));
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
