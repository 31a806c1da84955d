/*
 * Expandable list that can draw a section index bar over itself and let touches on that bar jump
 * between groups. Enabling fast scroll creates a SectionIndexOverlay, and draw paints it after the
 * list. Touches go to the overlay first; otherwise they reach a gesture detector that reveals the
 * overlay on scroll or fling. Size changes are both cached and forwarded to the overlay.
 */
package com.zaltavan.widget.indexablelistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ExpandableListView;
import android.widget.ExpandableListAdapter;

import com.zaltavan.callbacks.FilterStatusListener;

public class ExpandableIndexListView extends ExpandableListView {

	private boolean fastScrollEnabled;
	SectionIndexOverlay indexOverlay;
	private GestureDetector gestureDetector = null;
	private FilterStatusListener statusListener;
	/**
	 * Holds the last size from onSizeChanged. It is pushed into the overlay on every draw, so an
	 * overlay created after the last size change still gets bounds before it paints.
	 */
	protected int width;
	protected int height;

	public ExpandableIndexListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ExpandableIndexListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExpandableIndexListView(Context context) {
		super(context);
	}

	
	public void setStatusListener(FilterStatusListener listener){
		this.statusListener = listener;
	}
	@Override
	public boolean isFastScrollEnabled() {
		return fastScrollEnabled;
	}

	@Override
	public void setFastScrollEnabled(boolean enabled) {
		this.fastScrollEnabled = enabled;
		if (fastScrollEnabled) {
			com.lidroid.xutils.e.d_2.c("setFastScrollEnabled()");
			// Each enable call builds a new overlay, which reads the adapter already set on the
			// list.
			indexOverlay = new SectionIndexOverlay(getContext(), this);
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
			indexOverlay.onSizeChanged(width, height, 0, 0);
			indexOverlay.draw(canvas);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean handled = false;
		if (indexOverlay != null && indexOverlay.handleTouch(ev)) {
			handled = true;
			// While the index bar owns the gesture, ancestors are told not to intercept it.
			getParent().requestDisallowInterceptTouchEvent(true);
		} else {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Lifts and cancels release the parent again; moves keep claiming the stream so a
				// scrolling parent does not take it over.
				getParent().requestDisallowInterceptTouchEvent(false);
				break;
				
			case MotionEvent.ACTION_MOVE:
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			}

			if (gestureDetector == null) {
				gestureDetector = new GestureDetector(getContext(), new ExpandableFlingListener(this));
			}
			gestureDetector.onTouchEvent(ev);
			handled = super.onTouchEvent(ev);
		}

		return handled;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Interception follows the standard list behaviour; the full touch handling runs once,
		// in onTouchEvent.
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void setAdapter(ExpandableListAdapter adapter) {
		super.setAdapter(adapter);
		if (indexOverlay != null) {
			indexOverlay.setAdapter(adapter);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		com.lidroid.xutils.e.d_2.c("onSizeChanged()");
		width = w;
		height = h;
		if (indexOverlay != null) {
			indexOverlay.onSizeChanged(w, h, oldw, oldh);
		}
	}
}
