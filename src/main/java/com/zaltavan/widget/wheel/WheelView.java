package com.zaltavan.widget.wheel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltavan.widget.wheel.adapter.AbstractWheelTextAdapter;

/**
 * 滚轮选择: 竖直显示当前项及其上下各 visibleItems/2 项, 当前项居中; 上下拖动或点击上下的项切换当前项.
 */
public class WheelView extends LinearLayout {

	private static final int DEFAULT_VISIBLE_ITEMS = 5;

	private AbstractWheelTextAdapter viewAdapter;
	private int currentItem;
	private int visibleItems = DEFAULT_VISIBLE_ITEMS;
	private int shadowColor = Color.LTGRAY;
	private final GestureDetector gestureDetector;
	private float scrollRemainder;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				scrollRemainder = 0;
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				int itemHeight = getItemHeight();
				scrollRemainder += distanceY;
				int steps = (int) (scrollRemainder / itemHeight);
				if (steps != 0) {
					scrollRemainder -= steps * itemHeight;
					setCurrentItem(currentItem + steps);
				}
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				int itemHeight = getItemHeight();
				int row = (int) (e.getY() / itemHeight);
				setCurrentItem(currentItem + row - visibleItems / 2);
				return true;
			}
		});
	}

	private int getItemHeight() {
		int height = getHeight() / Math.max(1, visibleItems);
		return height > 0 ? height : 1;
	}

	public void setViewAdapter(AbstractWheelTextAdapter adapter) {
		this.viewAdapter = adapter;
		currentItem = 0;
		rebuild();
	}

	public AbstractWheelTextAdapter getViewAdapter() {
		return viewAdapter;
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		rebuild();
	}

	/** 上下两端与中间的遮罩色; 这里用第一个颜色淡化非当前项的文字 */
	public void setShadowColor(int start, int middle, int end) {
		shadowColor = start;
		rebuild();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
			return;
		}
		int count = viewAdapter.getItemsCount();
		if (index < 0) {
			index = 0;
		} else if (index >= count) {
			index = count - 1;
		}
		if (index != currentItem) {
			currentItem = index;
			rebuild();
		}
	}

	private void rebuild() {
		removeAllViews();
		if (viewAdapter == null) {
			return;
		}
		int half = visibleItems / 2;
		for (int i = currentItem - half; i <= currentItem + half; i++) {
			View item = viewAdapter.getItem(i, null, this);
			if (item == null) {
				item = new View(getContext());
				item.setMinimumHeight(1);
			} else if (i != currentItem) {
				item.setAlpha(shadowColor == -1 ? 0.4f : 0.6f);
			}
			addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
	}
}
