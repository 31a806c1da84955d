/*
 * Three-tab header of the product detail page: detail (0), specification (1) and products on
 * sale (2). A tap recolours the titles, moves the underline under the tab and reports the index
 * to the callback; setCurrentPostion does the same without reporting. setProTabBarType names the
 * third tab after the seller: 0 for self-run / o2o products, 1 for a vendor's shop.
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

public class ProductTabBar extends LinearLayout {

	/** Told the index of the tab the user tapped. */
	public interface TabCallBack {
		void onTabSelected(int index);
	}

	public interface OnTabSelectListener extends TabCallBack {
	}

	public interface TabSelectListener extends TabCallBack {
	}

	private static final String[] TITLES = {"商品详情", "规格参数", "热销商品"};
	private static final String[] THIRD_TITLES = {"热销商品", "本店热销"};

	private final TextView[] tabViews = new TextView[TITLES.length];
	private final View[] lineViews = new View[TITLES.length];
	private int selectedColor = Color.parseColor("#FF5A00");
	private int normalColor = Color.parseColor("#333333");
	private int currentPosition = 0;
	private TabCallBack callBack;

	public ProductTabBar(Context context) {
		super(context);
		init(context);
	}

	public ProductTabBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(HORIZONTAL);
		int lineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
				getResources().getDisplayMetrics());
		for (int i = 0; i < TITLES.length; i++) {
			LinearLayout tab = new LinearLayout(context);
			tab.setOrientation(VERTICAL);
			TextView title = new TextView(context);
			title.setText(TITLES[i]);
			title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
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

	public void setCallBack(TabCallBack callBack) {
		this.callBack = callBack;
	}

	/** 0: self-run / o2o product, 1: vendor product; names the third tab accordingly. */
	public void setProTabBarType(int type) {
		if (type >= 0 && type < THIRD_TITLES.length) {
			tabViews[2].setText(THIRD_TITLES[type]);
		}
	}

	/** Marks the tab as selected without telling the callback. */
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
				callBack.onTabSelected(index);
			}
		}
	}
}
