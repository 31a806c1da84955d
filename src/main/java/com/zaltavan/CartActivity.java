/*
 * Shows the shopping cart: it reads the locally stored products, submits them through a
 * CartDataBuilder, and switches between the product list, an empty-cart view and a network-error
 * view according to the Cart that CartResultListener receives. A load starts when a message with
 * code 98372 reaches onMessageReceived. loadCartData merges the stored products into
 * pendingProducts and passes them to loadProducts. A successful result with gifts goes through
 * showCartList to refreshSummary. The flags ready, dataChanged and pendingRefresh coordinate
 * reloads: ready blocks the edit toggle while a submit is in flight, and a change flagged during
 * loading makes refreshSummary poll again instead of finishing. Edit mode swaps the pay controls
 * for a delete button, and deletion goes through removeProducts, which updates the adapter and
 * either the sync manager or the cart manager.
 */
package com.zaltavan;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlavel.android.core.callback.ResultCallback;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.android.volley.VolleyError;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.track.agent.Tracker;
import com.yiqjk.R;
import com.zaltavan.module.cart.CartAdapter;
import com.zaltavan.module.cart.CartDataBuilder;
import com.zaltavan.module.cart.CartDataBuilder.CartSummary;
import com.zaltavan.module.cart.CartHelper;
import com.zaltavan.module.cart.SyncCartManager;
import com.zaltavan.module.cart.ConfirmDialog;
import com.zaltavan.module.cart.PromotionPopup;
import com.zaltavan.module.cart.WarnDialog;
import com.zaltavan.module.cart.view.CartFooter;
import com.zaltavan.module.cart.item.Cart;
import com.zaltavan.module.cart.item.CartGroup;
import com.zaltavan.module.cart.item.CartItem;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.Cart.CartPromotion;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.util.DiscountCalculator;
import com.elvolix.common.util.UiUtil;
import com.elvolix.common.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements CartFooter; the methods in the CartFooter section react to selection, price,
 * promotion and cart-change events coming from the list.
 */
public class CartActivity extends MainActivity implements CartFooter {

	/***************************** init UI *****************************/
	// top bar
	@ViewInject(R.id.placeHolder)
	private View placeHolder;// 底部占位View
	// loaded view
	private LayoutInflater inflater;

	// loaded contentView
	@ViewInject(R.id.cart_null_layout)
	View emptyLayout; // 空购物车时显示的容器
	@ViewInject(R.id.cart_not_null_layout)
	View notEmptyLayout; // 有商品时显示的容器
	@ViewInject(R.id.ll_netdisconnect)
	View netDisconnectLayout; // 断网情况下显示的容器
	@ViewInject(R.id.goto_login_layout)
	View gotoLoginLayout; // 未登录情况下显示用户未登录界面
	@ViewInject(R.id.goto_login_btn)
	View gotoLoginBtn; // 用户未登录界面中转到登陆Activity的按钮
	@ViewInject(R.id.cart_product_list)
	ExpandableListView productList; // 购物车主页显示商品的列表
	@ViewInject(R.id.cart_bottom_linear)
	LinearLayout bottomLayout; // 购物车底部设置的整个布局

	// left bottom of cart
	@ViewInject(R.id.cart_total_price_tv)
	TextView totalPriceTv; // 购物车底部左下角显示总价
	@ViewInject(R.id.cart_pay_price_tv)
	TextView payPriceTv; // 购物车底部左下角显示实际支付价格
	@ViewInject(R.id.cart_minus_price)
	TextView minusPriceTv; // 购物车底部左下角显示减价

	// right bottom of cart
	@ViewInject(R.id.cart_amount_layout)
	View amountLayout; // 购物车底部右侧非编辑模式下显示的布局，编辑模式下隐藏
	@ViewInject(R.id.cart_submit_btn)
	Button submitBtn; // 购物车底部右侧未编辑时显示去结算按钮
	@ViewInject(R.id.cart_checkBox)
	CheckBox checkBox; // 购物车底部右侧全选按钮
	@ViewInject(R.id.cart_delete_btn)
	View deleteBtn; // 购物车底部右侧编辑模式下显示删除按钮
	@ViewInject(R.id.cart_checkbox_des)
	View checkboxDes; // 购物车底部右侧编辑模式下显示全选按钮

