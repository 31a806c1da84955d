/*
 * Runs nearby searches for pharmacies or hospitals around a center point and drives the map, list
 * and popup from the results. searchNearbyAt records the center, type and page so searchNearby and
 * resume can repeat them. onGetPoiResult stores the results, notifies the ResultListener and hands
 * them to PoiMarkerOverlay. The overlay's selection starts a detail search that lands in
 * onGetPoiDetailResult and fills PoiDetailPopup. Both searches report back here because the
 * overlay shares this PoiSearch instance.
 */
package com.zaltavan.module.lbs;

import android.content.Context;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.utils.DistanceUtil;
import com.zaltavan.MainActivity;

import java.util.List;

/**
 * 
 * 对PoiSearch进行封装，实现搜索，以及监听
 * 
 */
public class PoiSearchManager implements OnGetPoiSearchResultListener {

	private Context context;

	private MainActivity activity;

	// 检索对象
	private PoiSearch poiSearch;

	private BaiduMap baiduMap;

	private MapView mapView;

	// 检索参数
	private PoiNearbySearchOption searchOption;

	// 位置坐标
	private LatLng center;

	// poi信息集合
	private List<PoiInfo> poiResults;

	// 上一次结果的总页数
	private int totalPages;
	

	// poi详情弹出
	private PoiDetailPopup detailPopup;
	
	//每页查询页数
	private int pageSize = 2;
	
	// 标记重载类
	private PoiMarkerOverlay overlayManager;

	private ResultListener listener;

	// 上一次搜索的类型和页码
	private int searchType;
	private int searchPage;

	public PoiSearchManager(Context context, MapView mapView) {
		this.context = context;
		this.mapView = mapView;
		init();
	}

	/**
	 * 初始化
	 */
	public void init() {
		// The context must be a MainActivity; the loading dialog is dismissed through it.
		activity = (MainActivity) context;
		baiduMap = mapView.getMap();
		// 获取搜索对象
		poiSearch = PoiSearch.newInstance();
		// 注册搜索监听事件
		poiSearch.setOnGetPoiSearchResultListener(this);
		// 初始化查询参数
		searchOption = new PoiNearbySearchOption();
		// 初始化PoiDetailPopup
		detailPopup = new PoiDetailPopup(context);
		overlayManager = new PoiMarkerOverlay(baiduMap, poiSearch);

	}

	/**
	 * 重新调整地图标注marker
	 */
	public void refreshMarkers() {
		// 清楚所有标签
		baiduMap.clear();
		// Keeps the current selection; with no results yet, the overlay ignores the null list.
		overlayManager.setPoiList(poiResults, true);
	}

	/**
	 * 注销搜索对象
	 */
	public void destroy() {
		poiSearch.destroy();
		overlayManager.recycleIcons();
	}

	/**
	 * 搜索函数
	 * @param type 0=找药房，1=找医院
	 * @param page 第几页
	 */
	public void searchNearby(int type, int page) {
		// Uses the last stored center; before any center is set, this does nothing.
		searchNearbyAt(center, type, page);
	}
	
	
	/**
	 * 可以搜索的函数
	 * @param center
	 * @param type
	 */
	public void searchNearbyAt(LatLng center, int type, int page) {
		// A null center skips the search and leaves the stored type, page and center unchanged.
		if (center != null) {
			this.searchType = type;
			this.searchPage = page;
			this.center = center;
			// Type 0 searches for pharmacies and 1 for hospitals, nearest first within radius
			// 5000. Any other type reuses the option's previous settings and still searches.
			switch (type) {
			// 搜索药房
			case 0:
				searchOption.location(center).
						sortType(PoiSortType.distance_from_near_to_far)
						.keyword("药房").radius(5000).pageNum(page);
				break;

			// 搜索医院
			case 1:
				searchOption.location(center).
						sortType(PoiSortType.distance_from_near_to_far)
						.keyword("医院").radius(5000).pageNum(page);
				break;

			}
			// 执行周边搜索
			poiSearch.searchNearby(searchOption);
		}
	}

