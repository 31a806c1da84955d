/*
 * Turns raw distances and durations into short display strings, and hides the zoom control inside
 * a map view. The distance formatters switch from meters to one-decimal kilometers at 1000. The
 * duration formatter keeps only the largest nonzero unit.
 */
package com.zaltavan.module.lbs;

import android.view.View;
import android.widget.ZoomControls;

import com.baidu.mapapi.map.MapView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * LBS 格式化工具类
 * 
 */
public class LbsFormat {

	/**
	 * 转换距离 格式化Double 型 距离
	 * 
	 * @param distance
	 * @return
	 */
	public static String formatDistance(Double distance) {
		// Truncates toward zero, so 999.9 gives 999 and prints "999m"; distance must not be null.
		int dis = distance.intValue();
		String result = "";
		if ((dis / 1000) > 0) {
			DecimalFormat df = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));
			// Rounds to one decimal and parses the text back, so 1234.0 becomes "1.2km" and
			// 12000.0 becomes "12.0km". Locale.US keeps the decimal separator a dot, which
			// parseDouble needs.
			result = Double.parseDouble(df.format(distance / 1000)) + "km";
		} else {
			result = dis + "m";
		}
		return result;
	}

	/**
	 * 转换距离 格式化 meter型距离
	 * 
	 * @param distance
	 * @return
	 */
	public static String formatDistanceMeters(int distance) {
		String result = "";
		if ((distance / 1000) > 0) {
			DecimalFormat df = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));
			// Same rule with integer meters and Chinese units: 2500 gives "2.5公里" and 800 gives
			// "800米".
			result = Double.parseDouble(df.format(distance / 1000.0)) + "公里";
		} else {
			result = distance + "米";
		}
		return result;
	}

	/**
	 * 格式化 时间
	 * 
	 * @param time
	 * @return
	 */
	public static String formatDuration(int time) {
		String result = "";
		int h = time / 3600;
		int m = (time % 3600) / 60;
		// Only one unit is shown: 3900 seconds gives "1小时" and drops the 5 minutes, and under 60
		// seconds the result stays empty.
		if (h > 0) {
			result = h + "小时";
		} else if (m > 0) {
			result = m + "分钟";
		}
		return result;
	}

	/**
	 * 隐藏BaiduMap 首页面的缩放控件
	 */
	public static void hideZoomControls(MapView mapView) {
		// 移除索引为1的子控件
		mapView.removeViewAt(1);
		View zoom = null;
		// Scans the children left after the removal above; the first ZoomControls found is the one
		// hidden.
		for (int i = 0, zoomCount = mapView.getChildCount(); i < zoomCount; i++) {
			View child = mapView.getChildAt(i);
			if (child instanceof ZoomControls) {
				zoom = child;
				break;
			}
		}
		zoom.setVisibility(View.GONE);
	}

}