	// other
	@ViewInject(R.id.loading_indicator)
	View loadingIndicator; // 进度显示View
	/**
	 * Set by initViews to the RelativeLayout wrapper, so the popup size taken in
	 * showPromotionPopup covers the whole content area including dimView.
	 */
	View rootView; // 购物车root
	/**
	 * Inflated in wrapWithDimLayer with its background alpha at 125; showPromotionPopup makes it
	 * visible.
	 */
	View dimView; // 弹出PromotionPopup时显示半透明背景的View

	/*************************** other Data **************************/
	// web load & store
	Map<String, ProductEntry> productMap; // 本地购物车中的商品
	/**
	 * Null until the first non-empty load, when loadCartData points it at the productMap instance
	 * itself; later loads merge new entries into it and removeProducts deletes ids from it, and
	 * becoming empty after a removal leads to the empty view or out of edit mode.
	 */
	private Map<String, ProductEntry> pendingProducts;// 需要向服务器请求的商品数据

	/**
	 * Replaced on each successful response; refreshSummary and openSettlement read prices from it,
	 * so both require a response to have arrived first.
	 */
	private Cart cartData; // WebAPI返回的CART
	/**
	 * Refreshed from AppConfig on every loadCartData call.
	 */
	private String currentProvince; // 当前是哪个省
	/**
	 * When true and the recomputed total differs from the previous one, refreshSummary opens
	 * dialog 3, and creating that dialog resets it to false.
	 */
	boolean provinceChanged; // 省是否改变，用于判断弹出修改省提示

	// view data
	CartAdapter cartAdapter;
	private boolean editing; // 是否处于编辑模式

	// calculate & display data
	private double totalPrice; // 总价
	/**
	 * Set by onCartChanged; refreshSummary turns it into pendingRefresh, and showCartList clears
	 * both before computing the summary.
	 */
	private AtomicBoolean dataChanged = new AtomicBoolean(false); // 标记数据已变化，需重新加载
	/**
	 * False from loadProducts until refreshSummary finishes without a pending refresh;
	 * secondTopRightClick and the polling in onCartChanged only act while it is true.
	 */
	AtomicBoolean ready = new AtomicBoolean(false); // 数据加载完成，允许切换编辑模式
	AtomicBoolean pendingRefresh = new AtomicBoolean(false); // 是否需要重新请求数据
	/**
	 * Handed to CartDataBuilder.createPromotionViews for every item view, so its contents persist
	 * across list rebuilds.
	 */
	List<String> shownIds = new ArrayList<String>(); // 已展示过促销的商品Id
	/**
	 * Collects products found on a later load that pendingProducts did not yet hold; it is passed
	 * to loadProducts as the diff map and keeps its entries across loads.
	 */
	private Map<String, ProductEntry> removedProducts = new HashMap<String, ProductEntry>(); // 新加入购物车、尚未在pendingProducts中的商品
	private PromotionPopup promotionPopup = null;

	/**
	 * Registered for its action in registerReceivers and unregistered in onDestroy, as is
	 * provinceReceiver.
	 */
	private BroadcastReceiver clearReceiver = new CartRefreshReceiver(this); // 收到清除已选商品的广播
	private BroadcastReceiver provinceReceiver = new CartUpdateReceiver(this); // 收到修改省的广播

