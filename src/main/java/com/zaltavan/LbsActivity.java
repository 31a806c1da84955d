/*
 * Shows nearby pharmacies or hospitals on a Baidu map, with a list view the user can switch to.
 * Selecting a tab sets currentTab and calls loadPoiPage, which asks PoiSearchManager for a page of
 * results. The manager reports back through onResultsUpdated, which marks data as loaded and, in
 * list mode, refills the list and its paging controls. The title menu switches modes only after
 * the first results arrive. The list is inflated lazily from a ViewStub, and the map lifecycle is
 * forwarded to the MapView.
 */
package com.zaltavan;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.core.PoiInfo;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.module.lbs.CurrentLocation;
import com.zaltavan.module.lbs.LbsFormat;
import com.zaltavan.module.lbs.PoiListAdapter;
import com.zaltavan.module.lbs.PoiSearchManager;
import com.zaltavan.module.lbs.PullAndLoadListView;
import com.zaltavan.util.ViewHelper;
import com.zaltavan.view.TabBar;

import java.util.List;

/**
 * 地图与列表
 * 
 */
public class LbsActivity extends MainActivity implements PoiSearchManager.ResultListener, TabBar.TabListener {

	/**
	 * isListMode is flipped by the title menu and by back, while viewMode is what onResultsUpdated
	 * reads; showListMode and showMapMode keep the two in step.
	 */
	private boolean isListMode = false; // 是否展开列表视图
	private MapView mapView = null;
	private BaiduMap baiduMap = null;
	private PoiSearchManager mapController;
	private TabBar tabBar;
	private CurrentLocation mapHelper; // 定位服务
	private ViewStub listViewStub;
	private PullAndLoadListView poiListView;
	private TextView titleMenuText;
	private ImageView locationIcon;
	private PoiListAdapter poiAdapter;
	private List<PoiInfo> poiList;

