/*
 * Tab strip built on the inflated common_tab_bar layout. setTabTitle adds equal-weight TextViews,
 * colours the first as selected and sizes the underline to one tab's share of the screen width. A
 * tab click or setCurrentPostion slides the underline with a TranslateAnimation from currentOffset
 * to index*tabStep and recolours the titles; only clicks report the index to the TabListener.
 * currentOffset is the only record of the line's position, updated after each animation starts, so
 * every move begins where the previous one ended.
 */
package com.zaltavan.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;

public class TabBar extends LinearLayout {
	private Activity activity;
	private int tabCount = 0;
	
	private ImageView tabLine;// 标签下面的滚动条,根据屏幕宽度设置宽度
	private int screenTabWidth;// 切换的，标签宽度
	private TextView[] tabViews;
	private LinearLayout tabParent;
	private int currentOffset = 0;
	private int tabStep;
	
	private TabListener callBack;
	private int selectedColor;
	private int normalColor;
	
	public TabBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The context must be an Activity; it supplies window metrics and resources.
		this.activity = (Activity) context;
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.common_tab_bar,this, true);
		findViews();
	}

	public void setCallBack(TabListener callBack) {
		this.callBack = callBack;
	}

	public void setTabTitle(String[] tabTiltle){
		tabCount = tabTiltle.length;
		tabViews = new TextView[tabCount];
		LayoutParams lps = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT,1.0f);
		// With no titles this returns before the division by tabCount below.
		if(tabCount == 0 || tabTiltle == null){
			return;
		}
		for(int i=0;i<tabCount;i++){
			tabViews[i] = new TextView(this.activity);
			tabViews[i].setText(tabTiltle[i]);
			tabViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			if(i == 0){
				tabViews[i].setTextColor(selectedColor);
			}else{
				tabViews[i].setTextColor(normalColor);
			}
			tabViews[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			tabViews[i].setOnClickListener(new TabClickListener(i));
			tabParent.addView(tabViews[i], lps);
		}
		
		// 获取屏幕分辨率
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The screen width is split evenly; e.g. 1080 px and 3 tabs give 360 px tabs at offsets 0,
		// 360 and 720.
		screenTabWidth = dm.widthPixels / tabCount;
		// Edits the existing layout params in place; the new width applies at the next layout.
		tabLine.getLayoutParams().width = screenTabWidth;
		tabStep = screenTabWidth;
	}

	private void findViews(){
		tabParent = (LinearLayout) findViewById(R.id.common_tabbar_parent_layout);
		tabLine = (ImageView) findViewById(R.id.common_tab_line);
		selectedColor = activity.getResources().getColor(R.color.myyiwang_lib_bgk);
		normalColor = activity.getResources().getColor(R.color.settlement_money_title_color);
	}
	
	
	// 当标签被点击时，移动线条并换色
		public class TabClickListener implements OnClickListener {
			private int index = 0;
			public TabClickListener(int i) {
				index = i;
			}

			@Override
			public void onClick(View v) {
				NBSEventTrace.onClickEvent(v);
				// Animation starts from the saved offset, then the offset is updated for the next
				// move.
				animateLine(currentOffset, tabStep*index);
				currentOffset = tabStep*index;
				updateTabColors(index);
				if(callBack != null){
					callBack.onTabSelected(index);
				}
			}
		}
		
		private void animateLine(int currOffset,int newOffset){
			TranslateAnimation lineAnimation = new TranslateAnimation(currOffset, newOffset,
					0, 0);
			lineAnimation.setDuration(200);
			// FillAfter keeps the line at its end point, because the animation does not move the
			// view's layout position.
			lineAnimation.setFillAfter(true);
			tabLine.startAnimation(lineAnimation);
		}
		
		private void updateTabColors(int index){
			if(tabParent!= null ){
				// Recolours every child of tabParent, treating each as a TextView, so only the
				// titles added by setTabTitle may live there.
				int tabCount =tabParent.getChildCount();
				for(int i = 0 ;i<tabCount;i++){
					TextView tv = (TextView) tabParent.getChildAt(i);
					if(index == i){
						tv.setTextColor(selectedColor);
					}else{
						tv.setTextColor(normalColor);
					}
				}
			}
		}
		
		/**
		 * Moves the line and recolours like a click, but without setting a duration and without
		 * calling the TabListener.
		 */
		public void setCurrentPostion(int index){
			TranslateAnimation lineAnimation = new TranslateAnimation(currentOffset, tabStep*index,
					0, 0);
			lineAnimation.setFillAfter(true);
			tabLine.startAnimation(lineAnimation);
			currentOffset = tabStep*index;
			updateTabColors(index);
		}
		
		public interface TabListener{
			public void onTabSelected(int index);
		}

}
