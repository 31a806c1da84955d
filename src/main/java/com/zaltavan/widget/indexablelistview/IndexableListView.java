/*
 * List view with an optional section index overlay drawn on top of it. Touches go to the overlay
 * first; otherwise they go to a fling detector that reveals the overlay, then to normal list
 * handling.
 */
package com.zaltavan.widget.indexablelistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

public class IndexableListView extends ListView {

	private boolean fastScrollEnabled;
	SectionIndexOverlay indexOverlay;
	private GestureDetector gestureDetector = null;

	public IndexableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public IndexableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IndexableListView(Context context) {
		super(context);
	}
	
	@Override
	public boolean isFastScrollEnabled() {
		return fastScrollEnabled;
	}
	
	@Override
	public void setFastScrollEnabled(boolean enabled) {
		this.fastScrollEnabled = enabled;
		if (fastScrollEnabled) {
			// An existing overlay is reused rather than replaced when fast scroll is enabled
			// again.
			if (indexOverlay == null) {
				indexOverlay = new SectionIndexOverlay(getContext(), this);
			}
		} else {
			if (indexOverlay != null) {
				indexOverlay.hide();
				indexOverlay = null;
			}
		}
	}
	
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);

		if (indexOverlay != null) {
			indexOverlay.draw(canvas);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean handled = false;
		if (indexOverlay != null && indexOverlay.handleTouch(ev)) {
			handled = true;
		} else {
			if (gestureDetector == null) {
				gestureDetector = new GestureDetector(getContext(), new FlingListener(this));
			}
			gestureDetector.onTouchEvent(ev);
			handled = super.onTouchEvent(ev);
		}

		return handled;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Always intercepts, so every touch reaches this view's onTouchEvent instead of the child
		// rows.
		return true;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		if (indexOverlay != null) {
			// Keeps the overlay's sections in step with the new adapter; an overlay created later
			// reads the adapter from the list itself.
			indexOverlay.setAdapter(adapter);
		}
	}


	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (indexOverlay != null) {
			// The overlay gets its bar bounds only from this call.
			indexOverlay.onSizeChanged(w, h, oldw, oldh);
		}
	}
}
