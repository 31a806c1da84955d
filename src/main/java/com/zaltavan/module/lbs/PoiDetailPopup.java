/*
 * Bottom-anchored popup that shows the selected place's number, name, formatted distance and
 * address, with a button that opens route planning. The window and its views are built once in the
 * constructor. setDetail fills them and stores the result that RoutePlanClickListener later reads,
 * so it must run before the route button is tapped. A shown flag, set in showAt and cleared by the
 * dismiss listener, backs isShowing.
 */
package com.zaltavan.module.lbs;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.yiqjk.R;
import com.zaltavan.util.WebUtils;

/**
 * 医院详情弹层
 */
public class PoiDetailPopup {

	Context context;

	PoiDetailResult detailResult;

	private TextView nameView;

	private TextView addressView;

	private View routeButton;
	
	//是否呗展示
	private boolean shown = false;
	
	private PopupWindow popupWindow;
	
	public PoiDetailPopup(Context context) {
		this.context = context;
		createPopup();
	}

	private void createPopup() {
		View contentView = LayoutInflater.from(context).inflate(R.layout.lbs_poi_detail, null);
		// 设置Popup大小
		popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		WebUtils.setTouchModal(popupWindow, false);
		// 设置动画效果
		popupWindow.setAnimationStyle(R.style.cart_choose_promotion_pop);
		// Clears the flag on every dismissal, whether it comes from dismiss() or the window closes
		// itself, so isShowing stays accurate.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				shown = false;
			}
		});
		popupWindow.setBackgroundDrawable(null);
		// 初始化控件
		bindViews(contentView);
	}

	/**
	 * 初始化按钮
	 * @param contentView
	 */
	private void bindViews(View contentView) {
		this.nameView = (TextView) contentView.findViewById(R.id.poi_name);
		this.addressView = (TextView) contentView.findViewById(R.id.distanceAddress);
		this.routeButton = contentView.findViewById(R.id.goto_route_plan);
		// 设置点击事件
		routeButton.setOnClickListener(new RoutePlanClickListener(this));
	}

	/**
	 * 弹层显示医院内容
	 * @param result
	 * @param index  
	 * @param distance
	 */
	public void setDetail(PoiDetailResult result, int index, Double distance) {
		// Kept for RoutePlanClickListener, which reads its name and location; the views show e.g.
		// "3、name" and "1.2km  |  address".
		this.detailResult = result;
		// 显示医院名称
		nameView.setText(index + "、" + result.getName());
		// 显示距离/地址
		this.addressView.setText(LbsFormat.formatDistance(distance) + "  |  " + result.getAddress());
	}

	/**
	 * 消失弹层
	 */
	public void dismiss() {
		if(popupWindow != null){
			popupWindow.dismiss();
		}

	}
	
	/**
	 * 是否显示
	 * @return
	 */
	public boolean isShowing(){
		// Returns the flag rather than asking the window.
		return shown;
	}

	/**
	 * 弹层显示到页面
	 * @param parent 父元素
	 */
	public void showAt(View parent){
		if(popupWindow != null){
			popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
			shown = true;
		}
		
	}
}
