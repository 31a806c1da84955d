/*
 * Five-tab header of the order list: all (0), awaiting payment (1), awaiting shipment (2),
 * awaiting receipt (3), finished (4). A tap highlights the tab and reports its index through
 * OnTabChangeListener; setCurrentPostion only highlights.
 */
package com.zaltavan.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

public class OrderTabBar extends LinearLayout {

	/** Told the index of the tab the user tapped. */
	public interface OnTabChangeListener {
		void onTabChanged(int tabIndex);
	}

	private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "已完成"};

	private final TextView[] tabViews = new TextView[TITLES.length];
	private final View[] lineViews = new View[TITLES.length];
	private int selectedColor = Color.parseColor("#FF5A00");
	private int normalColor = Color.parseColor("#333333");
	private int currentPosition = 0;
	private OnTabChangeListener callBack;

	public OrderTabBar(Context context) {
		super(context);
		init(context);
	}

	public OrderTabBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(HORIZONTAL);
		setBackgroundColor(Color.WHITE);
		int lineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
				getResources().getDisplayMetrics());
		for (int i = 0; i < TITLES.length; i++) {
			LinearLayout tab = new LinearLayout(context);
			tab.setOrientation(VERTICAL);
			TextView title = new TextView(context);
			title.setText(TITLES[i]);
			title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			title.setGravity(Gravity.CENTER);
			title.setPadding(0, lineHeight * 5, 0, lineHeight * 5);
			tab.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			View line = new View(context);
			line.setBackgroundColor(selectedColor);
			tab.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, lineHeight));
			tab.setOnClickListener(new TabClickListener(i));
			addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
			tabViews[i] = title;
			lineViews[i] = line;
		}
		updateTabs(currentPosition);
	}

	public void setCallBack(OnTabChangeListener callBack) {
		this.callBack = callBack;
	}

	/** Highlights the tab without telling the listener. */
	public void setCurrentPostion(int position) {
		if (position < 0 || position >= tabViews.length) {
			return;
		}
		currentPosition = position;
		updateTabs(position);
	}

	public int getCurrentPosition() {
		return currentPosition;
	}

	private void updateTabs(int index) {
		for (int i = 0; i < tabViews.length; i++) {
			tabViews[i].setTextColor(i == index ? selectedColor : normalColor);
			lineViews[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
		}
	}

	private class TabClickListener implements OnClickListener {
		private final int index;

		TabClickListener(int index) {
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			NBSEventTrace.onClickEvent(v);
			setCurrentPostion(index);
			if (callBack != null) {
				callBack.onTabChanged(index);
			}
		}
	}
}
