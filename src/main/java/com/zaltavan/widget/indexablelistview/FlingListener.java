/*
 * Gesture listener that reveals the indexable list's overlay, if one exists, on a fling only; it
 * returns the default result.
 */
package com.zaltavan.widget.indexablelistview;

import android.view.GestureDetector;
import android.view.MotionEvent;

class FlingListener extends GestureDetector.SimpleOnGestureListener {
	final IndexableListView view;

	FlingListener(IndexableListView view) {
		this.view = view;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (view.indexOverlay != null) {
			view.indexOverlay.show();
		}
		return super.onFling(e1, e2, velocityX, velocityY);
	}
}