	/**
	 * 0 selects pharmacies and 1 hospitals, matching the tab titles; the value is passed to
	 * searchNearby.
	 */
	private int currentTab = 0; // TabIndex
	/**
	 * Zero-based index of the page being shown. For example, at index 1 (the second page) the pull
	 * label names page 1 and the footer names page 3.
	 */
	private int poiPageIndex = 0;
	private int viewMode = 0; // 0: Map, 1: list
	boolean lastPage = false;
	/**
	 * Stays false until the first results arrive, and title menu clicks are ignored until then.
	 */
	private boolean dataLoaded = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("找周边");
		showBackWithTitle(R.string.back);
		this.initTitleMenu();
		this.initMap();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.lbs;
	}

	/** 初始化Map视图 */
	private void initMap() {
		this.tabBar = (TabBar) findViewById(R.id.zhoubian_tabbar);
		this.tabBar.setTabTitle(new String[] { "找药店", "找医院" });
		this.tabBar.setCallBack(this);

		// 地图
		this.mapView = (MapView) findViewById(R.id.bmapView);
		this.baiduMap = this.mapView.getMap();
		// The my-location layer turned on here is turned off again in onDestroy.
		this.baiduMap.setMyLocationEnabled(true);
		this.mapController = new PoiSearchManager(this, mapView);
		this.mapController.setListener(this);
		this.mapHelper = new CurrentLocation(this, mapView, this.mapController);
		LbsFormat.hideZoomControls(mapView);
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		// While no location has been found, the search manager is resumed each time the screen
		// returns.
		if (!this.mapHelper.located)
			this.mapController.resume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// The helpers are destroyed before the MapView, and the view reference is then dropped.
		this.mapHelper.destroy();
		this.mapController.destroy();
		this.baiduMap.setMyLocationEnabled(false);
		mapView.onDestroy();
		mapView = null;
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	private void initListView() {
		// The stub is inflated only once. Later setVisibility calls on the stub act on the
		// inflated view.
		if (listViewStub == null) {
			// 懒加载
			listViewStub = (ViewStub) findViewById(R.id.lbsListView);
			listViewStub.inflate();
		}
		listViewStub.setVisibility(View.VISIBLE);

		// 结果为空时隐藏空视图
		if (this.mapController.getPoiResults() == null) {
			findViewById(R.id.map_empty_layout).setVisibility(View.GONE);
		}

		// 定义表格
		poiListView = (PullAndLoadListView) findViewById(R.id.pull_refresh_listview);
		// onResultsUpdated refills this same list object in place and then notifies the adapter.
		// Each call here builds a new adapter and new listeners.
		poiList = mapController.getPoiResults();
		poiAdapter = new PoiListAdapter(LbsActivity.this, poiList);
		poiListView.setAdapter(poiAdapter);
		poiListView.setOnRefreshListener(new RefreshListener(this));
		poiListView.setOnLoadMoreListener(new LoadMoreListener(this));
	}

	public void loadPoiPage(int pageIndex) {
		showProcessDialog();
		// The index is stored before the search so that onResultsUpdated labels the list with it.
		poiPageIndex = pageIndex;
		mapController.searchNearby(currentTab, poiPageIndex);
	}

	public void loadNextPoiPage() {
		// Pre-increment: the index moves forward before the request is made.
		loadPoiPage(++poiPageIndex);
	}

	/** Whether the page after the shown one is the search's last. */
	boolean isNextPoiPageLast() {
		// With 5 total pages and the index at 3, 3 + 2 >= 5, so the next page (index 4) is the
		// last one.
		return poiPageIndex + 2 >= mapController.getTotalPages();
	}

	public void loadPreviousPoiPage() {
		// Nothing is requested while on the first page.
		if (poiPageIndex > 0) {
			loadPoiPage(--poiPageIndex);
		}
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
		case R.id.title_menu_layout:
			if (dataLoaded) {
				isListMode = !isListMode;
				if (isListMode) {
					showListMode();
				} else {
					showMapMode();
				}
				break;
			}
			// A click before data has loaded returns here, so it does not reach super.onClick.
			return;
		default:
			break;
		}

		super.onClick(v);
	}

	public void showListMode() {
		this.locationIcon.setImageResource(R.drawable.maploc_icon);
		this.titleMenuText.setText("地图");
		this.mapView.setVisibility(View.GONE);
		this.mapController.hideOverlays();
		this.initListView();
		viewMode = 1;
	}

	public void showMapMode() {
		this.locationIcon.setImageResource(R.drawable.icon_list);
		this.titleMenuText.setText("列表");
		this.mapView.setVisibility(View.VISIBLE);
		// Reached only after showListMode has run, so listViewStub has already been set.
		this.listViewStub.setVisibility(View.GONE);
		this.mapController.showOverlays();
		viewMode = 0;
	}

	@Override
	public void onTabSelected(int index) {
		switch (index) {
		case 0:
			setTitleText("附近药店");
			currentTab = 0;
			this.loadPoiPage(0);
			ViewHelper.trackEvent(new String[] { "findmedicine_nearby_ drugstore" });
			break;

		case 1:
			setTitleText("附近医院");
			currentTab = 1;
			this.loadPoiPage(0);
			ViewHelper.trackEvent(new String[] { "findmedicine_nearby_ hospital" });
			break;
		default:
			break;
		}
	}

	@Override
	public void onResultsUpdated() {
		dataLoaded = true;

		// In map mode only the loaded flag and the progress dialog change here.
		if (viewMode == 1) {
			
			// poiList stays null until list mode has been opened once.
			if(this.poiList == null){
				return;
			}
			
			this.poiList.clear();
			this.poiList.addAll(mapController.getPoiResults());
			this.poiAdapter.notifyDataSetChanged();
			poiListView.setRefreshPullLabel("下拉加载第" + poiPageIndex + "页");
			poiListView.setRefreshReleaseLabel("松开加载第" + poiPageIndex + "页");
			// Passes the one-based number of the next page, which is the index plus 2.
			poiListView.setFooterText(poiPageIndex + 2);
			// The first page has no pull-to-refresh header, and later pages add one so the user
			// can pull back to the previous page.
			if (poiPageIndex == 0) {
				if (poiListView.getHeaderViewsCount() > 0)
					poiListView.removeRefreshHeader();
			} else {
				if (poiListView.getHeaderViewsCount() == 0)
					poiListView.addRefreshHeader();
			}
			if (lastPage)
				poiListView.setNoMoreData();
			else
				poiListView.onLoadMoreComplete();
		}

		// Closes the dialog that loadPoiPage opened.
		this.hideProcessDialog();
	}

	protected void initTitleMenu() {
		View titleMenuLayout = findViewById(R.id.title_menu_layout);
		this.locationIcon = (ImageView) findViewById(R.id.title_menu_icon);
		this.titleMenuText = (TextView) findViewById(R.id.title_menu_content);
		this.locationIcon.setImageResource(R.drawable.icon_list);
		this.locationIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		this.titleMenuText.setText("列表");
		this.titleMenuText.setVisibility(View.VISIBLE);
		titleMenuLayout.setVisibility(View.VISIBLE);
		titleMenuLayout.setOnClickListener(this);
	}
	
	@Override
	public void onBackPressed() {
		// In list mode, back returns to the map instead of leaving the screen.
		if (this.isListMode) {
			this.showMapMode();
			this.isListMode = !this.isListMode;
		} else {
			finish();
			super.onBackPressed();
		}
	}
}
