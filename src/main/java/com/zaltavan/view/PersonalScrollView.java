/*
 * Scroll view of the personal-tailor screen. It holds a DragGridView of chosen tags; while that
 * grid is in editing (drag) mode the scroll view leaves the touch to the grid instead of scrolling.
 */
package com.zaltavan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.zaltavan.widget.dragview.DragGridView;

public class PersonalScrollView extends ScrollView {

	private DragGridView dragGridView;

	public PersonalScrollView(Context context) {
		super(context);
	}

	public PersonalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PersonalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setDragGridView(DragGridView gridView) {
		this.dragGridView = gridView;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (dragGridView != null && dragGridView.isEditing()) {
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}
}
