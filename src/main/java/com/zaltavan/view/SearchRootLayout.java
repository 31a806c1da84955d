/*
 * LinearLayout that, by default, reports every touch it receives as handled so touches do not fall
 * through to views behind it. It can also post a Runnable to its message queue each time a child
 * touch is checked for interception.
 */
package com.zaltavan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class SearchRootLayout extends LinearLayout {
	
	private Runnable interceptTouchListener = null;
	public SearchRootLayout(Context context) {
		super(context);
	}
	public SearchRootLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private boolean consumeTouch = true;
	  
	  @Override
	  public boolean onTouchEvent(MotionEvent ev) {
	    // When consuming, the superclass still processes the event, but its return value is
	    // replaced with true; after setConsumeTouch(false) the superclass result is returned as
	    // is.
	    boolean result = consumeTouch;
	    if (consumeTouch) {
	      super.onTouchEvent(ev);
	    } else {
	      result = super.onTouchEvent(ev);
	    }
	    return result;
	  }
	  
	  public void setConsumeTouch(boolean consume) {
	    consumeTouch = consume;
	  }
	  
	  public void setInterceptTouchEventListener(Runnable listener) {
	    interceptTouchListener = listener;
	  }
	  
	  @Override
	  public boolean onInterceptTouchEvent(MotionEvent ev) {
	    if (interceptTouchListener != null) {
	      // Posted rather than run, so it executes after the current dispatch; this happens on
	      // every intercept check, so once for each event (down, move, up) passing through.
	      this.post(interceptTouchListener);
	    }
	    return super.onInterceptTouchEvent(ev);
	  }
}
