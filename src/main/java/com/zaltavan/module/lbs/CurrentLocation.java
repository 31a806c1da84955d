package com.zaltavan.module.lbs;

import android.app.Activity;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

/**
 * 当前位置. 没有定位服务, 位置取自设置: 系统属性 "yiqjk.location" ("纬度,经度") 与 "yiqjk.location.city",
 * 未设置时为默认点. 创建时即视为定位完成, 并以该点开始搜索周边.
 */
public class CurrentLocation {

	public static final String KEY_LOCATION = "yiqjk.location";
	public static final String KEY_CITY = "yiqjk.location.city";

	private static final double DEFAULT_LATITUDE = 39.915;
	private static final double DEFAULT_LONGITUDE = 116.404;

	/** 当前位置 */
	public static LatLng location = readLocation();
	/** 同 location, 规划路线的起点 */
	public static LatLng latLng = location;
	/** 当前城市 */
	public static String city = System.getProperty(KEY_CITY, "北京");

	/** 是否已定位 */
	public boolean located;

	private final Activity activity;
	private final MapView mapView;
	private final PoiSearchManager searchManager;

	public CurrentLocation(Activity activity, MapView mapView, PoiSearchManager searchManager) {
		this.activity = activity;
		this.mapView = mapView;
		this.searchManager = searchManager;
		locate();
	}

	private static LatLng readLocation() {
		String value = System.getProperty(KEY_LOCATION);
		if (value != null) {
			String[] parts = value.split(",");
			if (parts.length == 2) {
				try {
					return new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
				} catch (NumberFormatException e) {
					// 设置无效时用默认点
				}
			}
		}
		return new LatLng(DEFAULT_LATITUDE, DEFAULT_LONGITUDE);
	}

	/**
	 * 以当前位置搜索附近药店
	 */
	private void locate() {
		located = true;
		searchManager.searchNearbyAt(location, 0, 0);
	}

	public void destroy() {
		located = false;
	}
}
