/*
 * Click handler for the popup's route button. It reads the name and location of the popup's stored
 * detail result and starts the route-planning screen with the same endName and endLL extras the
 * list row uses.
 */
package com.zaltavan.module.lbs;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

/**
 * 弹层点击事件处理类
 * 
 */
class RoutePlanClickListener implements View.OnClickListener {

	final PoiDetailPopup popup;

	/**
	 * 构造函数注入 弹层类
	 * 
	 * @param popup
	 */
	RoutePlanClickListener(PoiDetailPopup popup) {
		this.popup = popup;
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		Intent intent = IntentFactory.newIntent(popup.context, R.string.host_route_plan);
		intent.putExtra("endName", popup.detailResult.getName());
		intent.putExtra("endLL", new double[] { popup.detailResult.getLocation().latitude, popup.detailResult.getLocation().longitude });
		popup.context.startActivity(intent);
	}

}
