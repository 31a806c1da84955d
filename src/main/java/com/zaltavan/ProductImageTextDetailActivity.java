/*
 * Displays a product's picture-and-text detail in a WebView, can swap it for a list of other
 * sellers' offers, and adds or removes the product from favorites. onCreate finds the views, reads
 * the detailVO, is_fav and itemId extras, sets the tab bar type from the vendor type and starts an
 * HtmlFormatter load. Network replies arrive through onMessageReceived, keyed by msg.what: the
 * detail reply loads HTML, 100 fills the seller list, and 23143 and 23153 update the favorite
 * icon. The WebView and the seller ListView share the screen, and the show methods toggle which
 * one is visible.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.lidroid.xutils.c.d_2;
import com.yiqjk.R;
import com.zaltavan.adapter.StoreSellingAdapter;
import com.elvolix.common.cart.parse.FavoriteParser;
import com.elvolix.common.cart.parse.ProductSellingParser;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.NamePair;
import com.elvolix.common.model.ProductDetail;
import com.elvolix.common.model.FullProductDetail;
import com.elvolix.common.model.ProductInfo;
import com.zaltavan.newproduct.fragment.UrlRouter;
import com.zaltavan.net.RequestSender;
import com.zaltavan.newproduct.view.NewProductController;
import com.zaltavan.util.HtmlFormatter;
import com.zaltavan.util.ProductDetailLoader;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.UserInfo;
import com.zaltavan.view.ProductTabBar;

import java.util.ArrayList;
import java.util.List;

public class ProductImageTextDetailActivity extends BaseConsultPharmacistActivity {

	@Override
	protected int getLayoutId() {
		return R.layout.product_detail_web_view;
	}
	/**
	 * Taken from the itemId extra; detailLoader is only created when this is non-empty, so it
	 * stays null otherwise and showPictureDetail would have nothing to build from.
	 */
	private String itemId;
	private UrlRouter webController;
	private ProductTabBar tabBar;
	HtmlFormatter detailLoader;
	private StoreSellingAdapter sellingAdapter;
	int tabBarPosition = 0;
	String productId;
	FullProductDetail productInfo;
	/**
	 * Set only by a successful MSG_DETAIL reply: its label becomes productId and its value holds
	 * the HTML that showDescriptionHtml shows, so that method needs the reply to have arrived
	 * first.
	 */
	NamePair productDescription = null;
	ArrayList<ProductInfo> sellingProducts = null;
	private ListView sellingList;
	private NewProductController favoriteHelper;
	private boolean isFavorite = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setTitleText("商品详情");
		setBackText(R.string.back);

		// Order matters: initIntentData uses the tab bar and WebView found in initViews, and
		// initFavoriteHelper reads isFavorite, which initIntentData sets from the is_fav extra.
		this.initViews();
		initIntentData();
		initFavoriteHelper();
	}

	@Override
	protected boolean isLoginRequired() {
		return true;
	}

	private void initFavoriteHelper() {
		favoriteHelper = new NewProductController(this,
				getIntent().getExtras(), isFavorite);
		favoriteHelper.setFavorite(isFavorite);

	}

	private void initIntentData() {
		Intent intent = getIntent();
		if (intent != null && intent.getExtras() != null) {
			Bundle extras = intent.getExtras();
			product = (ProductDetail) extras.getSerializable("detailVO");

			// The same detailVO extra is read both as ProductDetail and as FullProductDetail; the
			// vendor check below dereferences productInfo, so this extra must be present.
			if (extras.containsKey("detailVO")) {
				productInfo = (FullProductDetail) extras.getSerializable("detailVO");
			}
			if (extras.containsKey("is_fav")) {
				isFavorite = extras.getBoolean("is_fav");
			}
			// Vendor type picks the tab layout: "self" or "o2o" gives type 0 and "vender" gives
			// type 1; any other value leaves the tab bar type unchanged.
			if (productInfo.venderType.equals("self")
					|| productInfo.venderType.equals("o2o")) {
				tabBar.setProTabBarType(0);

			} else if (productInfo.venderType.equals("vender")) {
				tabBar.setProTabBarType(1);
			}
			tabBar.setCurrentPostion(tabBarPosition);

			if (extras.containsKey("itemId")) {
				itemId = extras.getString("itemId");
				if (!TextUtils.isEmpty(itemId)) {
					// The formatter's result comes back to onMessageReceived through handler as
					// ProductDetailLoader.MSG_DETAIL.
					this.detailLoader = new HtmlFormatter(webView, handler, itemId);
					detailLoader.loadDetail();
				}
			}
		}

	}

	private void initViews() {
		tabBar = (ProductTabBar) this.findViewById(R.id.product_tabbar);
		tabBar.setCallBack(tabSelectListener);
		sellingList = (ListView) this.findViewById(R.id.listViewProSelling);
		ArrayList<ProductInfo> sellingItems = new ArrayList<ProductInfo>();
		this.sellingAdapter = new StoreSellingAdapter(this,
				sellingItems);
		sellingList.setAdapter(sellingAdapter);
		this.webView = (WebView) this
				.findViewById(R.id.product_detail_web_view);
		this.webView.setWebViewClient(new DetailWebViewClient(this));
		this.webController = new UrlRouter();
		this.webController.attachWebView(webView);
		this.webView.getSettings().setSupportZoom(true);
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.getSettings().setBuiltInZoomControls(true);

		this.webView.getSettings().setDisplayZoomControls(true);
		// 自适应webView
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
	}

	WebView webView;

	/**
	 * Initialised when the activity is constructed, so it already exists when initViews hands it
	 * to the tab bar.
	 */
	private ProductTabBar.TabCallBack tabSelectListener = new ProductTabListener(
			this);

	@Override
	public void onMessageReceived(Message msg) {

		switch (msg.what) {

		case ProductDetailLoader.MSG_DETAIL: // 图文详情
			if (msg.obj != null) {
				ApiResponse response = (ApiResponse) msg.obj;
				// Only a reply with status 1 and a non-empty data string is used; anything else
				// leaves the WebView as it was.
				if (null != response && response.status == 1
						&& response.data != null
						&& !TextUtils.isEmpty(response.data.toString())) {
					showProgress();
					this.productDescription = (NamePair) response.data;
					productId = this.productDescription.label;
					// WebView.loadData needs raw '%' and '#' escaped, and '%' must be replaced
					// first: "50%#" becomes "50%25%23", while the reverse order would turn the '%'
					// inside "%23" into "%2523".
					webView.loadData(detailLoader.buildHtml(productId).replace("%", "%25").replace("#", "%23"),
							"text/html; charset=UTF-8", null);
				}
			}
			break;

		// 100 is the request code passed by requestSellingProducts.
		case 100: // 其他卖家
			hideProgress();
			ApiResponse response = (ApiResponse) msg.obj;
			if (response != null && response.status == 1
					&& response.data != null) {
				this.sellingProducts = (ArrayList<ProductInfo>) response.data;
				showSellingList(sellingProducts);
			} else {
				this.showToast("数据获取失败");
			}
			break;

		// 23143 is the request code used by onShow; a reply with a status other than 1 shows no
		// message.
		case 23143: // 添加收藏

			dismissLoadingDialog();

			if (msg.obj != null) {
				ApiResponse fvr = (ApiResponse) msg.obj;
				if (fvr.status == 1) {// 添加收藏成功
					favoriteHelper.favImage
							.setImageResource(R.drawable.new_product_fav_s);
					favoriteHelper.setFavorite(true);
					showToast("收藏成功!");

					Intent favoriteIntent = new Intent();
					LocalBroadcastManager.getInstance(this).sendBroadcast(
							favoriteIntent);
				}
			} else {
				showToast("连接超时,请重试!");
			}
			break;

		case 23153: // 取消收藏
			hideProgress();
			if (msg.obj != null) {
				ApiResponse favoRmvRps = (ApiResponse) msg.obj;
				// data holds the count of removed favorites; null or zero counts as failure.
				Integer longs = (Integer) favoRmvRps.data;
				if (longs != null && longs > 0) {// 取消成功
					favoriteHelper.favImage
							.setImageResource(R.drawable.new_product_fav);
					favoriteHelper.setFavorite(false);
					showToast("取消收藏成功!");

					Intent favoriteIntent = new Intent();
					LocalBroadcastManager.getInstance(this).sendBroadcast(
							favoriteIntent);
				} else {
					showToast("取消收藏失败!");
				}
			} else {
				showToast("连接超时,请重试!");
			}
			break;

		}

		// Runs after the switch for every message, including ones not handled here.
		super.onMessageReceived(msg);
	}

	/**
	 * Switches back to the WebView only when it is hidden, then shows the description HTML from
	 * productDescription.value.
	 */
	final void showDescriptionHtml() {
		if (webView.getVisibility() == View.GONE) {
			webView.setVisibility(View.VISIBLE);
			sellingList.setVisibility(View.GONE);
		}

		String url = productDescription.value;
		webView.loadData(url.replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null);
	}

	final void showPictureDetail() {
		if (webView.getVisibility() == View.GONE) {
			webView.setVisibility(View.VISIBLE);
			sellingList.setVisibility(View.GONE);
		}

		// Rebuilds the detail HTML from productId, so the MSG_DETAIL reply must have set productId
		// and detailLoader must exist.
		webView.loadData(detailLoader.buildHtml(productId).replace("%", "%25").replace("#", "%23"),
				"text/html; charset=UTF-8", null);
	}

	/**
	 * 显示其他卖家数据,将WebView隐藏
	 */
	private void showSellingList(List<ProductInfo> list) {
		// The views are swapped only when the WebView is showing; the adapter is always cleared
		// and refilled, so repeated calls do not add duplicate rows.
		if (webView.getVisibility() == View.VISIBLE) {
			webView.setVisibility(View.GONE);
			sellingList.setVisibility(View.VISIBLE);
		}
		sellingAdapter.clearProducts();
		sellingAdapter.addProducts(list);
		sellingAdapter.notifyDataSetChanged();

	}

	/**
	 * Does nothing when productInfo is null; otherwise the reply is delivered as message 100.
	 */
	final void requestSellingProducts() {
		if (productInfo != null) {
			this.showProgress();
			com.lidroid.xutils.c.d_2 querys = new com.lidroid.xutils.c.d_2();
			querys.a("method", "products.selling");
			querys.a("itemcode", productInfo.itemId);
			querys.a("storeVenderId", productInfo.venderId);
			querys.a("categoryId", productInfo.catalogId);
			querys.a("provinceId", UserInfo.getProvinceId());

			RequestSender.sendRequest(querys,
					new ProductSellingParser(), handler,
					100, "products.selling");
		}

	}

	// 收藏
	@Override
	public void onShow() {
		// Requires a product with a non-empty itemId; the reply is delivered as message 23143.
		if (productInfo != null && !"".equals(productInfo.itemId)) {
			showProgress();
			d_2 queryMap = new d_2();
			queryMap.a("method", "customer.addfav");
			queryMap.a("province", UserInfo.getProvinceId());
			queryMap.a("pid", productInfo.itemId + "");
			queryMap.a("userid", UserInfo.userId + "");
			queryMap.a("username", UserInfo.getUserName());
			queryMap.a("token", UserInfo.token);
			queryMap.a("sellerid", productInfo.venderId);
			queryMap.a("price", productInfo.price + "");

			queryMap.a("productimgurl", productInfo.mainImg1);

			RequestSender.sendRequest(queryMap,
					new FavoriteParser(1), handler,
					23143, "customer.addfav");
		} else {
			showToast("商品不存在!");
		}
	}

	// 取消收藏
	@Override
	public void onHide() {
		// Unlike onShow, there is no check on productInfo here; the reply is delivered as message
		// 23153.
		showProgress();
		d_2 queryMap = new d_2();
		queryMap.a("method", "customer.delfav");
		queryMap.a("ids", productInfo.itemId);
		queryMap.a("userid", UserInfo.userId + "");
		RequestSender.sendRequest(queryMap,
				new FavoriteParser(2), handler,
				23153, "customer.delfav");
	}

	@Override
	public void onDismiss() {
		// Opens the login screen and passes the product host string id under USER_ACTION.
		Intent intent = IntentFactory.createIntent(this, R.string.host_login);
		intent.putExtra("USER_ACTION", R.string.host_product);
		startActivity(intent);
	}
}
