/*
 * Draws the search results as numbered markers on the map and tracks one selected place. Each
 * result at index i gets a normal marker with icon i. The selected one is hidden and covered by a
 * separate highlight marker with the selected icon at a higher z-index. Selecting a place, through
 * setPoiList or a marker click, also starts a detail search on the shared PoiSearch, whose result
 * goes to the listener registered on it (PoiSearchManager). Icons exist for indices 0 to 9,
 * matching the ten-slot markers array.
 */
package com.zaltavan.module.lbs;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.yiqjk.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * POI标注Overlay
 * 
 */
public class PoiMarkerOverlay extends OverlayManager {

	// 普通的Marker图片
	private Map<Integer, BitmapDescriptor> normalIcons = new HashMap<Integer, BitmapDescriptor>();
	// 选中的Marker图片
	private Map<Integer, BitmapDescriptor> selectedIcons = new HashMap<Integer, BitmapDescriptor>();

	private BaiduMap baiduMap;

	private PoiSearch poiSearch;

	// Poi数据集
	private List<PoiInfo> poiList;
	// 存放保存的Marker
	private Marker[] markers = new Marker[10];
	// 被选中的索引
	private int selectedIndex = 0;

	/**
	 * The selected-icon marker drawn over the hidden normal marker; it is replaced on each
	 * selection and removed on restore.
	 */
	private Marker highlightMarker;

	/**
	 * True from setPoiList until the next restore; tells restoreSelected to add a new normal
	 * marker for the selected index instead of unhiding the stored one.
	 */
	private boolean needsAdd = true;

	public PoiMarkerOverlay(BaiduMap baiduMap, PoiSearch poiSearch) {
		super(baiduMap);
		this.baiduMap = baiduMap;
		this.poiSearch = poiSearch;
		loadIcons();
	}

	/**
	 * 加装图片
	 */
	public void loadIcons() {
		// 普通marker图片
		normalIcons.put(0, BitmapDescriptorFactory.fromResource(R.drawable.icon_mark1));
		normalIcons.put(1, BitmapDescriptorFactory.fromResource(R.drawable.icon_mark2));
		normalIcons.put(2, BitmapDescriptorFactory.fromResource(R.drawable.icon_mark3));
		normalIcons.put(3, BitmapDescriptorFactory.fromResource(R.drawable.icon_mark4));
		normalIcons.put(4, BitmapDescriptorFactory.fromResource(R.drawable.icon_mark5));
		normalIcons.put(5, BitmapDescriptorFactory.fromResource(R.drawable.icon_mark6));
		normalIcons.put(6, BitmapDescriptorFactory.fromResource(R.drawable.icon_mark7));
		normalIcons.put(7, BitmapDescriptorFactory.fromResource(R.drawable.icon_mark8));
		normalIcons.put(8, BitmapDescriptorFactory.fromResource(R.drawable.icon_mark9));
		normalIcons.put(9, BitmapDescriptorFactory.fromResource(R.drawable.icon_mark10));
		// 选中 marker图片
		selectedIcons.put(0, BitmapDescriptorFactory.fromResource(R.drawable.icon_select_mark1));
		selectedIcons.put(1, BitmapDescriptorFactory.fromResource(R.drawable.icon_select_mark2));
		selectedIcons.put(2, BitmapDescriptorFactory.fromResource(R.drawable.icon_select_mark3));
		selectedIcons.put(3, BitmapDescriptorFactory.fromResource(R.drawable.icon_select_mark4));
		selectedIcons.put(4, BitmapDescriptorFactory.fromResource(R.drawable.icon_select_mark5));
		selectedIcons.put(5, BitmapDescriptorFactory.fromResource(R.drawable.icon_select_mark6));
		selectedIcons.put(6, BitmapDescriptorFactory.fromResource(R.drawable.icon_select_mark7));
		selectedIcons.put(7, BitmapDescriptorFactory.fromResource(R.drawable.icon_select_mark8));
		selectedIcons.put(8, BitmapDescriptorFactory.fromResource(R.drawable.icon_select_mark9));
		selectedIcons.put(9, BitmapDescriptorFactory.fromResource(R.drawable.icon_select_mark10));
	}

	/**
	 * 设置覆盖物
	 */
	@Override
	public List<OverlayOptions> getOverlayOptions() {
		// Returns null; markers here are added directly with baiduMap.addOverlay in addMarker and
		// selectPoi.
		return null;
	}

