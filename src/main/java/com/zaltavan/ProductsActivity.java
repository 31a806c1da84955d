/*
 * Shows a paged product list for a keyword or category query or for a disease query, with sort
 * buttons, filter tabs, a right-hand sliding filter menu and a dim overlay. loadPage builds a
 * request map from the shared query fields (keyword, condition, extraParams, sortValue, isDesc and
 * the disease fields) and sends it through CatalogRequestManager. ProductListCallback and
 * onMessageReceived then store the returned cache keys, append items to productAdapter, switch
 * between the empty and content views and put the record count in the title. The first successful
 * response also starts loadCategories, and the saved cache keys feed loadCategories and
 * loadBrandAndFilter. onCreate injects views and reads the intent extras before the first
 * loadPage, because loadPage and both response handlers read those views and fields.
 */
package com.zaltavan;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.h.tracking.TrackingUris;
import com.zenlavel.android.core.callback.ResultCallback;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.calsario.Statistics;
import com.calsario.StatisticsAgent;
import com.calsario.StatisticsHelper;
import com.calsario.tracker.PageTracker;
import com.calsario.tracker.SearchTracker;
import com.calsario.tracker.StatisticsTracker;
import com.yiqjk.R;
import com.zaltavan.adapter.ProductListAdapter;
import com.zaltavan.filter.FilterPanel;
import com.zaltavan.filter.FilterTabController;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;
import com.zaltavan.view.FloatHeadListView;
import com.zaltavan.widget.BodyGenderToggle;
import com.zaltavan.widget.tabview.ExpandTabView;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.api.ProductSeriesApi;
import com.elvolix.common.api.CatalogRequestManager;
import com.elvolix.common.model.OutOfStockResult;
import com.elvolix.common.model.Product;
import com.elvolix.common.model.ProductAttributes;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.cart.parse.BrandFilterParser;
import com.elvolix.common.cart.parse.CategoryTreeParser;
import com.elvolix.common.cart.parse.ProductListParser;
import com.elvolix.common.util.AdapterListener;
import com.elvolix.common.util.ContactPharmacistSpan;
import com.elvolix.common.util.LoginUtils;
import com.elvolix.common.util.PreferenceUtils;
import com.elvolix.common.util.StringUtils;
import com.elvolix.common.util.UrlParamUtils;
import com.elvolix.common.util.action.ActionCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductsActivity extends MainActivity {
	/**
	 * Static flag shared by every instance: when set, the next keyword response leaves the title
	 * unchanged and clears the flag; onCreate clears it right after it sends the first request.
	 */
	public static boolean skipNextTitleUpdate;

	@ViewInject(R.id.product_detail_empty_layout)
	private View emptyLayout;
	@ViewInject(R.id.search_result_notice_layout)
	private View searchNoticeLayout;
	@ViewInject(R.id.search_text)
	private TextView searchTextView;
	@ViewInject(R.id.search_introduce_text)
	private TextView searchIntroduceView;
	@ViewInject(R.id.no_product_report)
	private View noProductReportView;

	@ViewInject(R.id.txtContactPharmacist)
	private TextView contactPharmacistView;
	/**
	 * Built at construction with this activity, and handed to the ContactPharmacistSpan that
	 * initContent puts into the contact text.
	 */
	private ContactPharmacistSpan.ContactClickListener contactClickListener = new ProductsContactClickListener(this);

	@ViewInject(R.id.products_title)
	TextView titleView;
	@ViewInject(R.id.filterBar)
	private ExpandTabView filterBar;

	@ViewInject(R.id.pull_refresh_listview)
	private FloatHeadListView productListView;
	
	ProductListAdapter productAdapter;
	View dimView;
	
	private View dimOverlay;
	
	private ProductsItemClickListener adapterListener = new ProductsItemClickListener(this);

	@ViewInject(R.id.changeProductListStyleButton)
	private View changeStyleButton;
	@ViewInject(R.id.filterProductButton)
	private View filterButton;
	@ViewInject(R.id.filterLayout) 
	private LinearLayout filterLayout;
	/**
	 * Record count from the latest response; the style button halves it, rounding up, when the
	 * list leaves mode 0.
	 */
	public int totalCount;

	public boolean autoLoad = true;

	boolean firstLoad = true;

	/**
	 * Disease query state; diseaseId and diseaseType are read from the intent only when the
	 * isQueryByDisease extra is true.
	 */
	private boolean isQueryByDisease = false;
	private String diseaseId;
	private String diseaseType;

	/**
	 * keyword drives the request and the title logic; defaultSearchKeyword is the text shown in
	 * the title and falls back to keyword when the intent gives none.
	 */
	private String keyword;
	private String defaultSearchKeyword;

	@Override
	protected boolean shouldInitPush() {
		return true;
	}

	@Override
	public void loadPage(int pageIndex) {
		// The suggestion notice is hidden on every load and shown again only if the new response
		// sets suggestFlag.
		searchNoticeLayout.setVisibility(View.GONE);
		if (pageIndex > 1) {
			Statistics.setPageIndex(pageIndex);
		}
		// isNew selects the products.getlist.news request; only the non-"1" disease branch clears
		// it and uses the disease method instead.
		new ProductListParser();
		
		boolean isNew = true;
		Map<String, String> params = new HashMap<String, String>();
		if (isQueryByDisease) {
			// Disease type "1" is served by the ordinary list request, with its condition string
			// parsed into URL parameters and added to the same map.
			if ("1".equals(diseaseType)) {
				params.putAll(UrlParamUtils.parse(condition));
			} else {
				params.put("method", "quickfindmed.queryGoodsByDisease");
				params.put("diseaseId", diseaseId);
				params.put("diseaseType", diseaseType);
				
				// frontBack is "2" while BodyGenderToggle.inBackStack is set and "1" otherwise.
				if(BodyGenderToggle.inBackStack){
					params.put("frontBack", "2");
				}else{
					params.put("frontBack", "1");
				}
				
				isNew = false;
			}
		}
		if(isNew){
			// A user condition is merged into extraParams again on every load; putAll overwrites
			// matching keys, so repeated loads replace entries and never duplicate them.
			if (userCondition) {
				if (extraParams == null) {
					extraParams = new HashMap<String, String>();
				}
				extraParams.putAll(UrlParamUtils.parse(condition));
			}

			params.put("method", "products.getlist.news");
			// Sort direction and field go as strings; handleSortSelection and changeSortOrder set
			// them before calling loadPage.
			params.put("isDesc", isDesc + "");
			params.put("sort", sortValue + "");
			if (!StringUtils.isEmpty(keyword)) {
				params.put("keyword", keyword);
			}
			
		}

		// extraParams is added after the method and sort entries, so any of its keys with the same
		// names replace them; the catalog id is parsed from it at most once.
		if (extraParams != null) {
			params.putAll(extraParams);
			parseCatalogId();
			Statistics.setCatalogId(String.valueOf(catalogId), false);
		}
		
		// Province, page index and a fixed page size of 10 are added last, so they replace any
		// same-named keys that came from extraParams.
		params.put("province", AppConfig.getProvince());
		params.put("pageindex", pageIndex + "");
		params.put("pagesize", "10");
		if(isNew){
			CatalogRequestManager.getInstance().requestByName(new ProductListCallback(), params,
					"products.getlist.news");
		}else{
			CatalogRequestManager.getInstance().requestByName(new ProductListCallback(), params,
					"quickfindmed.queryGoodsByDisease");
		}
		
	}

	/**
	 * Handles list responses: the payload is cast to ProductListResponse, and any exception inside
	 * the handler is printed and swallowed, leaving the UI as far as it got.
	 */
	private class ProductListCallback implements ResultCallback<ApiResponse>{

		@Override
		public void onSuccess(ApiResponse apiResponse) {
			dismissLoadingDialog();
			try {
				ProductListParser.ProductListResponse responseObj = (ProductListParser.ProductListResponse) apiResponse.data;
				if (responseObj != null) {
					// These cache keys are stored for the next category and brand/filter requests,
					// which send them back to the server.
					brandKey = responseObj.brandUniqueKey;
					secondCategoryKey = responseObj.cateSecondUniqueKey;
					thirdCategoryKey = responseObj.cateThirdUniqueKey;
					firstFilterKey = responseObj.filterFirstUniqueKey;
					secondFilterKey = responseObj.filterSecondUniqueKey;
					responseExtra = responseObj.filterLevel;
					// Items are appended, so later pages extend the list; callers that restart the
					// query clear the adapter first.
					productAdapter.addProducts(responseObj.items);
					// isFirstPage is set in onCreate and cleared by trackSearchResult, so only the
					// first response is tracked.
					if (isFirstPage) {
						trackSearchResult(responseObj.items);
					}
					// The count is checked after appending, so the empty layout shows only when no
					// page has returned any item.
					if (productAdapter.getCount() == 0) {
						filterLayout.setVisibility(View.GONE);
						emptyLayout.setVisibility(View.VISIBLE);
						showEmptyState();
					} else {
						emptyLayout.setVisibility(View.GONE);
						showContent();

						// With suggestFlag set, the notice shows the typed keyword and the keyword
						// the server used, each highlighted through formatHighlight.
						if (responseObj.suggestFlag) {
							searchNoticeLayout.setVisibility(View.VISIBLE);
							String searchNoticeText = getResources().getString(R.string.product_list_search_text);
							searchTextView.setText(Html.fromHtml(formatHighlight(searchNoticeText, keyword)));

							String searchNoticeIntroduceText = getResources().getString(
									R.string.product_list_search_introduce_text);
							searchIntroduceView.setText(Html.fromHtml(formatHighlight(searchNoticeIntroduceText,
									responseObj.keyword)));
						} else {
							searchNoticeLayout.setVisibility(View.GONE);
						}
					}
					totalCount = responseObj.recordCount;
					// A keyword search titles the page as defaultSearchKeyword plus the count,
					// e.g. "aspirin(37)"; a category list uses the filter tab text only after
					// categories have loaded.
					if (!StringUtils.isEmpty(keyword)) {
						if (skipNextTitleUpdate) {
							skipNextTitleUpdate = false;
						} else {
							titleView.setText(defaultSearchKeyword + "(" + responseObj.recordCount + ")");
						}
					} else if (!needCategoryLoad) {
						if (filterManager != null) {
							String categoryText = filterManager.getCategoryText();
							if (!StringUtils.isEmpty(categoryText)) {
								titleView.setText(categoryText + "(" + totalCount + ")");
							}
						}
					}
					// Goes through this class's onPageLoaded override, which halves the count in
					// mode 1.
					onPageLoaded(productListView, productAdapter, responseObj.currentPage, responseObj.recordCount);

					// The first response starts the category request; loadCategories clears
					// needCategoryLoad, so this runs once per query until resetSearchState sets it
					// again.
					if (needCategoryLoad) {
						loadCategories();
					}
				}
				// Runs even when the payload is null: the out-of-stock report entry is visible
				// only for keyword searches.
				if (StringUtils.isEmpty(keyword)) {
					noProductReportView.setVisibility(View.GONE);
				} else {
					noProductReportView.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onError(com.android.volley.VolleyError requestError) {
			dismissLoadingDialog();
		}
		
	}
	
	FilterTabController filterManager;
	FilterPanel filterHelper;
	private String secondCategoryKey;
	private String thirdCategoryKey;
	/**
	 * True at start and after resetSearchState; it also stops the title from using category text
	 * before categories arrive.
	 */
	private boolean needCategoryLoad = true;
	private String firstFilterKey;
	private String secondFilterKey;
	private String brandKey;
	
	private int sortType;
	int fatherId;
	/**
	 * filterFlagId and fatherId are sent with the brand/filter request; resetSearchState sets them
	 * back to 1 and 0.
	 */
	int filterFlagId = 1;
	Map<String, String> extraParams;
	String responseExtra;

	private String lastKeyword;
	/**
	 * -1 means no catalog id has been parsed yet; parseCatalogId only parses while it is -1.
	 */
	int catalogId = -1;
	/**
	 * True only until the first response is tracked.
	 */
	private boolean isFirstPage = false;

	SlidingMenu filterMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The inflated root is moved into a wrapper so the dim overlay can sit above the whole
		// page.
		setContentView(wrapWithDimView(detachContentView()));
		ViewUtils.inject(this);

		isFirstPage = true;
		configureBackResId(-1, -1, 0);
		initContent();
		findViewById(R.id.title_menu_layout).setVisibility(View.INVISIBLE);
		readIntentParams();

		showProcessDialog();
		loadPage(pageIndex);
		skipNextTitleUpdate = false;
	}

	/**
	 * Removes the root from the content frame before it is added to the wrapper, since Android
	 * throws when adding a view that still has a parent.
	 */
	private View detachContentView() {
		ViewGroup contentView = (ViewGroup) this.findViewById(android.R.id.content);
		View rootView = contentView.getChildAt(0);
		contentView.removeView(rootView);
		return rootView;
	}

	/**
	 * The overlay is added after the page, so it is drawn on top; alpha 125 out of 255 makes it
	 * about half opaque.
	 */
	private View wrapWithDimView(View view) {
		RelativeLayout wrapperLayout = new RelativeLayout(this);
		wrapperLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		LayoutInflater inflater = LayoutInflater.from(this);
		dimOverlay = inflater.inflate(R.layout.dim_view, null);
		dimOverlay.getBackground().setAlpha(125);
		wrapperLayout.addView(dimOverlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return wrapperLayout;
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.products;
	}

	@Override
	protected int getActionBarType() {
		return 1;
	}

	@Override
	protected int getTitleBarLayoutId() {
		return R.layout.search_button;
	}

	/**
	 * lastKeyword keeps the intent keyword even after resetSearchState empties keyword, and
	 * tracking and onPause use it.
	 */
	private void readIntentParams() {
		Intent intent = getIntent();
		keyword = intent.getStringExtra("keyword");
		defaultSearchKeyword = intent.getStringExtra("defaultSearch");
		defaultSearchKeyword = StringUtils.isEmpty(defaultSearchKeyword) ? keyword : defaultSearchKeyword;

		lastKeyword = keyword;
		// Initial title: the inherited title for a user condition, otherwise the search text,
		// otherwise empty.
		if (userCondition) {
			titleView.setText(title);
		} else if (!StringUtils.isEmpty(defaultSearchKeyword)) {
			titleView.setText(defaultSearchKeyword);
		} else {
			titleView.setText("");
		}

		isQueryByDisease = intent.getBooleanExtra("isQueryByDisease", false);
		if (isQueryByDisease) {
			diseaseId = intent.getStringExtra("diseaseId");
			diseaseType = intent.getStringExtra("type");
		}
	}

	/**
	 * Called from onResume: marks the page as a search page and passes lastKeyword to the tracker
	 * only when it is a SearchTracker.
	 */
	private void reportSearchStatistics() {
		if (!StringUtils.isEmpty(keyword)) {
			Statistics.setSearchPage(true);
			StatisticsTracker tracker = Statistics.getTracker();
			if (tracker != null && tracker instanceof SearchTracker) {
				((SearchTracker) tracker).setKeyword(lastKeyword);
			}
		}
	}

	/**
	 * Empty or null values are ignored; the map is created on first use and a repeated key
	 * replaces the old value.
	 */
	final void addExtraParam(String key, String value) {
		if (!StringUtils.isEmpty(value)) {
			if (extraParams == null) {
				extraParams = new HashMap<String, String>();
			}
			extraParams.put(key, value);
		}
	}


	/**
	 * The no-result text joins a prefix, a clickable ContactPharmacistSpan and a suffix;
	 * LinkMovementMethod is what lets the span receive taps, and a transparent highlight hides the
	 * pressed colour.
	 */
	private void initContent() {
		SpannableString pharmacistText = new SpannableString("");
		pharmacistText.setSpan(new RelativeSizeSpan(1.5f), 0, "".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		SpannableString buttonSpan = new SpannableString("");
		buttonSpan.setSpan(
		        new ContactPharmacistSpan("", this, contactClickListener, getResources().getColor(R.color.consulting_pharmacist_bg)),
		        0, "".length(),
		        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		contactPharmacistView.setText(pharmacistText);
		contactPharmacistView.append("\u6ca1\u6709\u4e3a\u60a8\u627e\u5230\u76f8\u5173\u5546\u54c1\uff0c\u8bf7");
		contactPharmacistView.append(buttonSpan);
		contactPharmacistView.append("\u5e2e\u4f60\u627e\u5230\u9700\u8981\u7684\u836f\u54c1");
		contactPharmacistView.setMovementMethod(LinkMovementMethod.getInstance());
		contactPharmacistView.setLongClickable(false);
		contactPharmacistView.setHighlightColor(Color.TRANSPARENT);
		
		titleView.setOnClickListener(this);
		filterButton.setOnClickListener(this);
		changeStyleButton.setOnClickListener(this);
		productListView.setFloatView(filterLayout);
		productListView.setFastScrollEnabled(false);
		// The saved list style, default 0, is passed to both the adapter and the filter tabs so
		// that they start in the same mode.
		int style = (Integer) PreferenceUtils.get(this, "list_style", 0);

		productAdapter = new ProductListAdapter(this, adapterListener, style);
		productAdapter.setListener(new ProductsItemActionListener(this));
		setupListFooter(productListView, productAdapter);
		// The first-use flag is cleared on the first visit; nothing else here reads it.
		if (appPrefs.getBoolean("FIRST_TIME_USE_SEARCH_RESULT", true)) {
			appPrefs.edit().putBoolean("FIRST_TIME_USE_SEARCH_RESULT", false).commit();
		}
		
		emptyLayout.setVisibility(View.GONE);
		noProductReportView.setOnClickListener(this);
		
		// initDimView runs before initFilterTabs because FilterTabController is given dimView.
		initDimView();
		initFilterTabs(style);
		initSlidingMenu();
	}

	/**
	 * The category listener is a ProductsSortCallback and the sort listener is a
	 * ProductsPageChangeListener, both holding this activity.
	 */
	private void initFilterTabs(int style) {
		filterManager = new FilterTabController(filterBar, dimView, filterLayout, style);
		filterManager.setCategorySelectListener(new ProductsSortCallback(this));
		filterManager.setSortSelectListener(new ProductsPageChangeListener(this));
	}
	
	/**
	 * Sends the category cache keys saved from the last list response; the flag is cleared as soon
	 * as the request is sent, so a failed request is not retried by later pages.
	 */
	private void loadCategories() {
		Map<String, String> params = new HashMap<String, String>();
		new CategoryTreeParser();
		params.put("method", "category.getlist");
		params.put("cachcateseconddeuniquekey", secondCategoryKey);
		params.put("cachcatethirdeuniquekey", thirdCategoryKey);
		CatalogRequestManager.getInstance().getCategoryList(new ProductsCategoryCallback(this), params);
		needCategoryLoad = false;
	}

	/**
	 * Returns to a plain list query: the keyword, condition and extra parameters are cleared and
	 * categories are reloaded; lastKeyword is kept.
	 */
	final void resetSearchState() {
		filterFlagId = 1;
		fatherId = 0;
		userCondition = false;
		firstLoad = true;
		needCategoryLoad = true;
		extraParams = null;
		keyword = "";
		defaultSearchKeyword = "";
		condition = "";
	}

	/**
	 * Cache keys may still be null if no list response has arrived yet; HashMap accepts null
	 * values.
	 */
	final void loadBrandAndFilter() {
		Map<String, String> params = new HashMap<String, String>();
		new BrandFilterParser();
		params.put("method", "brandandfilter.getlist");
		if (!StringUtils.isEmpty(keyword)) {
			params.put("keyword", keyword);
		}
		params.put("cachbranduniqukey", brandKey);
		params.put("cachfilterfirsteuniquekey", firstFilterKey);
		params.put("cachfiltersecondeuniquekey", secondFilterKey);
		params.put("filterflagId", Integer.toString(filterFlagId));
		params.put("fatherId", Integer.toString(fatherId));
		CatalogRequestManager.getInstance().getBrandFilterList(new ProductsFilterCallback(this), params);
	}

	/**
	 * Restarts paging and empties the adapter before reloading, so the new order replaces the old
	 * items instead of being appended.
	 */
	final void handleSortSelection(int index) {
		resetPaging();
		productAdapter.clearProducts();
		switch (index) {
		case 0:
			sortType = 11;
			sortValue = 0;
			isDesc = 1;
			ViewHelper.trackEventWithListener(Statistics.getTracker(), "productlist_sort_totalscore");
			break;
		case 1:
			sortType = 21;
			sortValue = 4;
			isDesc = 1;
			ViewHelper.trackEventWithListener(Statistics.getTracker(), "productlist_sort_salescount");
			break;
		case 2:
			sortType = 31;
			sortValue = 3;
			isDesc = 1;
			ViewHelper.trackEventWithListener(Statistics.getTracker(), "productlist_sort_usergrade");
			break;
		// Indexes 3 and 4 both sort by field 2 and differ only in direction: isDesc 1 for index 3
		// and 0 for index 4; sortType is stored but loadPage does not send it.
		case 3:
			sortType = 50;
			sortValue = 2;
			isDesc = 1;
			ViewHelper.trackEventWithListener(Statistics.getTracker(), "productlist_sort_priceasce");
			break;
		case 4:
			sortType = 51;
			sortValue = 2;
			isDesc = 0;
			ViewHelper.trackEventWithListener(Statistics.getTracker(), "productlist_sort_pricedesc");
			break;
		case 5:
			sortType = 41;
			sortValue = 1;
			isDesc = 1;
			ViewHelper.trackEventWithListener(Statistics.getTracker(), "productlist_sort_newsale");
			break;
		// An unknown index keeps the previous sort but still clears the list and reloads it.
		default:
			break;
		}
		showProcessDialog();
		loadPage(pageIndex);
	}

	/**
	 * dimView comes from the layout and is separate from dimOverlay; it starts invisible at the
	 * same alpha.
	 */
	private void initDimView() {
		dimView = findViewById(R.id.dimView);
		dimView.getBackground().setAlpha(125);
		dimView.setVisibility(View.INVISIBLE);
	}

	/**
	 * The filter menu slides in from the right, can be dragged from anywhere on screen and wraps
	 * the activity content.
	 */
	private void initSlidingMenu() {
		filterMenu = new SlidingMenu(this);
		filterMenu.setMode(SlidingMenu.RIGHT);
		filterMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		filterMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		filterMenu.setFadeDegree(0.5f);
		filterMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		filterMenu.setMenu(R.layout.product_filter_content_layout);

		filterMenu.setOnOpenListener(new ProductsMenuOpenListener(this));
		filterMenu.setOnCloseListener(new ProductsMenuCloseListener(this));
	}

	private int isDesc = 1;
	private ArrayList<Product> productList = new ArrayList<Product>();

	/**
	 * The null check covers calls before wrapWithDimView has created the overlay.
	 */
	public void hideDimOverlay() {
		if (dimOverlay != null) {
			dimOverlay.setVisibility(View.INVISIBLE);
		}
	}

	public void showDimOverlay() {
		if (dimOverlay != null) {
			dimOverlay.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Hides the soft keyboard only when some view has focus, using that view's window token.
	 */
	final void hideKeyboard() {
		View view = getCurrentFocus();
		if (view != null) {
			((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
					view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		Intent intent;
		switch (v.getId()) {
		case R.id.title_back_layout:// 返回
			// When the page was opened with a trigger type, back goes to the home page before this
			// activity finishes.
			if (triggerType != null) {
				startActivity(IntentFactory.createIntent(this, R.string.host_home));
			}
			finish();
			break;
		case R.id.changeProductListStyleButton:// 改变商品展示模式
			// Leaving mode 0 halves totalCount, rounding up: 37 becomes 19.
			if (productAdapter != null && productAdapter.getMode() == 0) {
				totalCount = (int) Math.ceil(totalCount / 2f);
			}
			productAdapter.toggleMode();
			filterManager.toggleListStyle();

			ViewHelper.trackEventWithListener(Statistics.getTracker(), "productlist_displaystyle");
			break;
		case R.id.filterProductButton:
			filterMenu.b();
			
			break;
		// The title text, which may include the count suffix such as "aspirin(37)", is passed to
		// the search page as its keyword.
		case R.id.products_title:
			intent = new Intent(this, SearchActivity.class);
			intent.putExtra("keyword", titleView.getText());
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			
			break;
		case R.id.no_product_report:
			reportOutOfStock();
			
			break;
		// Sort buttons map to sort values: sales 4, comments 3, newest 1, price 2.
		case R.id.salesort:
			changeSortOrder(4);
			break;
		case R.id.commentsort:
			changeSortOrder(3);
			break;
		case R.id.newsort:
			changeSortOrder(1);
			break;
		case R.id.pricesort_layout:// 价格排序
			changeSortOrder(2);
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	@Override
	protected void onDestroy() {
		Statistics.clear();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		if (triggerType != null) {
			startActivity(IntentFactory.createIntent(this, R.string.host_home));
			finish();
		} else {
			super.onBackPressed();
		}
	}

	// 商品排序
	private int sortValue = 0;

	/**
	 * Reloads only when the sort value changes, except price (2), which reloads on every tap;
	 * isDesc is not changed here.
	 */
	private void changeSortOrder(int sortValue) {
		if (sortValue != this.sortValue||sortValue==2) {
			this.sortValue = sortValue;
			resetPaging();
			productAdapter.clearProducts();
			loadPage(pageIndex);
		}
	}

	/**
	 * The report counts as successful only when status is 1 and the returned count is exactly 1;
	 * anything else, including a null payload, shows the failure toast.
	 */
	private class OutStoreReportCallback implements ResultCallback<ApiResponse>{
		@Override
		public void onSuccess(ApiResponse apiResponse) {
			dismissLoadingDialog();
			boolean result = false;
			if (apiResponse.status == 1) {
				OutOfStockResult stockRes = (OutOfStockResult) apiResponse.data;
				result = (stockRes != null && stockRes.count == 1);
			}
			if (result) {
				showToastRes(R.string.product_out_store_report_success);
			} else {
				showToastRes(R.string.product_out_store_report_failed);
			}
		}
		
		@Override
		public void onError(com.android.volley.VolleyError requestError) {
			dismissLoadingDialog();
			showToastRes(R.string.product_out_store_report_failed);
		}
	};
	
	/**
	 * A logged-out user gets a toast and the login flow; otherwise the keyword is sent under the
	 * key "keyWord".
	 */
	private void reportOutOfStock() {
		if (!LoginUtils.isLoggedIn()) {
			showToast("您还没有登录");
			openPageOrLogin(R.string.host_product_list, (ActionCallback.CountInfo) null);
		}else{
			showProcessDialog();
			Map<String, String> params = new HashMap<String, String>();
			if (!StringUtils.isEmpty(keyword)) {
				params.put("keyWord", keyword);
			}
			CatalogRequestManager.getInstance().getOutOfStockReport(new OutStoreReportCallback(), params);
		}
	}

	/**
	 * Sends a category tracking request when a title is set, otherwise a search request with
	 * lastKeyword, and clears isFirstPage so this happens once.
	 */
	private void trackSearchResult(List<ProductEntry> products) {
		String cat;
		if (products!= null && products.size()>0) {
			cat = "";
		} else {
			cat = "";
		}

		if(title != null) {
			TrackingUris.sendTrackingRequest(this, TrackingUris.categoryUri(this, title, cat, joinProductIds(products)));
		} else {
			TrackingUris.sendTrackingRequest(this, TrackingUris.searchUri(this, lastKeyword, cat, joinProductIds(products)));
		}
		isFirstPage = false;
	}
	
	/**
	 * Joins at most the first 10 ids with commas: 12 items give ids 0 to 9, and a null or empty
	 * list gives "".
	 */
	private String joinProductIds(List<ProductEntry> products) {
		String ret = "";
		if(products != null && products.size()>0) {
			for(int i=0; i< Math.min(products.size(), 10); i++) {
				if(i==0) {
					ret = products.get(i).id;
				} else {
					ret += "," + products.get(i).id;
				}
			}
		}
		return ret;
	}
	

	/**
	 * Wraps the keyword in an orange font tag and puts it into the format string through
	 * String.format, so the format needs one %s placeholder.
	 */
	private String formatHighlight(String format, String keyword) {
		StringBuilder sb = new StringBuilder();
		sb.append("<font color='#ff9900'>").append(keyword).append("</font>");
		return String.format(format, sb.toString());
	}

	/**
	 * A non-numeric catalogId is printed and leaves the field at -1, so the next load tries to
	 * parse it again.
	 */
	private void parseCatalogId() {
		if (extraParams != null && catalogId == -1) {
			try {
				if (extraParams.containsKey("catalogId")) {
					catalogId = Integer.parseInt(extraParams.get("catalogId"));
				}
			} catch (NumberFormatException ex) {
				ex.printStackTrace();
			}
		}
	}

	@Override
	public void onMessageReceived(Message msg) {
		switch (msg.what) {
		case 321354:
			dismissLoadingDialog();
			if (msg.obj != null) {
				try {
					ApiResponse message = (ApiResponse)msg.obj;
					ProductListParser.ProductListResponse responseObj = (ProductListParser.ProductListResponse) message.data;
					if (responseObj != null) {
						brandKey = responseObj.brandUniqueKey;
						secondCategoryKey = responseObj.cateSecondUniqueKey;
						thirdCategoryKey = responseObj.cateThirdUniqueKey;
						firstFilterKey = responseObj.filterFirstUniqueKey;
						secondFilterKey = responseObj.filterSecondUniqueKey;
						responseExtra = responseObj.filterLevel;
						productAdapter.addProducts(responseObj.items);
						if (isFirstPage) {
							trackSearchResult(responseObj.items);
						}
						if (productAdapter.getCount() == 0) {
							filterLayout.setVisibility(View.GONE);
							emptyLayout.setVisibility(View.VISIBLE);
							showEmptyState();
						} else {
							emptyLayout.setVisibility(View.GONE);
							showContent();

							if (responseObj.suggestFlag) {
								searchNoticeLayout.setVisibility(View.VISIBLE);
								String searchNoticeText = getResources().getString(R.string.product_list_search_text);
								searchTextView.setText(Html.fromHtml(formatHighlight(searchNoticeText, keyword)));

								String searchNoticeIntroduceText = getResources().getString(
										R.string.product_list_search_introduce_text);
								searchIntroduceView.setText(Html.fromHtml(formatHighlight(searchNoticeIntroduceText,
										responseObj.keyword)));
							} else {
								searchNoticeLayout.setVisibility(View.GONE);
							}
						}
						totalCount = responseObj.recordCount;
						if (!StringUtils.isEmpty(keyword)) {
							if (skipNextTitleUpdate) {
								skipNextTitleUpdate = false;
							} else {
								titleView.setText(defaultSearchKeyword + "(" + responseObj.recordCount + ")");
							}
						} else if (!needCategoryLoad) {
							if (filterManager != null) {
								String categoryText = filterManager.getCategoryText();
								if (!StringUtils.isEmpty(categoryText)) {
									titleView.setText(categoryText + "(" + totalCount + ")");
								}
							}
						}
						onPageLoaded(productListView, productAdapter, responseObj.currentPage, responseObj.recordCount);

						if (needCategoryLoad) {
							loadCategories();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				onPageLoaded(productListView, productAdapter, pageIndex, totalCount);
			}

			break;
		default:
			break;
		}
	}

	@Override
	public void onPageLoaded(ListView listView, BaseAdapter adapter, int currentPage, int totalCount) {
		super.onPageLoaded(listView, adapter, currentPage,
				(productAdapter != null && productAdapter.getMode() == 1) ? (int) Math
						.ceil(totalCount / 2f) : totalCount);
	}

	@Override
	protected void flyToTarget(ImageView source, boolean mergeInCart) {
		if (overlayLayout != null && targetView != null) {
			super.flyToTarget(source, false);
		}
	}

	final void showContent() {
		productListView.setVisibility(View.VISIBLE);
	}

	final void showEmptyState() {
		productListView.setVisibility(View.GONE);
	}

	@Override
	protected boolean trackBackNavigation() {
		StatisticsAgent.reportBack(this, Statistics.getTracker());

		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		reportSearchStatistics();
	}

	@Override
	protected void onPause() {
		String refer;
		if (Statistics.getTracker().isSearchPage) {
			StringBuilder sb = new StringBuilder("http://www.pharmacy.example/search/search.action");
			if (!StringUtils.isEmpty(lastKeyword)) {
				sb.append("?").append("keyWord=").append(Uri.encode(Uri.encode(lastKeyword)));
			} else {
				sb.append("?").append("keyWord=").append(Uri.encode(Uri.encode(title)));
			}

			refer = sb.toString();
		} else {
			refer = StatisticsHelper.buildReferer("", (PageTracker) Statistics.getTracker());
		}

		StatisticsAgent.setReferer(true, refer);
		super.onPause();
		StatisticsAgent.setReferer(false, null);
	}

	@Override
	protected boolean shouldTrackClick() {
		return false;
	}

	/**
	 * product must already be set, since its id is read here; series is cleared first so only the
	 * new response's attributes are opened.
	 */
	public void loadSeries() {
		series = null;
		showProcessDialog();
		Map<String, String> params = new HashMap<String, String>();
		params.put("method", "products.getseries");
		params.put("itemcode", product.id);
		params.put("province", AppConfig.getProvince());
		ProductSeriesApi.getInstance().getSeries(new ResultCallback<ApiResponse>() {
			@Override
			public void onSuccess(ApiResponse apiResponse) {
				dismissLoadingDialog();
				series = (ProductAttributes) apiResponse.data;
				openSeriesProperty(series);
			}

			@Override
			public void onError(com.android.volley.VolleyError requestError) {
				dismissLoadingDialog();
			}
		}, params);
	}

	ProductAttributes series;
	/**
	 * Opens the series page with the product's picture, price, name and id plus the attributes; a
	 * missing product or null attributes give a toast instead.
	 */
	public void openSeriesProperty(ProductAttributes utiProductAttributes) {
		if (utiProductAttributes != null && product != null) {
			Intent intent = IntentFactory.createIntent(ProductsActivity.this, R.string.host_series_property);
			intent.putExtra("seriesimg_url", product.picture);
			intent.putExtra("product_price", product.price);
			intent.putExtra("product_name", product.productName);
			intent.putExtra("product_id", product.id);
			intent.putExtra("series_util", utiProductAttributes);
			startActivity(intent);
		} else {
			showToast("\u7cfb\u5217\u54c1\u4e0d\u5b58\u5728!");
		}
	}


	ProductEntry product;
}
