package com.zaltavan.module.lbs;

import com.baidu.mapapi.map.MapView;

/**
 * 地图视图的通用设置
 */
public final class MapUtils {

	private MapUtils() {
	}

	/** 隐藏缩放控件并打开我的位置图层 */
	public static void initMapView(MapView mapView) {
		LbsFormat.hideZoomControls(mapView);
		mapView.getMap().setMyLocationEnabled(true);
	}
}
