/*
 * Builds a two-tab coupon header. It inflates its layout into itself, sizes an underline image to
 * half the screen width, and slides that line under whichever tab is chosen. A tab click or
 * setCurrentPostion moves the line with a TranslateAnimation that starts from currentOffset, then
 * recolours every child of the tab row. Only clicks report to the TabSelectListener. The context
 * must be an Activity, and setOrderCounts fills both tab labels and can disable the second tab.
 */
package com.zaltavan.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;

public class CouponTabBar extends LinearLayout{
	private TextView firstTab;
	private TextView secondTab;

	private LinearLayout tabParentLayout; // tab 的父layout.
	private int selectedColor; // tab 选中颜色
	private int normalColor; // tab 正常状态颜色

	private int tabWidth;
	/**
	 * Pixel x the line was last animated to, either 0 or tabWidth. Every animation starts from it
	 * because fill-after only draws the line shifted, while its real layout position stays at the
	 * left.
	 */
	private int currentOffset = 0;
	private int screenWidth;
	private Activity activity;
	private TabSelectListener callBack;// tab点击后的回调
	private ImageView tabLine;

	public void setCallBack(TabSelectListener callBack) {
		this.callBack = callBack;
	}

	public CouponTabBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The cast requires an Activity context; it supplies the window metrics and string
		// resources used below.
		activity = (Activity) context;
		LayoutInflater.from(context).inflate(R.layout.coupon_nav_tab_bar, this,
				true);
		bindViews();
		initLayout();
	}

	public void setOrderCounts(int enableOs, int disableOs) {
		firstTab.setText(Html.fromHtml(activity.getString(R.string.nav_coupon_tab_order_enable, enableOs)));
		// With a count of 0 the second tab is disabled, so it delivers no clicks, and it takes its
		// own label resource.
		if(disableOs == 0) {
			secondTab.setEnabled(false);
			secondTab.setText(Html.fromHtml(activity.getString(R.string.nav_coupon_tab_order_unable_0, disableOs)));
		} else {
			secondTab.setEnabled(true);
			secondTab.setText(Html.fromHtml(activity.getString(R.string.nav_coupon_tab_order_unable, disableOs)));
		}
	}

	private void initLayout() {
		tabLine = (ImageView) findViewById(R.id.common_tab_line);
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		// Each tab gets half the width: on a 1080-pixel screen tabWidth is 540, which is also the
		// line offset for the second tab.
		tabWidth = screenWidth / 2;
		tabLine.getLayoutParams().width = tabWidth;
		selectedColor = activity.getResources().getColor(
				R.color.myyiwang_lib_bgk);
		normalColor = Color.BLACK;
	}

	/**
	 * 绑定view
	 */
	private void bindViews() {
		firstTab = (TextView) findViewById(R.id.tabbar_fitst_tab);
		secondTab = (TextView) findViewById(R.id.tabbar_second_tab);

		firstTab.setOnClickListener(new TabClickListener(0));
		secondTab.setOnClickListener(new TabClickListener(1));

		tabLine = (ImageView) findViewById(R.id.common_tab_line);
		tabParentLayout = (LinearLayout)findViewById(R.id.coupon_nav_tabbar_parent_layout);
	}

	/**
	 * 移位
	 */
	private void animateTabLine(int fromXDelta, int toXDelta) {
		TranslateAnimation tabAnim = new TranslateAnimation(fromXDelta,
				toXDelta, 0, 0);
		tabAnim.setDuration(200);
		tabAnim.setFillAfter(true);
		tabLine.startAnimation(tabAnim);
	}

	/**
	 * 对所有tBar的文字颜色进行处理
	 * @param index
	 */
	private void updateTabColors(int index) {
		// Every child of the tab row is cast to TextView, so the row must hold only text views, in
		// the same order as the tab positions.
		if (tabParentLayout != null) {
			int tabBarCount =  tabParentLayout.getChildCount();
			for (int i = 0;i<tabBarCount;i++) {
				TextView view  = (TextView) tabParentLayout.getChildAt(i);
				if (index == i) {
					view.setTextColor(selectedColor);
				} else {
					view.setTextColor(normalColor);
				}
			}
		}
		
	}
	
	/**
	 * 设置点亮位置
	 * @param position
	 */
	public void setCurrentPostion(int position){
		// No duration is set here, unlike the 200 ms click animation, and callBack is not
		// notified.
		TranslateAnimation anim = new TranslateAnimation(currentOffset, tabWidth*position, 0, 0);
		anim.setFillAfter(true);
		tabLine.startAnimation(anim);
		currentOffset = (int) (tabWidth*position);
		
		updateTabColors(position);
	}

	/**
	 * tab点击事件
	 *
	 */
	public class TabClickListener implements OnClickListener {
		private int position = 0;

		public TabClickListener(int i) {
			position = i;
		}

		@Override
		public void onClick(View v) {
			NBSEventTrace.onClickEvent(v);
			// Position 0 slides the line back to 0 and position 1 to tabWidth. Any other index
			// leaves the line in place but still recolours the tabs and reaches the callback.
			switch (position) {
			case 0:
				animateTabLine(currentOffset, 0);
				currentOffset = 0;
				break;
			case 1:
				animateTabLine(currentOffset, tabWidth);
				currentOffset = tabWidth;
				break;
			default:
				break;
			}
			updateTabColors(position);
			if (callBack != null) {
				callBack.onTabSelected(position);
			}
		}
	}
	/**
	 * 点选接口
	 *
	 */
	public interface TabSelectListener {
		//当tab被点击时触发的回掉
		public void onTabSelected(int postion);
	}
}
