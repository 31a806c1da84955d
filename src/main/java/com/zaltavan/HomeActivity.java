/*
 * Home screen activity. It builds a list of header items (banner, icons, section, footer), or a
 * single products item when offline, and starts push, location, auto-login and two home-data
 * requests from onCreate. Results come back through onMessageReceived, keyed by msg.what, and
 * update the banner, the message badge and the location text. Shared fields link these steps: the
 * location callback fills provinceName, cityName, latitude and longitude, which loadHomeData
 * sends. Message results fill messageMap and messageResult, which onClick packs for the message
 * box screen.
 */
package com.zaltavan;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.h.tracking.TrackingUris;
import com.igexin.sdk.PushManager;
import com.app.thrift.message.model.MessageBoxResponse;
import com.app.thrift.message.model.MessageGroup;
import com.app.thrift.message.model.Message2;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.calsario.UserStatistics;
import com.yiqjk.R;
import com.zaltavan.home.category.BannerData;
import com.zaltavan.home.category.HomeAdapter;
import com.zaltavan.home.category.HomeItem;
import com.zaltavan.home.PrivateCustomTabs;
import com.zaltavan.home.animation.FadeAnimator;
import com.zaltavan.home.exit.HomeExitChecker;
import com.zaltavan.home.location.LocationHelper;
import com.zaltavan.home.title.TitleBarView;
import com.zaltavan.module.cart.CartHelper;
import com.zaltavan.module.messagebox.MessageBoxCouponDB;
import com.zaltavan.module.messagebox.MessageBoxCounter;
import com.zaltavan.module.messagebox.MessageBoxDao;
import com.zaltavan.module.messagebox.MessageBoxData;
import com.zaltavan.module.notify.NotifyAlarmHelper;
import com.zaltavan.pullrefresh.PullToRefreshScrollView;
import com.zaltavan.util.ConfigManager;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;
import com.zaltavan.widget.product.TransparentView;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.net.HomeDataLoader;
import com.elvolix.common.api.LoginTask;
import com.elvolix.common.model.CategoryItem;
import com.zaltavan.home.category.ProductItem;
import com.elvolix.common.model.VhConfig;
import com.elvolix.common.cart.parse.BannerAction;
import com.elvolix.common.cart.parse.ProductListParser;
import com.elvolix.common.util.LoginUtils;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.ScrollHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeActivity extends MainActivity {
	/**
	 * Static, so it is shared by every instance; onSaveInstanceState and onRestoreInstanceState
	 * save and restore it together with searchWord.
	 */
	public static String keyWord = "";
	public static String searchWord = "";
	private ImageView scanButton;
	private TextView messageBadge;
	private View headerViewContainer;
	private TextView locationText;
	private TextView searchTextView;
	private View searchView;
	private View disableView;
	private ImageView disableBarcodeButton;

	/* 头部容器 */
	private LinearLayout headerView;
	PullToRefreshScrollView refreshScrollView;
	private View loadingFooterView;
	RecyclerView recyclerView;
	private ImageView scanIcon;
	HomeAdapter adapter;
	private TransparentView transparentRoot;
	private FrameLayout titleRootLayout;
	private TitleBarView titleBarView;
	FadeAnimator titleBarController;
	Button backToTopButton;
	private PrivateCustomTabs homeTaskRunner;
	LocationHelper locationHelper;
	private HomeDataLoader homeDataLoader;
	/**
	 * Stays true until onActivityResult gets request 4321 with data. While true, onResume may show
	 * the location dialog, and onCreateDialog uses the first-locate texts.
	 */
	boolean firstLocate = true;
	/**
	 * Set from AppConfig.deliveryView in loadProvinceFromPrefs and from the province string in the
	 * location callback; onCreateDialog puts it into the dialog texts.
	 */
	String currentProvince = "";
	/**
	 * Holds the last group map from message 3005 (cleared and refilled, so groups not in the
	 * newest response are dropped); onClick hands it to the message box screen.
	 */
	private Map<String, MessageGroup> messageMap;
	private MessageBoxResponse messageResult;
	private LayoutInflater inflater;
	/**
	 * Reset to false by checkAutoLogin and read in onResume.
	 */
	private boolean needRelogin = false;
	private MessageBoxData messageBoxData = new MessageBoxData();
	/**
	 * Starts at -1, so the first onResume with any real user id updates it.
	 */
	private int lastUserId = -1;

	/**
	 * Keys are built from the current AppConfig.userId, so user 42 reads "42_isvirtualhead" and
	 * "42_vhVenderName". It runs first in onCreate, so the steps after it see these globals
	 * already set.
	 */
	private void loadVirtualHeadConfig() {
		AppConfig.isVirtualHead = appPrefs.getBoolean(AppConfig.userId + "_isvirtualhead", false);
		VhConfig.vhVenderName = appPrefs.getString(AppConfig.userId + "_vhVenderName", "");
		VhConfig.vhVenderId = appPrefs.getInt(AppConfig.userId + "", -1);
	}

	/** 地理位置信息 **/
	private String provinceName = "";
	private String cityName = "";
	private double latitude = 0;
	private double longitude = 0;

	/**
	 * Banner, icons and section, in that order; initViews shows them when the network is
	 * available.
	 */
	ArrayList headerItems = new ArrayList();
	/**
	 * A single products item, shown instead of headerItems when initViews finds no network.
	 */
	private ArrayList defaultItems = new ArrayList();
	/**
	 * The list the adapter holds. initViews builds it as a new ArrayList, so later changes to
	 * headerItems or defaultItems do not reach the adapter.
	 */
	ArrayList items;

	/**
	 * Created in initAdapterItems. The location callback updates its locate state and message
	 * 100002 updates its image URL, each followed by an adapter refresh.
	 */
	BannerData bannerManager;
	/**
	 * Starts true, so the banner assumes location succeeded until the location callback reports
	 * otherwise.
	 */
	boolean locateSuccess = true;
	Map<Integer, CategoryItem> itemCache = new HashMap();
	/**
	 * One receiver instance: registerLoginReceivers registers it for four actions and onDestroy
	 * unregisters it.
	 */
	private BroadcastReceiver loginReceiver = new HomeVhFilterReceiver(this);

	/**
	 * Must run before initViews. initViews copies headerItems or defaultItems into items and gives
	 * bannerManager its placeholder view, which only happens when bannerManager is non-null.
	 */
	private void initAdapterItems() {

		HomeItem bannerItem = new HomeItem(HomeItem.ITEM_BANNER);
		bannerManager = new BannerData();
		bannerManager.setImageUrl("imageUrl");
		bannerManager.setLocateState(locateSuccess);
		bannerItem.setBannerData(bannerManager);
		headerItems.add(bannerItem);

		HomeItem iconsItem = new HomeItem(HomeItem.ITEM_ICONS);
		headerItems.add(iconsItem);

		HomeItem sectionItem = new HomeItem(HomeItem.ITEM_SECTION);
		headerItems.add(sectionItem);

		HomeItem defaultItem = new HomeItem(HomeItem.ITEM_PRODUCTS);
		defaultItems.add(defaultItem);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadVirtualHeadConfig();
		homeDataLoader = new HomeDataLoader();
		initPush();
		initAdapterItems();
		initViews();
		initLocationHelper();
		setupListeners();
		startBackgroundInit();
		registerLoginReceivers();
		checkAutoLogin();
		loadPage(0);

		// 首页统计
		TrackingUris.sendTrackingRequest(this, TrackingUris.homepageUri(this));
	}

	@Override
	public void loadPage(int newPageIndex) {
		super.loadPage(newPageIndex);
		loadHomeData();
		showProcessDialog();
		homeDataLoader.loadHomePage(new HomeDataCallback(this));
	}

	/**
	 * Shows the current city, then sends the stored location. Province and city are URL-decoded as
	 * UTF-8, so "%xx" sequences are decoded and "+" becomes a space. If decoding throws, the raw
	 * values are kept.
	 */
	private void loadHomeData() {
		locationText.setText(this.cityName);
		String provice = this.provinceName;
		String city = this.cityName;
		try {
			provice = URLDecoder.decode(provice, "UTF-8");
			city = URLDecoder.decode(city, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("provinceName", provice);
		params.put("cityName", city);
		// Before any location fix both coordinates are 0 and are sent as "", not "0.0".
		params.put("latitude", latitude != 0 ? String.valueOf(latitude) : "");
		params.put("longitude", longitude != 0 ? String.valueOf(longitude) : "");
		// staffId is only sent when set; registerId is always sent.
		if (AppConfig.staffId != null) {
			params.put("staffId", String.valueOf(AppConfig.staffId));
		}
		params.put("registerId", String.valueOf(AppConfig.getRegisterId()));
		homeDataLoader.loadLocationData(new HomeLocationDataCallback(this), params);
	}

	/**
	 * Maps 0 to title alpha 255 (opaque) and 1 to alpha 0 (transparent); any other value leaves
	 * the title unchanged.
	 */
	final void setScreenBrightness(int brightness) {
		if (brightness == 0) {
			titleBarView.setTitleAlpha(255);
		} else if (brightness == 1) {
			titleBarView.setTitleAlpha(0);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		savedInstanceState.putString("main_key_word", keyWord);
		savedInstanceState.putString("main_search_word", searchWord);

	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Falls back to "" when the bundle has no saved word.
		keyWord = savedInstanceState.getString("main_key_word", "");
		searchWord = savedInstanceState.getString("main_search_word", "");
	}

	/**
	 * Same as loadPage(0); used by onResume when needRefresh is set and by onActivityResult for
	 * request 9892.
	 */
	final void resetToFirstPage() {
		loadPage(0);
	}

	/**
	 * Needs refreshScrollView from initViews; the three buttons are handled in onClick.
	 */
	private void setupListeners() {
		// 搜索框扫码按钮
		findViewById(R.id.barcode_search_btn).setOnClickListener(this);
		findViewById(R.id.home_search_btn).setOnClickListener(this);
		findViewById(R.id.message_box_btn).setOnClickListener(this);

		refreshScrollView.setOnRefreshListener(new HomePullRefreshListener(this));
		refreshScrollView.setOnPullBaseScrollChangedListener(new HomeScrollListener(this));
	}

	/**
	 * Also clears LoadingActivity.adEnabled and creates the inflater field.
	 */
	private void initPush() {
		resetLoadingFlag();
		PushManager.getInstance().initialize(this.getApplicationContext());
		inflater = LayoutInflater.from(this);
	}

	private void resetLoadingFlag() {
		LoadingActivity.adEnabled = false;
	}

	@Override
	protected boolean showsBottomBar() {
		return false;
	}

	@Override
	protected int getBottomLayoutId() {
		return R.layout.common_bottom;
	}

	@Override
	protected int getHeaderLayoutId() {
		return -1;
	}

	@Override
	public int getLayoutId() {
		return R.layout.home;
	}

	/**
	 * Auto-login runs only when a user is logged in and the automatic-login preference is on; the
	 * preference counts as on when the key is missing. It sends "customer.login" with loginType
	 * "1" and the stored password, location, headVenderId and staffId. AppConfig.autoLogin is set
	 * before the task starts. Otherwise the user is logged out locally.
	 */
	private void checkAutoLogin() {
		needRelogin = false;
		if (isLoggedIn() && appPrefs.getBoolean("IS_AUTOMATIONLOGIN_SELECTED", true)) {
			Map locateParams = new HashMap();
			locateParams.put("method", "customer.login");
			locateParams.put("password", AppConfig.password);

			locateParams.put("provinceName", AppConfig.locationProvince);
			locateParams.put("cityName", AppConfig.locationCity);
			locateParams.put("loginType", "1");
			// Unlike loadHomeData, unset coordinates go out here as text such as "0.0".
			locateParams.put("latitude", AppConfig.latitude + "");
			locateParams.put("longitude", AppConfig.longitude + "");
			locateParams.put("headVenderId", AppConfig.headVenderId);
			locateParams.put("staffId", AppConfig.staffId);
			AppConfig.autoLogin = true;
			new LoginTask().login(new HomeLoginCallback(this), locateParams);
		} else {

			logout(false, R.string.host_home);
			clearPendingState();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void loadProvinceFromPrefs() {
		super.loadProvinceFromPrefs();
		currentProvince = AppConfig.deliveryView;
		changeProvinceWithView(currentProvince, null);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadProvinceFromPrefs();
		if (firstLocate && !currentProvince.equals(AppConfig.deliveryView))
			showDialog(R.id.homepersonal_location_dialog);
		if (needRelogin) {
			clearPendingState();
		}
		if (lastUserId != AppConfig.userId) {
			lastUserId = AppConfig.userId;
		}
		if (needRefresh) {
			needRefresh = false;
			resetToFirstPage();
		}
		if (LoginUtils.pendingRelogin && LoginUtils.shouldRelogin()) {
			LoginUtils.pendingRelogin = false;
			resetPaging();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		if (extras != null) {
			if ((!extras.containsKey("logout"))
					&& (extras.containsKey("from"))) {
			}
		}
		super.onNewIntent(intent);
	}

	private void startBackgroundInit() {
		// The handler is attached before the worker thread starts, so it is in place by the time
		// the background work runs.
		dataLoader.setCallbackHandler(handler);
		new Thread(new HomeInitRunnable(this)).start();
	}

	/**
	 * Looks up the views, sets up the recycler with PreloadLayoutManager and ScrollHelper, builds
	 * the title bar and the back-to-top button, then picks the item list. Online shows headerItems
	 * plus a footer, with the title transparent if located and opaque if not. Offline shows
	 * defaultItems with an opaque title.
	 */
	private void initViews() {
		setupCartView(findViewById(R.id.navigation_cart_icon),
				(TextView) findViewById(R.id.navigation_cart_num));
		messageMap = new HashMap();
		messageBadge = (TextView) findViewById(R.id.message_box_red);
		disableView = findViewById(R.id.home_disable_view);
		disableView.setOnTouchListener(new DisableViewTouchListener(this));
		disableBarcodeButton = (ImageView) findViewById(R.id.home_disable_barcode_search_btn);
		disableBarcodeButton.setOnClickListener(this);
		if (bannerManager != null) {
			bannerManager.setPlaceholderView(disableView);
		}
		headerViewContainer = findViewById(R.id.home_header_view_container);
		headerView = (LinearLayout) findViewById(R.id.home_header_view);
		locationText = (TextView) findViewById(R.id.home_headerview_location_name);
		locationText.setOnClickListener(this);
		searchTextView = (TextView) findViewById(R.id.home_header_search_textview);
		searchView = findViewById(R.id.home_header_search_view);
		scanButton = (ImageView) findViewById(R.id.home_scanning_btn);
		scanIcon = (ImageView) findViewById(R.id.home_scanning_btn);
		findViewById(R.id.home_scanning_btn).setOnClickListener(this);
		findViewById(R.id.home_header_search_view).setOnClickListener(this);

		refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
		// The pull-to-refresh view wraps the RecyclerView, so its refreshable view is cast here.
		recyclerView = (RecyclerView) refreshScrollView.getRefreshableView();
		recyclerView.setBackgroundColor(getResources().getColor(R.color.homepage_bg_color));
		recyclerView.setFadingEdgeLength(0);
		recyclerView.setLayoutManager(new PreloadLayoutManager(this));
		// Created before any scroll can happen, because PreloadLayoutManager.scrollToPosition
		// calls it.
		scrollHelper = new ScrollHelper(this, recyclerView);
		titleRootLayout = (FrameLayout) findViewById(R.id.home_title_root_id);
		titleBarView = new TitleBarView(findViewById(R.id.home_title_root_id),
				getResources().getDrawable(R.color.title_bgcolor));
		titleBarController = new FadeAnimator(titleRootLayout);
		transparentRoot = (TransparentView) findViewById(R.id.root_layout);
		transparentRoot.setScrollView(refreshScrollView);
		LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
		// Inflated with recyclerView as parent only to get layout params; passing false leaves it
		// unattached.
		loadingFooterView = inflater.inflate(R.layout.new_main_footerview, recyclerView, false);
		initBackToTopButton();
		scrollHelper.setLoadMoreListener(new HomeLoadMoreCallback(this));
		if (isNetworkAvailable()) {
			setScreenBrightness(1);
			if (locateSuccess) {
				setScreenBrightness(1);
			} else {
				setScreenBrightness(0);
			}
			items = new ArrayList();
			items.addAll(headerItems);
			items.add(new HomeItem(HomeItem.ITEM_FOOTER));
		} else { // no network
			setScreenBrightness(0);
			items = new ArrayList();
			items.addAll(defaultItems);
		}
		adapter = new HomeAdapter(this, items, adapterListener);
		recyclerView.setAdapter(adapter);
	}

	private void initLocationHelper() {
		locationHelper = new LocationHelper(this);
	}

	/**
	 * A field initializer, so it runs during construction, before onCreate, and is ready when
	 * initViews builds the adapter.
	 */
	private HomeAdapter.HomeAdapterListener adapterListener = new HomeCategoryListener(this);

	private boolean loadingFlag = false;
	private boolean pendingFlag = false;
	/**
	 * Read and cleared in onResume, which then reloads the first page.
	 */
	private boolean needRefresh = false;

	@Override
	public void onMessageReceived(Message msg) {
		refreshScrollView.onRefreshComplete();
		if (msg == null) {
			dismissLoadingDialog();
			showToast("加载失败!");
		} else {
			switch (msg.what) {
			// 自动登录结果
			case 2343:
				if (msg.obj != null) {
					ApiResponse response = (ApiResponse) msg.obj;
					// Login counts as successful only when success is set and data, read as an
					// Integer, equals 1. It then saves the profile, syncs cookies, config, alarms
					// and the cart (if available), and reloads the home task.
					if (response.success && ((Integer) response.data).intValue() == 1) {
						saveUserPrefs();
						// 统计--切换用户
						UserStatistics.switchUser(AppConfig.userName);
						AccountActivity.syncUserCookies(getApplicationContext(), AccountActivity.cookieDomain);
						ConfigManager.getInstance().resetCache();
						NotifyAlarmHelper
								.syncFromServer(this, bitmapUtils);
						if (CartHelper.isAvailable())
							syncCartToServer();
						refreshHomeTask();
					} else {
						logout(false, R.string.host_home);
					}
				} else {
					showToastRes(R.string.load_exception);
				}
				clearPendingState();
				break;
			// 消息分组
			case 3005:
				// Handles only a Map result; anything else hides the badge.
				if (msg.obj != null
						&& (msg.obj instanceof Map)) {
					Map<String, MessageGroup> response = (Map<String, MessageGroup>) msg.obj;
					messageMap.clear();
					messageMap.putAll(response);
					updateMessageBadge(response);
				} else {
					messageBadge.setVisibility(View.INVISIBLE);
				}
				break;
			// 消息列表
			case 3006:
				if (msg.obj != null) {
					MessageBoxResponse infoResponse = (MessageBoxResponse) msg.obj;
					List<Message2> messages = infoResponse
							.getMessageList();
					// An empty list still shows a badge from the locally stored unread count. A
					// non-empty list is kept as messageResult and its coupons are saved before the
					// recount. A save failure is printed and ignored, so the badge still updates.
					if (messages == null || messages.size() == 0) {
						int totalCount = MessageBoxCounter
								.queryUnreadCount(bitmapUtils);
						if (totalCount > 0) {
							messageBadge.setVisibility(View.VISIBLE);
							messageBadge
									.setText(String
											.valueOf(MessageBoxCounter
													.capAtNinetyNine(totalCount)));
						} else {
							messageBadge.setVisibility(View.INVISIBLE);
						}
					} else {
						messageResult = infoResponse;
						messageBadge.setVisibility(View.VISIBLE);
						try {
							if (messageResult.getMessageList() != null
									&& messageResult.getMessageList().size() != 0) {
								List<MessageBoxCouponDB> coupons = MessageBoxDao
										.convertToCoupons(messageResult
												.getMessageList());
								MessageBoxDao.saveCoupons(bitmapUtils, coupons);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Capped before the check, so a large count such as 150 shows the capped
						// value and zero hides the badge.
						int totalCount = MessageBoxCounter
								.capAtNinetyNine(MessageBoxCounter
										.queryUnreadCount(bitmapUtils));
						if (totalCount > 0) {
							messageBadge
									.setText(String
											.valueOf(totalCount));
						} else {
							messageBadge.setVisibility(View.INVISIBLE);
						}
					}
				} else {
					messageBadge.setVisibility(View.INVISIBLE);
				}
				break;
			// 消息全部已读
			case 3007:
				messageBadge.setVisibility(View.INVISIBLE);
				break;

			// Update banners
			case 100002:
				if (msg.obj != null) {
					ApiResponse response = (ApiResponse) msg.obj;

					// data is read as an account response; its bannerImage replaces the banner
					// URL, and notifyDataSetChanged redraws the banner item.
					BannerAction.AccountInfoResponse account = (BannerAction.AccountInfoResponse) response.data;
					if (account != null) {
						bannerManager.setImageUrl(account.bannerImage);
						adapter.notifyDataSetChanged();
					}
				}
				break;
			case 3434323:
				if (msg.obj != null) {
					ApiResponse response = (ApiResponse) msg.obj;
					if (response.data instanceof ProductListParser.ProductListResponse) {
						ProductListParser.ProductListResponse products = (ProductListParser.ProductListResponse) response.data;
						if (products != null && response.success) {
						}

					} else {
						Toast.makeText(HomeActivity.this, response.message, Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(HomeActivity.this, getString(R.string.load_exception),
							Toast.LENGTH_SHORT).show();
				}
				break;
			// obj carries the province name. The city drops the last character of
			// AppConfig.locationCity, so a 3-character name keeps 2, while an empty one stays
			// empty. loadHomeData then resends location data; the main page is not reloaded.
			case R.id.baidu_location_callback:
				if (msg.obj != null) {

					locateSuccess = true;
					bannerManager.setLocateState(locateSuccess);
					String province = (String) msg.obj;
					currentProvince = province;
					String city = AppConfig.locationCity.length() > 0
							? AppConfig.locationCity.substring(0, AppConfig.locationCity.length() - 1) : AppConfig.locationCity;
					changeProvinceWithView(province, null);
					provinceName = province;
					cityName = city;
					latitude = AppConfig.latitude;
					longitude = AppConfig.longitude;
					loadHomeData();
				} else {
					// A null result marks the location as failed, which the banner shows after the
					// adapter refresh.
					locateSuccess = false;
					locationText.setText("定位失败");

					bannerManager.setLocateState(locateSuccess);
					adapter.notifyDataSetChanged();
				}
				break;
			default:
				super.onMessageReceived(msg);
				break;
			}
			dismissLoadingDialog();
		}
	}

	/**
	 * Sums unread counts across groups. A type "3" group first saves its discount messages, then
	 * adds the local unread count, skipping -1. Other groups add unReadCount when not read.
	 * Example: one unread group with 4, one read group and one type "3" group with local count 2
	 * gives 6.
	 */
	private void updateMessageBadge(Object response) {
		if (response instanceof Map) {
			Map<String, MessageGroup> responseMap = (Map<String, MessageGroup>) response;
			int totalCount = 0;
			for (Map.Entry<String, MessageGroup> entry : responseMap.entrySet()) {
				MessageGroup value = entry.getValue();
				if ("3".equals(value.getMessageType())) {
					if (value.discountMessages != null
							&& value.discountMessages.size() != 0) {
						List<MessageBoxCouponDB> coupons = MessageBoxDao
								.convertToCoupons(value.getDiscountMessages());
						try {
							MessageBoxDao.saveCoupons(bitmapUtils, coupons);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					int tempCount = MessageBoxCounter
							.queryUnreadCount(bitmapUtils);
					if (tempCount != -1) {
						totalCount += tempCount;
					}
				} else if (value != null && !value.isReadStatus()) {
					totalCount += value.unReadCount;
				}
			}
			if (totalCount > 0) {
				messageBadge.setVisibility(View.VISIBLE);
				messageBadge.setText(String.valueOf(MessageBoxCounter
						.capAtNinetyNine(totalCount)));
			} else {
				messageBadge.setVisibility(View.INVISIBLE);
			}
		} else {
			messageBadge.setVisibility(View.INVISIBLE);
		}
	}

	private void clearPendingState() {
	}

	/**
	 * Writes the logged-in profile from AppConfig together with the login time in milliseconds.
	 * commit() writes synchronously, so the values are stored before the next step of the login
	 * handling.
	 */
	final void saveUserPrefs() {
		SharedPreferences.Editor editor = appPrefs.edit();
		editor.putInt("userid", AppConfig.userId);
		UserStatistics.userId = String.valueOf(AppConfig.userId);
		editor.putString("provinceId", AppConfig.getProvinceId());
		editor.putString("provinceName", AppConfig.deliveryView);
		editor.putString("id", AppConfig.getId());
		editor.putString("email", AppConfig.email);
		editor.putString("gender", AppConfig.gender);
		editor.putString("birthday", AppConfig.birthday);
		editor.putString("nickName", AppConfig.nickName);
		editor.putString("telephone", AppConfig.telephone);
		editor.putString("cellphone", AppConfig.cellphone);
		editor.putString("status", AppConfig.status);
		editor.putString("userScore", AppConfig.userScore);
		editor.putString("token", AppConfig.token);
		editor.putInt("storeid", AppConfig.storeId);
		// 记录本地登录时间
		editor.putLong("localLastLoginTime", Calendar.getInstance().getTimeInMillis());
		editor.commit();
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
		case R.id.home_search_btn:
			ViewHelper.trackEvent(new String[] { "home_search" });
			startActivity(IntentFactory.createIntent(this, R.string.host_search));
			break;
		case R.id.barcode_search_btn:
		case R.id.home_disable_barcode_search_btn:// 条形码搜索
			ViewHelper.trackEvent(new String[] { "home_scan" });
			Intent intent = IntentFactory.createIntent(this, R.string.host_capture);
			intent.putExtra("return_activity", R.string.host_product);
			startActivity(intent);
			break;
		case R.id.message_box_btn:// 消息盒子
			Intent messageBoxIntent = IntentFactory.createIntent(this,
					R.string.host_message_box);
			// The same MessageBoxData instance is reused, so it is cleared before the current
			// groups and last list are put in.
			messageBoxData.clear();
			messageBoxData.setGroups(messageMap);
			messageBoxData.setInfo(messageResult);
			messageBoxIntent.putExtra("message_box_data", messageBoxData);
			startActivity(messageBoxIntent);
			ViewHelper.trackEvent(new String[] { "home_msgbox" });
			break;

		case R.id.home_header_search_view:
			startActivity(IntentFactory.createIntent(getApplicationContext(),
					R.string.host_search));
			break;
		case R.id.home_scanning_btn:
			Intent scanIntent = IntentFactory.createIntent(getApplicationContext(),
					R.string.host_capture);
			// The capture screen gets host_product's resource id as "return_activity".
			scanIntent.putExtra("return_activity", R.string.host_product);
			startActivity(scanIntent);
			break;
		}
		super.onClick(v);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!HomeExitChecker.getInstance().check() ) {
				removeDialog(R.id.exit_application_dialog);
				showDialog(R.id.exit_application_dialog);
			}
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	public Dialog onCreateDialog(int id) {
		switch (id) {
		default:
			break;
		case R.id.homepersonal_location_dialog:// 检查所在城市并定位
			String message = "", title = "", leftText = "", rightText = "";
			if (firstLocate) {
				title = getResources().getString(R.string.locate_dialog_title);
				message = getResources().getString(R.string.locate_dialog_info);
				rightText = MessageFormat.format(
						getString(R.string.locate_dialog_btn1), currentProvince);
				leftText = getResources().getString(R.string.locate_dialog_btn2);
			} else {
				title = getResources().getString(R.string.homepersonal_location_title);
				message = MessageFormat.format(
						getString(R.string.homepersonal_location_message), currentProvince);
				rightText = getResources()
						.getString(R.string.homepersonal_location_change);
				leftText = getResources().getString(R.string.common_cancel);
			}
			showConfirmDialog(false, title, message, new String[] { leftText,
					rightText }, -1, new HomeToggleClickListener(this), new HomeSearchClickListener(this));
			break;
		}
		return super.onCreateDialog(id);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if ((requestCode == 4321) && (data != null)) {
			firstLocate = false;
			String province = data.getStringExtra("provinceName");
			changeProvinceWithView(province, null);
		} else if (requestCode == 9892) {
			resetToFirstPage();
			checkAutoLogin();
		}
	}

	@Override
	protected boolean shouldInitPush() {
		return true;
	}

	public PullToRefreshScrollView getRefreshScrollView() {
		return refreshScrollView;
	}

	public FrameLayout getTitleRootLayout() {
		return titleRootLayout;
	}

	public TitleBarView getTitleBarView() {
		return titleBarView;
	}

	/**
	 * Does nothing while homeTaskRunner is null; the progress dialog is shown only when a load is
	 * scheduled.
	 */
	final void refreshHomeTask() {
		if (homeTaskRunner != null) {
			showProcessDialog();
			homeTaskRunner.scheduleLoad();
		}
	}

	@Override
	protected void onDestroy() {
		if ((locationHelper != null) && (locationHelper.isRunning())) {
			locationHelper.stop();
		}
		unregisterReceiver(loginReceiver);
		super.onDestroy();
	}

	/**
	 * Clears loadingMore so onListScrolled can trigger another load, and hides the footer spinner.
	 */
	public void onProductsLoaded(List<ProductItem> products) {
		loadingMore = false;
		loadingFooterView.findViewById(R.id.footerview_loading).setVisibility(View.GONE);
	}

	/** Whether the last location attempt succeeded (the banner shows the locate-failed view otherwise). */
	public boolean isLocated() {
		return locateSuccess;
	}

	/**
	 * Set by onListScrolled and cleared by onProductsLoaded; while true, scrollHelper.onScrolled
	 * is skipped.
	 */
	private boolean loadingMore = false;

	/**
	 * A full-size RelativeLayout is added over the content with addContentView, and the button is
	 * anchored bottom-right. Its size uses toPixels of 50 by 49 and its right and bottom margins
	 * toPixels of 30 and 80. It starts invisible, and onListScrolled hides it again whenever the
	 * first item is visible.
	 */
	private void initBackToTopButton() {
		RelativeLayout relativeLayout = new RelativeLayout(this);
		backToTopButton = new Button(this);
		backToTopButton.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		backToTopButton.setBackgroundResource(R.drawable.home_top);
		RelativeLayout.LayoutParams backToTopParams = new RelativeLayout.LayoutParams(
				PriceFormatter.toPixels(this, 50), PriceFormatter.toPixels(this, 49));
		backToTopParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		backToTopParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		backToTopParams.setMargins(0, 0, PriceFormatter.toPixels(this, 30), PriceFormatter.toPixels(
				this, 80));
		relativeLayout.addView(backToTopButton,backToTopParams);
		addContentView(relativeLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		backToTopButton.setOnClickListener(new HomeBannerClickListener(this));
		backToTopButton.setVisibility(View.INVISIBLE);
	}

	/**
	 * An inner class, so it reaches the activity's scrollHelper. getExtraLayoutSpace lays out 500
	 * extra pixels beyond the viewport, so items are ready before they scroll in.
	 */
	class PreloadLayoutManager extends LinearLayoutManager {
		public PreloadLayoutManager(Context context) {
			super(context);
		}

		@Override
		protected int getExtraLayoutSpace(RecyclerView.State state) {
			return 500;
		}

		@Override
		public void scrollToPosition(int position) {
			// A jump to a position does not go through onListScrolled, so load-more is checked
			// again here.
			super.scrollToPosition(position);
			scrollHelper.checkLoadMore(0);
		}
	}
	/**
	 * The footer spinner only appears while currentPage < pageCount; the starting values 0 and 1
	 * allow one load.
	 */
	private int pageCount = 1;
	private int currentPage = 0;
	private ScrollHelper scrollHelper;

	/**
	 * The end of the list is reached when the visible child count plus the first visible position
	 * equals the item count, for example 5 children from position 15 in 20 items. Then, if no load
	 * is running and pages remain, the spinner shows and loadingMore is set.
	 */
	public void onListScrolled(RecyclerView recyclerView, int dx, int dy) {
		LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() == layoutManager.getItemCount()) {
			if (!loadingMore && currentPage < pageCount) {
				loadingFooterView.findViewById(R.id.footerview_loading).setVisibility(View.VISIBLE);
				loadingMore = true;
			}
		}
		if (!loadingMore) scrollHelper.onScrolled(dx, dy);
		if (layoutManager.findFirstVisibleItemPosition() == 0) backToTopButton.setVisibility(View.INVISIBLE);
	}

	/**
	 * All four actions go to the same loginReceiver, which matches the single unregisterReceiver
	 * in onDestroy.
	 */
	private void registerLoginReceivers() {
		IntentFilter loginFilter = new IntentFilter("login_success_broadcast");
		IntentFilter logoutFilter = new IntentFilter("logout_broadcast");
		IntentFilter bindingFilter = new IntentFilter("com.yiqjk.binding");
		IntentFilter vhFilter = new IntentFilter("home_vhfilter");
		registerReceiver(loginReceiver, loginFilter);
		registerReceiver(loginReceiver, logoutFilter);
		registerReceiver(loginReceiver, bindingFilter);
		registerReceiver(loginReceiver, vhFilter);
	}
}
