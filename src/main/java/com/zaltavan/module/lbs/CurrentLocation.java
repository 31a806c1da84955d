package com.zaltavan.module.lbs;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

/**
 * 当前位置. 取设备最近一次的定位 (各已启用定位源中最新的), 创建时取得, 并以该点开始搜索周边;
 * 设备没有位置时不定位, 也不搜索.
 */
public class CurrentLocation {

	/** 当前位置 */
	public static LatLng location;
	/** 同 location, 规划路线的起点 */
	public static LatLng latLng;
	/** 当前城市 */
	public static String city = "北京";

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

	/** 设备最近一次的位置, 没有时为 null */
	private LatLng readLocation() {
		Location last = null;
		try {
			LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
			for (String provider : manager.getProviders(true)) {
				Location known = manager.getLastKnownLocation(provider);
				if (known != null && (last == null || known.getTime() > last.getTime())) {
					last = known;
				}
			}
		} catch (SecurityException e) {
			// 没有定位权限: 未定位
			e.printStackTrace();
		}
		return last == null ? null : new LatLng(last.getLatitude(), last.getLongitude());
	}

	/**
	 * 以当前位置搜索附近药店
	 */
	private void locate() {
		location = latLng = readLocation();
		located = location != null;
		searchManager.searchNearbyAt(location, 0, 0);
	}

	public void destroy() {
		located = false;
	}
}