	/**
	 * 周边检索结果回调
	 */
	@Override
	public void onGetPoiResult(PoiResult result) {
		// Null or not-found results show a toast and close the loading dialog without touching the
		// current markers or list.
		if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
			Toast.makeText(context, "未找到结果", Toast.LENGTH_LONG).show();
			activity.dismissLoadingDialog();
			return;
		}

		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			// 清除所有标签
			baiduMap.clear();
			// 获取周边poi结果
			poiResults = result.getAllPoi();
			totalPages = result.getTotalPageNum();
			
			// 更新listview
			if (listener != null) {
				// Runs before the overlay update, with getPoiResults and getTotalPages already
				// holding the new values.
				listener.onResultsUpdated();
			}
			// 将map注册到overlay中
			baiduMap.setOnMarkerClickListener(overlayManager);
			// 设置poi数据集
			overlayManager.setPoiList(poiResults, false);
			// 添加标签到 baidumap 中
			overlayManager.addToMap();
			// 默认缩放到所有可视范围
			overlayManager.zoomToSpan();
			
		} else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
			// 当搜索关键字模糊时，相关可选城市会通过此分支通知用户
			String strInfo = "在";
			// Builds e.g. "在CityA,CityB,找到结果" from the suggested cities, with a comma after each.
			for (CityInfo cityInfo : result.getSuggestCityList()) {
				strInfo += cityInfo.city;
				strInfo += ",";
			}
			strInfo += "找到结果";
			Toast.makeText(context, strInfo, Toast.LENGTH_LONG).show();
			activity.dismissLoadingDialog();
		} else {
			Toast.makeText(context, "抱歉，未找到结果", Toast.LENGTH_LONG).show();
			activity.dismissLoadingDialog();
		}

	}

	/**
	 * 显示详情数据
	 */
	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {
		// On error the popup is left as it was.
		if (result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(context, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
			activity.dismissLoadingDialog();
		} else {//显示弹层
			if(!detailPopup.isShowing()){
				showDetailPopup();
			}
			// The index is shown 1-based, and the distance is measured from the stored search
			// center.
			detailPopup.setDetail(result, overlayManager.getSelectedIndex() + 1, DistanceUtil.getDistance(center, result.getLocation()));
		}
	}

	/**
	 * 显示详情弹层
	 */
	public void showDetailPopup() {
		if (detailPopup != null) {
			detailPopup.showAt(mapView);
		}
	}

	/**
	 * 消失弹层
	 */
	public void dismissPopup() {
		detailPopup.dismiss();
	}

	/**
	 * 重新执行上一次搜索
	 */
	public void resume() {
		// Repeats the last search with the stored center, type and page; does nothing if no search
		// has run.
		searchNearbyAt(center, searchType, searchPage);
	}

	/**
	 * 隐藏地图上的标注和弹层
	 */
	public void hideOverlays() {
		baiduMap.clear();
		// Dismissing also clears the popup's shown flag through its dismiss listener.
		if (detailPopup != null && detailPopup.isShowing()) {
			detailPopup.dismiss();
		}
	}

	/**
	 * 重新显示标注
	 */
	public void showOverlays() {
		// Redraws the markers keeping the selection, which also starts a new detail search.
		if (poiResults != null) {
			refreshMarkers();
			overlayManager.addToMap();
		}
	}

	/**
	 * 获取 pioResults
	 * 
	 * @return
	 */
	public List<PoiInfo> getPoiResults() {
		return poiResults;
	}

	/**
	 * 上一次结果的总页数
	 */
	public int getTotalPages() {
		return totalPages;
	}

	/**
	 * 设置监听
	 */
	public void setListener(ResultListener listener) {
		this.listener = listener;
	}

	/**
	 * 用来更新listview的监听类
	 * 
	 */
	public static interface ResultListener {
		/**
		 * 结果返回
		 */
		void onResultsUpdated();

	}

}