	/**
	 * Every submit and promotion request goes through this one builder, and its listener is the
	 * inner CartResultListener, so results land directly in this activity's fields.
	 */
	private CartDataBuilder calculator = new CartDataBuilder(
			new CartResultListener());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.cart_title);
		configureBackResId(-1, R.string.back, 0);
		configureRightResId(-1, R.string.cart_edit, 4);
		// Injection must run before initViews, which uses the injected submitBtn, checkBox and
		// deleteBtn.
		ViewUtils.inject(this);
		initViews();
		registerReceivers();
	}

	private void registerReceivers() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("clear_checked_products_in_cart");
		LocalBroadcastManager.getInstance(this).registerReceiver(clearReceiver,
				intentFilter);
		IntentFilter changePro = new IntentFilter();
		changePro.addAction("change_province_action");
		LocalBroadcastManager.getInstance(this).registerReceiver(
				provinceReceiver, changePro);
	}

	/**
	 * Takes the first child out of the window's content frame, because a view that still has a
	 * parent cannot be added to the new wrapper.
	 */
	private View detachContentView() {
		View content = ((ViewGroup) findViewById(android.R.id.content))
				.getChildAt(0);
		((ViewGroup) findViewById(android.R.id.content)).removeView(content);
		return content;
	}

	/** 将Content包裹在一层RelativeLayout中，使得PopupWindow弹出时背景区域变暗 */
	private View wrapWithDimLayer(View content) {
		RelativeLayout relativeLayout = new RelativeLayout(this);
		relativeLayout.addView(content, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		dimView = LayoutInflater.from(this).inflate(R.layout.dim_view, null);
		// Drawable alpha runs from 0 to 255, so 125 leaves the dim layer about half transparent.
		dimView.getBackground().setAlpha(125);
		// Added after the content so the dim layer draws on top of it.
		relativeLayout.addView(dimView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return relativeLayout;
	}

	@Override
	public int getLayoutId() {
		return R.layout.cart_activity;
	}

	@Override
	protected boolean hasDefaultTitle() {
		return false;
	}

	private void initViews() {
		View content = detachContentView();
		rootView = wrapWithDimLayer(content);
		// The wrapper replaces the detached layout as the content view, so rootView is what gets
		// laid out and measured.
		setContentView(rootView);
		inflater = LayoutInflater.from(this);
		submitBtn.setOnClickListener(this);
		// The list starts fully selected, matching the checked footer box.
		checkBox.setChecked(true);
		checkBox.setOnClickListener(new CartClickListener(this));
		deleteBtn.setOnClickListener(this);
	}

	/**
	 * Pushes the footer box state to every adapter item. Outside edit mode, unchecking zeroes the
	 * shown prices, while checking re-submits the cart through refreshList so prices are
	 * recomputed; in edit mode only the selection changes.
	 */
	public void onSelectAllChanged() {
		if (cartAdapter != null) {
			cartAdapter.selectAll(checkBox.isChecked());
		}
		if (!checkBox.isChecked()) {
			if (!editing) {
				// 价格显示归零
				clearPrices();
			}
		} else {
			if (!editing) {
				refreshList();
			}
		}
	}

	final void clearPrices() {
		payPriceTv.setText(UiUtil.format(0.0));
		totalPriceTv.setText(UiUtil.format(0.0));
		minusPriceTv.setVisibility(View.GONE);
	}

	/**
	 * Entering edit mode needs cartAdapter to exist; that holds because the only caller runs when
	 * ready is true, which refreshSummary sets after showCartList has built the adapter.
	 */
	private void toggleEditMode() {
		editing = !editing;
		if (editing) {
			showProcessDialog();
			ViewHelper
					.trackEvent(new String[] { "shopcart_edit" });
			configureRightResId(-1, R.string.cart_done, 0);
			if (placeHolder != null) {
				placeHolder.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, UiUtil.dip2px(this,
								50.0F)));
			}
			amountLayout.setVisibility(View.GONE);
			submitBtn.setVisibility(View.GONE);
			deleteBtn.setVisibility(View.VISIBLE);
			checkboxDes.setVisibility(View.VISIBLE);
			// Deletion starts from an empty selection, so the footer box is unchecked to match.
			cartAdapter.selectAll(false);
			checkBox.setChecked(false);
			dismissLoadingDialog();
		} else {
			// The box is checked before onSelectAllChanged runs, so that call reselects every item
			// and re-submits the cart.
			checkBox.setChecked(true);
			configureRightResId(-1, R.string.cart_edit, 0);
			amountLayout.setVisibility(View.VISIBLE);
			submitBtn.setVisibility(View.VISIBLE);
			deleteBtn.setVisibility(View.GONE);
			checkboxDes.setVisibility(View.GONE);
			if (placeHolder != null) {
				placeHolder.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, UiUtil.dip2px(this,
								50.0F)));
			}
			onSelectAllChanged();
		}
		if (cartAdapter != null) {
			cartAdapter.setEditing(editing);
			cartAdapter.notifyDataSetChanged();
		}
	}

	// ---------------------------- load related ----------------------------
	/***
	 * 开始轮询(100ms)，CartHelper可用时先同步本地存储
	 */
	private void startPolling() {
		// Syncs the local store only when CartHelper reports it available. Each call then creates
		// a new single-thread scheduler that runs CartSyncRunnable at once and every 100 ms after,
		// giving the runnable both this activity and the executor.
		if (CartHelper.isAvailable()) {
			SyncCartManager.instance.syncCart(AppConfig.userId);
		}
		ScheduledExecutorService e = Executors.newScheduledThreadPool(1);
		CartSyncRunnable runnable = new CartSyncRunnable(this, e);
		e.scheduleAtFixedRate(runnable, 0L, 100L, TimeUnit.MILLISECONDS);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The inline indicator stays up until dismissLoadingDialog hides it at the end of a load.
		loadingIndicator.setVisibility(View.VISIBLE);
		startPolling();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		loadingIndicator.setVisibility(View.VISIBLE);
		startPolling();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LocalBroadcastManager.getInstance(this).unregisterReceiver(
				clearReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(
				provinceReceiver);
	}

	// click on submit text button
	private void onSubmitClicked() {
		// A user who is not logged in gets a toast and is sent through openPageOrLogin with the
		// cart host instead of reaching settlement.
		if (!isLoggedIn()) {
			showToast("您还没有登录");
			openPageOrLogin(
					R.string.host_cart,
					null);
		} else {
			goToSettlement();
		}
	}

	// ---------------------------- jump to settlement related
	// ----------------------------
	private void goToSettlement() {
		// Only selected items go to settlement; with none, it toasts and hides the loader.
		// Otherwise the summary built from them supplies the JSON for requestCartPromotion, and
		// CartLoadCallback is given that same summary.
		try {
			showProcessDialog();
			if (cartAdapter != null) {
				List<CartItem> selectItems = cartAdapter.getItemsByState(true);
				if (selectItems.size() == 0) {
					showToast("您没有选取任何商品");
					dismissLoadingDialog();
				} else {
					CartSummary summary = calculator.buildCartSummary(selectItems);
					calculator.requestCartPromotion(new CartLoadCallback(this, summary), summary.jsonData);
				}
			}
		} catch (Exception e) {
			dismissLoadingDialog();
			e.printStackTrace();
			showToast("");
		}
	}

	/**
	 * Prices come from cartData of the last load rather than from the summary; support_yikatong is
	 * true only when the summary reports no unselected items.
	 */
	void openSettlement(CartSummary summary) {
		Intent intent = IntentFactory.createIntent(this,
				R.string.host_settlement);
		intent.putExtra("carlist_json", summary.jsonData);
		intent.putExtra("promogion_flag", summary.promotionFlag);
		intent.putExtra("money_info", cartData.getTotalPrice());
		intent.putExtra("discount_info", cartData.getDiscountAmount());
		intent.putExtra("support_yikatong", !summary.hasUnselected);
		dismissLoadingDialog();
		startActivity(intent);
	}

	private void showPromotionPopup(CartItem item,
			final CartPromotion promotion) {
		// Any open popup is dismissed first, so at most one is showing.
		if (promotionPopup != null) {
			promotionPopup.dismiss();
			promotionPopup = null;
		}
		dimView.setVisibility(View.VISIBLE);
		// Size is read from rootView when the popup opens, so rootView must already be laid out.
		int width = rootView.getWidth();
		int height = rootView.getHeight();
		promotionPopup = new PromotionPopup(this, item, promotion, width,
				height, new CartDataCallback(this, item, promotion));
		promotionPopup.show(rootView, Gravity.BOTTOM, 0, 0);
	}

	// ---------------------------- GUI events related ----------------------------
	@Override
	public void onClick(View v) {
		// Each button's tracking event is sent before its action runs.
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
			case R.id.cart_submit_btn:
				ViewHelper.trackEvent(new String[]{"shopcart_toordersure"});
				onSubmitClicked();
				break;
			case R.id.cart_delete_btn:
				ViewHelper.trackEvent(new String[]{"shopcart_delete"});
				// The confirmation dialog 2 opens only when at least one item is selected.
				int selectedCount = cartAdapter.countItems(true);
				if (selectedCount != 0) {
					showDialog(2);
				} else {
					showToast("请先选择要删除的商品！");
				}
				break;
			case R.id.goto_login_btn: {
				Intent intent = IntentFactory.createIntent(this,
						R.string.host_login);
				// The login screen receives the cart host as USER_ACTION, and the cart then
				// finishes.
				intent.putExtra("USER_ACTION",
						R.string.host_cart);
				startActivity(intent);
				finish();
			}
			break;
			case R.id.goto_home_btn:
				ViewHelper.trackEvent(new String[]{"shopcart_back"});
				startActivity(IntentFactory.createIntent(this,
						R.string.host_home));
				break;
			case R.id.bt_net_disconnect:
				// Retry hides both content views and restarts polling, the same path as onStart.
				loadingIndicator.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
				notEmptyLayout.setVisibility(View.GONE);
				startPolling();
				break;
			default:
				super.onClick(v);
				break;
		}
	}

	@Override
	public void secondTopRightClick(View v) {
		// Taps are ignored until a load has completed.
		if (ready.get()) {
			toggleEditMode();
			inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	@Override
	public void onMessageReceived(Message msg) {
		switch (msg.what) {
			// The only message handled here; it starts a cart load.
			case 98372:
				loadCartData();
				break;
		}

	}

	/**
	 * Example: with getTotalPrice 90 and getDiscountAmount 10, the value 100 goes to
	 * DiscountCalculator.sum for the total label. The minus label shows getPayAmount, and the pay
	 * label combines getPayAmount with getTotalPrice through the same sum helper.
	 */
	private void refreshSummary() {
		// The previous total is kept so the province dialog appears only when the price actually
		// changed.
		double oldTotalPrice = totalPrice;
		totalPrice = DiscountCalculator.sum(cartData.getTotalPrice() + cartData.getDiscountAmount());
		totalPriceTv.setText(UiUtil.format(totalPrice));
		double reduceValue = cartData.getPayAmount();
		minusPriceTv.setVisibility(View.VISIBLE);
		minusPriceTv.setText("" + UiUtil.format(reduceValue));
		double paidPrice = DiscountCalculator.sum(new double[]{reduceValue, cartData.getTotalPrice()});
		payPriceTv.setText(UiUtil.format(paidPrice));
		// A cart change reported during loading becomes a pending refresh, so the summary is not
		// finalised: the loader stays up, ready stays false and polling restarts.
		if (dataChanged.get()) {
			pendingRefresh.set(true);
		}
		if (pendingRefresh.get()) {
			if (loadingIndicator.getVisibility() != View.VISIBLE) {
				showProcessDialog();
			}
			startPolling();
		} else {
			setEditVisibility(true);
			bottomLayout.setVisibility(View.VISIBLE);
			configureRightResId(-1, R.string.cart_edit, 0);

			if (provinceChanged && oldTotalPrice != totalPrice)
				showDialog(3);
			// ready is set last, so the edit toggle and change-triggered polling are enabled only
			// after the list has settled.
			ready.set(true);
			dismissLoadingDialog();
		}
	}

	/**
	 * true shows the pay amount area and hides the delete controls; false does the reverse.
	 */
	private void setEditVisibility(boolean editable) {
		if (editable) {
			amountLayout.setVisibility(View.VISIBLE);
			checkboxDes.setVisibility(View.GONE);
			deleteBtn.setVisibility(View.GONE);
		} else {

			amountLayout.setVisibility(View.GONE);
			checkboxDes.setVisibility(View.VISIBLE);
			deleteBtn.setVisibility(View.VISIBLE);

		}
	}

	// 创建提示
	@Override
	public Dialog onCreateDialog(int id) {
		Dialog dialog;
		// Dialog 2 confirms deletion through CartListener. Dialog 3 warns about the province
		// change and clears provinceChanged, so it shows once per change. Both are shown here as
		// well as returned.
		switch (id) {
			case 2:
				dialog = new ConfirmDialog(this,
						new CartListener(this),"确定要删除所选商品？");
				dialog.show();
				break;
			case 3:// 温馨提示(切换地区)
				dialog = new WarnDialog(this,
						getString(R.string.cart_province_change_info));
				dialog.show();
				provinceChanged = false;
				break;
			default:
				dialog = super.onCreateDialog(id);
				break;
		}
		return dialog;
	}

	/**
	 * Deletes all currently selected items with clear set to false, inside the process dialog.
	 */
	final void refreshCart() {
		showProcessDialog();
		removeProducts(cartAdapter.getItemsByState(true), false);
		dismissLoadingDialog();
	}

	/**
	 * 从购物车中清除商品
	 * 
	 * @param selectedItems
	 * @param clear
	 *            是否是清空购物车
	 */
	private void removeProducts(List<CartItem> selectedItems, boolean clear) {
		// Joins the ids with commas, for example ids 11 and 12 give "11,12", and drops each id
		// from pendingProducts. With CartHelper available, the removed entries go to
		// SyncCartManager.addItems with the province id parsed as an int, which throws on a
		// non-numeric id. Otherwise removeCartProducts gets the id list, and only when it is
		// non-empty.
		List<ProductEntry> itemsList = new ArrayList<ProductEntry>();
		StringBuilder removeIds = new StringBuilder();
		for (int i = 0; i < selectedItems.size(); i++) {
			ProductEntry pro = selectedItems.get(i).getStore();
			pendingProducts.remove(pro.id);
			itemsList.add(pro);
			if (i != 0) {
				removeIds.append(",");
			}
			removeIds
					.append(selectedItems.get(i).getStore().id);
		}
		cartAdapter.removeItems(selectedItems, clear);
		if (CartHelper.isAvailable())
			SyncCartManager.instance.addItems(itemsList, AppConfig.userId,
					Integer.parseInt(AppConfig.getProvinceId()));
		else {
			if (removeIds.length() != 0)
				cartManager.removeCartProducts(removeIds.toString(), null);
		}
		// When nothing is left, edit mode is exited if active; otherwise the empty view is shown.
		if (pendingProducts == null || pendingProducts.size() == 0) {
			if (cartAdapter.getEditing()) {
				toggleEditMode();
			} else {
				showEmptyCart();
			}
		}
	}

	// ---------------------------- process after load cart related
	// ----------------------------
	private void loadCartData() {
		// The product source follows CartHelper availability, matching the choice in startPolling
		// and removeProducts.
		if (!CartHelper.isAvailable()) {
			productMap = cartManager.getCartItemMap((String) null);
		} else {
			productMap = SyncCartManager.instance.getCartItemMap();
		}
		if (currentProvince == null) {
			currentProvince = AppConfig.getProvinceId();
		} else {
			if (!currentProvince.equals(AppConfig.getProvinceId())) {
				currentProvince = AppConfig.getProvinceId();
			}
		}
		// An empty cart still sends tracking, with null ids.
		if (productMap == null || productMap.size() == 0) { // 购物车为空
			showEmptyCart();
			sendCartTracking(null);
		} else {
			String ids = null;
			// First load: at most the first 10 keys in map iteration order are joined, so 12
			// products give 10 ids, and the loop breaks there.
			if (pendingProducts == null) { // 第一次加载购物车
				pendingProducts = productMap;
				int i = 0;
				// 取前10个商品Id
				Set<Map.Entry<String, ProductEntry>> entrySet = productMap
						.entrySet();
				for (Map.Entry<String, ProductEntry> entry : entrySet) {
					String id = entry.getKey();
					if (i < 10) {
						if (i == 0) {
							ids = id;
						} else {
							ids = ids + "," + id;
						}
						i++;
					} else {
						break;
					}
				}
			} else { // 之后的加载：记录新加入的商品并合并到pendingProducts
				// Later loads still join at most 10 ids, but the loop visits every entry so that
				// each one is merged.
				int i = 0;
				// got first 10 ids
				Set<Map.Entry<String, ProductEntry>> entrySet = productMap
						.entrySet();
				for (Map.Entry<String, ProductEntry> entry : entrySet) {
					String id = entry.getKey();
					if (i < 10) {
						if (i == 0) {
							ids = id;
						} else {
							ids = ids + "," + id;
						}
						i++;
					}
					ProductEntry product = entry.getValue();
					// The check runs before the put, so only ids new to pendingProducts are
					// recorded.
					if (!pendingProducts.containsKey(id)) { // 这种情况 表示 从未被加入到pendingProducts中
						removedProducts.put(id, product);
					}
					pendingProducts.put(id, product);
				}
			}
			sendCartTracking(ids);
			// The full pendingProducts map and the accumulated diff map go to the builder
			// together.
			loadProducts(pendingProducts, removedProducts, cartAdapter);
		}
	}

	/**
	 * Null ids are sent as an empty string; the cart, impression and conversion requests are sent
	 * on every call.
	 */
	private void sendCartTracking(String ids) {
		if (ids != null)
			Tracker.sendTrackingRequest(CartActivity.this,
					Tracker.cartUri(this, "",
							ids));
		else
			Tracker.sendTrackingRequest(CartActivity.this,
					Tracker.cartUri(this, "", ""));
		Tracker
				.sendTrackingRequest(
						CartActivity.this,
						Tracker.conversionImpressionUri(this,
								""));
		Tracker.sendTrackingRequest(CartActivity.this,
				Tracker.conversionUri(this, ""));
	}

	/**
	 * Re-submits pendingProducts with no diff map.
	 */
	private void refreshList() {
		showProcessDialog();
		showProducts(pendingProducts, cartAdapter);
	}

	// ---------------------------- services ----------------------------
	/**
	 * 刷新ListView的入口是loadProducts
	 * 
	 * @param pro
	 * @param adapter
	 */
	void showProducts(Map<String, ProductEntry> pro, CartAdapter adapter) {
		loadProducts(pro, null, adapter);
	}

	/**
	 * 提交商品数据，结果由CartCheckCallback处理
	 * 
	 * @param pro
	 * @param diffPro
	 * @param adapter
	 */
	void loadProducts(Map<String, ProductEntry> pro,
			Map<String, ProductEntry> diffPro, CartAdapter adapter) {
		// Passes the currently unselected items, or null before an adapter exists, along with
		// handler and code 23231, to submitCart; CartCheckCallback is given the adapter.
		ready.set(false);
		List<CartItem> selectedItems = null;
		if (adapter != null) {
			selectedItems = adapter.getItemsByState(false);
		}
		calculator.submitCart(new CartCheckCallback( this,adapter), pro, diffPro, selectedItems, handler, 23231);
	}

	/**
	 * The retry button gets its listener here, where its layout becomes visible.
	 */
	final void showNetError() {
		dismissLoadingDialog();
		notEmptyLayout.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		netDisconnectLayout.setVisibility(View.VISIBLE);
		findViewById(R.id.bt_net_disconnect).setOnClickListener(this);
		bottomLayout.setVisibility(View.GONE);
		configureRightResId(-1, R.string.cart_edit, 4);
	}

	/** 未登录/购物车为空情况 */
	final void showEmptyCart() {
		// The login prompt inside the empty view shows only when the user is not logged in.
		dismissLoadingDialog();
		notEmptyLayout.setVisibility(View.GONE);
		netDisconnectLayout.setVisibility(View.GONE);
		if (!isLoggedIn()) {
			gotoLoginLayout.setVisibility(View.VISIBLE);
			gotoLoginBtn.setOnClickListener(this);
		} else {
			gotoLoginLayout.setVisibility(View.GONE);
		}
		emptyLayout.setVisibility(View.VISIBLE);
		bottomLayout.setVisibility(View.GONE);
		configureRightResId(-1, R.string.cart_edit, 4);
		findViewById(R.id.goto_home_btn).setOnClickListener(this);
	}

	/** 有数据时加载商品列表 */
	private void showCartList() {
		// The flags are reset first, so refreshSummary finalises unless a new change arrives
		// meanwhile.
		dataChanged.set(false);
		pendingRefresh.set(false);
		emptyLayout.setVisibility(View.GONE);
		netDisconnectLayout.setVisibility(View.GONE);
		notEmptyLayout.setVisibility(View.VISIBLE);

		// The first result creates the adapter. Later ones collapse groups by the old count,
		// update the data, and then expand by the new count, so every group ends up open even when
		// the group count changes.
		if (cartAdapter == null) {
			cartAdapter = new CartAdapter(this, productList, this.cartData,
					this.cartManager, this);
			productList.setAdapter(cartAdapter);
		} else {
			for (int i = 0; i < cartAdapter.getGroupCount(); i++) {
				productList.collapseGroup(i);
			}
			cartAdapter.updateCart(this.cartData, this.pendingProducts);
			cartAdapter.notifyDataSetChanged();
		}

		for (int i = 0; i < cartAdapter.getGroupCount(); i++) {
			productList.expandGroup(i);
		}

		refreshSummary();
	}

	// ---------------------------- CartFooter impl ----------------------------

	@Override
	public void dismissLoadingDialog() {
		// Also hides the inline indicator, so both loading displays close together.
		super.dismissLoadingDialog();
		ViewUtil.hide(loadingIndicator);
	}

	@Override
	public void refreshState() {
		// Re-submits the cart so prices follow the adapter's new state.
		refreshList();
	}

	@Override
	public void updatePrice(boolean all) {
		// Only syncs the footer box with whether all items are selected; prices are not touched
		// here.
		checkBox.setChecked(all);
	}

	@Override
	public void onCartChanged() {
		// While a load is running, only the flag is set, and refreshSummary picks it up when that
		// load ends.
		dataChanged.set(true);
		if (ready.get()) {
			startPolling();
		}
	}

	@Override
	public void clearOutOfStock() {
		// Removes every product of each group whose vender id equals "0-0-0", with clear set to
		// true, working on a copy of the group's product list. Exceptions are printed and
		// swallowed, which also skips the tracking event.
		try {
			List<CartGroup> groups = cartAdapter.getGroups();
			for (int i = 0; i < groups.size(); i++) {
				CartGroup g = groups.get(i);
				if (g.getVenderId().equals("0-0-0")) {
					List<CartItem> items = new ArrayList<CartItem>();
					items.addAll(g.getProducts());
					removeProducts(items, true);
				}
			}
			ViewHelper
					.trackEvent(new String[] { "shopcart_clean" });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public List<View> buildItemViews(CartItem item) {
		// Builds promotion views for one item from the shared inflater and shownIds.
		return CartDataBuilder.createPromotionViews(item, inflater, shownIds,
				this);
	}

	@Override
	public void onPromotionSelected(CartItem item, CartPromotion promotion) {
		// Opens the promotion popup for the chosen item and promotion.
		showPromotionPopup(item, promotion);
	}

	// ---------------------------- inner classes ----------------------------
	public class CartResultListener implements ResultCallback<ApiResponse> {
		/**
		 * Every response resets editing to false without touching the footer controls. On success,
		 * a Cart with a non-empty gift list shows the list, and a null Cart or no gifts shows the
		 * empty view; a failed response or a Volley error shows the network error view.
		 */
		@Override
		public void onResult(ApiResponse response) {
			editing = false;
			if (response.success) {
				cartData = (Cart) response.data;
				if (cartData != null && cartData.getGifts() != null
						&& cartData.getGifts().size() != 0) {
					showCartList();
				} else {
					showEmptyCart();
				}
			} else {
				showNetError();
			}
		}

		@Override
		public void onError(VolleyError error) {
			showNetError();
		}
	}


}