	/**
	 * 覆盖物点击事件
	 */
	@Override
	public boolean onMarkerClick(Marker marker) {
		// 还原上次聚焦的元素
		restoreSelected();
		// Matches by reference against the stored markers; the index found is the place's position
		// in poiList.
		for (int i = 0; i < markers.length; i++) {
			if (markers[i] == marker) {
				// 隐藏被点击marker
				markers[i].setVisible(false);
				// 高亮显示
				selectPoi(i);
				break;
			}
		}
		// Returns true for every click, including one on a marker not in the array, such as the
		// highlight, which then only restores the previous selection.
		return true;
	}

	/**
	 * 还原上次聚焦的元素
	 */
	public void restoreSelected() {
		// Example: with place 2 selected, a click on marker 5 removes the highlight over 2, shows
		// marker 2 again, then hides marker 5 and highlights it.
		if (highlightMarker != null) {
			highlightMarker.remove();
		}

		if (needsAdd) {
			addMarker(selectedIndex);
			needsAdd = false;
		} else {
			markers[selectedIndex].setVisible(true);
		}
	}

	/**
	 * 设置数据集
	 * 
	 * @param poiList
	 * @param keepSelected
	 *            是否保持用户选择状态，如果为true,保持上次用户选择，否则默认选中第一个
	 */
	public void setPoiList(List<PoiInfo> poiList, boolean keepSelected) {
		if (poiList != null) {
			// With keepSelected the old index is reused, as refreshMarkers does after the map is
			// cleared; otherwise the first place is selected.
			if (!keepSelected) {
				// 0表示第一个位置
				selectedIndex = 0;
			}
			this.poiList = poiList;
			needsAdd = true;
			// Overwrites markers[i] for each result; slots past the list size keep whatever they
			// held before.
			for (int i = 0; i < poiList.size(); i++) {
				addMarker(i);
			}
			// 隐藏被选中poi
			markers[selectedIndex].setVisible(false);
			selectPoi(selectedIndex);
		}
	}

	/**
	 * 添加Marker
	 * 
	 * @param index
	 */
	public void addMarker(int index) {
		PoiInfo poi = poiList.get(index);
		MarkerOptions options = new MarkerOptions().position(poi.location).icon(normalIcons.get(index)).zIndex(1);
		markers[index] = (Marker) baiduMap.addOverlay(options);
	}
	
	/**
	 * @param index
	 *            第几个位置
	 */
	//选择当前地图坐标
	public void selectPoi(int index) {
		selectedIndex = index;
		PoiInfo poi = poiList.get(selectedIndex);
		// The highlight sits at zIndex 2, above the normal markers at 1.
		highlightMarker = (Marker) baiduMap.addOverlay(new MarkerOptions().position(poi.location).icon(selectedIcons.get(selectedIndex)).zIndex(2));
		// The detail arrives later in PoiSearchManager.onGetPoiDetailResult, which fills and shows
		// the popup.
		poiSearch.searchPoiDetail(new PoiDetailSearchOption().poiUid(poi.uid));
	}

	/**
	 * 释放内存
	 */
	public void recycleIcons() {
		// Recycles all twenty icons; call only once the overlay is finished, as
		// PoiSearchManager.destroy does.
		Iterator<Entry<Integer, BitmapDescriptor>> iter = normalIcons.entrySet().iterator();
		while (iter.hasNext()) {
			Entry<Integer, BitmapDescriptor> entry = (Entry<Integer, BitmapDescriptor>) iter.next();
			entry.getValue().recycle();
		}

		iter = selectedIcons.entrySet().iterator();
		while (iter.hasNext()) {
			Entry<Integer, BitmapDescriptor> entry = (Entry<Integer, BitmapDescriptor>) iter.next();
			entry.getValue().recycle();
		}
	}

	/**
	 * 获取被点击元素标号
	 * 
	 * @return
	 */
	public int getSelectedIndex() {
		return selectedIndex;
	}

	/**
	 * 默认显示所有的 Overlay
	 */
	@Override
	public void zoomToSpan() {
		super.zoomToSpan();
	}

	/**
	 * polyline 暂时不需要
	 */
	@Override
	public boolean onPolylineClick(Polyline polyline) {
		return false;
	}
}
