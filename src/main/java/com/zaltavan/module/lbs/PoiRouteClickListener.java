/*
 * Click handler for a list row's route button. It reports the click, then starts the
 * route-planning screen through IntentFactory. The place's name goes in endName and its
 * coordinates in endLL as a two-element array in latitude, longitude order. The adapter is held
 * only for its context.
 */
package com.zaltavan.module.lbs;

import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

/**
 * 导航点击事件处理类
 * 
 */
class PoiRouteClickListener implements View.OnClickListener {

	final PoiInfo poiInfo;

	// 所属的列表适配器
	final PoiListAdapter adapter;

	/**
	 * 构造注入数据源
	 * 
	 * @param adapter
	 * @param poiInfo
	 */
	PoiRouteClickListener(PoiListAdapter adapter, PoiInfo poiInfo) {
		this.adapter = adapter;
		this.poiInfo = poiInfo;
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		// 导航跳转到 route 页面
		Intent intent = IntentFactory.newIntent(adapter.context, R.string.host_route_plan);
		intent.putExtra("endName", poiInfo.name);
		intent.putExtra("endLL", new double[] { poiInfo.location.latitude, poiInfo.location.longitude });
		adapter.context.startActivity(intent);
	}

}
