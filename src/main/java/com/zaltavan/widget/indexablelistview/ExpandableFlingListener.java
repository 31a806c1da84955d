/*
 * Gesture listener that reveals the expandable list's index overlay, if one exists, whenever the
 * user scrolls or flings. It returns the default result, so the gesture stays unconsumed.
 */
package com.zaltavan.widget.indexablelistview;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ExpandableFlingListener extends GestureDetector.SimpleOnGestureListener {
	final ExpandableIndexListView view;

	ExpandableFlingListener(ExpandableIndexListView view) {
		this.view = view;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if (this.view.indexOverlay != null) {
			this.view.indexOverlay.show();
		}
		return super.onScroll(e1, e2, distanceX, distanceY);
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (this.view.indexOverlay != null) {
			this.view.indexOverlay.show();
		}
		return super.onFling(e1, e2, velocityX, velocityY);
	}
}
