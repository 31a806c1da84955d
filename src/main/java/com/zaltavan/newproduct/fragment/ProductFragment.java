/*
 * Builds and drives the product page. The page has a scroll view, a tab bar that switches one area
 * between an HTML detail WebView and a list of items on sale, and four child fragments placed
 * into layout slots. Results come back two ways: through callback objects, or as Messages posted
 * to the Handler from getHandler, where handleMessage branches on msg.what and fills the views.
 * Nearly all product state is read from and written to the hosting NewProductActivity, chiefly its
 * product, so that object must be filled before the product-data message is handled.
 * onViewCreated builds the views and child fragments only while initialized is false, and handling
 * the product-data message sets initialized to true.
 */
package com.zaltavan.newproduct.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenlavel.android.core.network.ResultCallback;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.adapter.StoreSellingAdapter;
import com.zaltavan.localdb.NormalDbHelper;
import com.zaltavan.newproduct.NewProductActivity;
import com.zaltavan.newproduct.view.ControlScrollRelativeLayout;
import com.zaltavan.newproduct.view.ProductScrollView;
import com.zaltavan.newproduct.view.TransparentScrollView;
import com.zaltavan.util.HtmlLoader;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.view.ProductListView;
import com.zaltavan.view.ProductTabBar;
import com.zaltavan.view.ProductWebView;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiManager;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.NamePair;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.model.FullProductDetail;
import com.elvolix.common.model.ProductInfo;
import com.elvolix.common.model.ProductItem;
import com.elvolix.common.model.Promotion;
import com.elvolix.common.util.DiscountCalculator;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The lint suppression permits the three-argument constructor. Android recreates fragments through
 * the no-argument constructor, so after recreation only what sits in the arguments Bundle (the
 * "msg" string from withArguments) comes back. In that case activity is recovered in initViews,
 * and activityHandler stays unset.
 */
@SuppressLint("ValidFragment")
public class ProductFragment extends NewProductBaseFragment implements Handler.Callback {
    /**
     * Assigned in updateProductView from the product child fragment's image view, once product
     * data has been handled.
     */
    public ImageView headerImage;
    /**
     * showPromotions refills this list from the product's skus before each launch and sends it as
     * the imgVos extra.
     */
    public ArrayList<ProductItem> promotionImages = new ArrayList<ProductItem>();
    public NewProductFragmentOfShowProduct productPart;
    public NewProductFragmentOfShowProductInformation informationPart;
    ControlScrollRelativeLayout webContainer;
    ProductWebView detailWebView;
    ProductListView sellingList;
    /**
     * HTML taken from the detail response's label, with every "<br/>" removed; tab 0 re-renders it
     * through reloadDetailHtml rather than requesting it again when it is non-empty.
     */
    String detailHtml;
    View rootView;
    /**
     * Stays null until the on-sale list arrives; tab 2 requests the list when this is null or
     * empty and otherwise shows the cached items.
     */
    ArrayList<ProductInfo> sellingItems = null;
    /**
     * Set in the three-argument constructor and set again from getActivity() in initViews, so it
     * is available once the view exists even when the no-argument constructor was used.
     */
    NewProductActivity activity;
    /**
     * Created by ProductTabSelectListener when a detail tab first needs HTML; handleMessage and
     * ProductDataCallback use its wrapHtml to wrap the raw detail before loading it.
     */
    public HtmlLoader htmlLoader;
    /**
     * Created lazily by getHandler with this fragment as its callback, so every Message posted to
     * it reaches handleMessage.
     */
    Handler handler;
    public Message pendingMessage;
    private ProductTabBar.TabSelectListener tabSelectListener;
    /**
     * 滚动到网页监听
     */
    private ProductScrollView.OnScrollToWebListener scrollToWebViewListener;
    /**
     * 滚动状态监听器，用于在显示图文详情时改变title内容
     */
    private ProductScrollView.OnStateChangeListener scrollStateListener;
    /**
     * Detail response pair: label holds the HTML for tab 0 (wrapped before display) and value
     * holds the HTML for tab 1 (loaded as is).
     */
    NamePair productDetail = null;
    private TransparentScrollView scrollView;
    private ProductScrollView productScrollView;
    private LinearLayout onlineServiceLayout;
    private ProductTabBar tabBar;
    private LinearLayout storeLayout;
    private StoreSellingAdapter sellingAdapter;
    private final String duokebaoShowKey = "is_duokebao_should_show";
    /**
     * Index of the tab now shown. ProductTabSelectListener ignores a tap on the tab already at
     * this index, so with the initial 0, tapping tab 0 first does nothing.
     */
    int tabIndex = 0;
    /**
     * Set true once product data has been applied; onViewCreated checks it so views and child
     * fragments are not rebuilt.
     */
    private boolean initialized = false;
    private Handler activityHandler;
    /**
     * Written twice: first from the product flags via ProductEntry.hasPrescriptionFlag in handleMessage, then
     * replaced by productDetail.special in updateProductView.
     */
    public boolean isSpecialProduct = false;
    private NewProductFragmentOfShowPackage packagePart;
    private NewProductFragmentOfShowBFD recommendPart;
    public boolean hasOnlineService = false;

    /**
     * Creates the three listeners, each holding this fragment, so they exist before initViews
     * registers them on the views.
     */
    public ProductFragment() {
        scrollToWebViewListener = new PullWebDetailListener(this);
        scrollStateListener = new ProductScrollStateListener(this);
        tabSelectListener = new ProductTabSelectListener(this);
    }

    /**
     * Also keeps the activity and its handler, then stores msg in the arguments Bundle so it
     * survives recreation.
     */
    public ProductFragment(String msg, NewProductActivity activity, Handler h) {
        super(msg, activity, h);
        scrollToWebViewListener = new PullWebDetailListener(this);
        scrollStateListener = new ProductScrollStateListener(this);
        tabSelectListener = new ProductTabSelectListener(this);
        this.activity = activity;
        this.activityHandler = h;
        promotionImages = new ArrayList<ProductItem>();

        this.withArguments(msg);
    }


    /**
     * A Handler made with no looper argument binds to the looper of the calling thread;
     * onCreateView calls this on the main thread, so handleMessage runs on the UI thread.
     */
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(this);
        }
        return handler;
    }

    /**
     * Always returns false, so after this method the Handler's own handleMessage also runs for
     * every message.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // 商品数据加载完成
            case 213324:
                // Skips all work if the fragment is no longer attached to an activity; views and
                // resources used below need one.
                if (getActivity() != null) {
                    // The payload is used only for vendorType and brand. Every other value is read
                    // from activity.product, which must already hold the same product.
                    FullProductDetail productDetail = (FullProductDetail) ((ApiResponse) msg.obj).data;
                    isSpecialProduct = ProductEntry.hasPrescriptionFlag(activity.product.prescription);
                    activity.tabIndex = activity.product.getMinCountAtLeastOne();
                    activity.storeNum = activity.product.getLimit();
                    hasOnlineService = activity.product.isPromotion();
                    int productType = com.elvolix.common.util.StringUtils.toInt(((FullProductDetail) activity.product).typeCode);
                    // When sortOrder is -1, score is passed as the first argument to
                    // setProductFlags instead.
                    if (activity.product.secondCatalogId != -1) {
                        activity.setProductFlags(activity
                                        .product.secondCatalogId,
                                activity.product.prescription,
                                productType);
                    } else {
                        activity.setProductFlags(activity
                                        .product.bigCatalogId,
                                activity.product.prescription,
                                productType);
                    }
                    // The brand row appears only when the vendor type is neither "o2o" nor
                    // "vender", a brand exists, and its name is not 其他 or 其它.
                    if (!productDetail.venderType.equals("o2o")) {
                        if (!productDetail.venderType.equals("vender")) {
                            if (productDetail.brand != null && !productDetail.brand.getName().equals("其他") && !productDetail.brand.getName().equals("其它")) {
                                rootView.findViewById(R.id.brand_line).setVisibility(View.VISIBLE);
                                rootView.findViewById(R.id.llProductBrand).setVisibility(View.VISIBLE);
                                View brandLayout = rootView.findViewById(R.id.product_brand_root_layout);
                                String brandName = productDetail.brand.getName();
                                // With an empty brand name the text view keeps its layout default,
                                // but the brand layout is still shown and clickable.
                                if (!TextUtils.isEmpty(brandName)) {
                                    TextView tv = ((TextView) rootView.findViewById(R.id.product_search_brand_name));
                                    tv.setText(productDetail.brand.getName());
                                }
                                brandLayout.setVisibility(View.VISIBLE);
                                brandLayout.setOnClickListener(new BrandClickListener(this,productDetail));
                            }
                        }
                    }

                    // Tab bar type 0 is used for "self" and "o2o", and type 1 plus the store panel
                    // for "vender"; any other vendor type leaves the tab bar type unchanged.
                    if (productDetail.venderType.equals("self") || productDetail.venderType.equals("o2o")) {
                        tabBar.setProTabBarType(0);
                    } else if (productDetail.venderType.equals("vender")) {
                        tabBar.setProTabBarType(1);
                        showStoreInfo(productDetail);
                    }
                    // Restores the tab bar to tabIndex, then sets initialized before
                    // updateProductView so a later onViewCreated will not rebuild views.
                    tabBar.setCurrentPostion(tabIndex);
                    initialized = true;
                    updateProductView();
                }

                break;
            // 图文详情加载完成
            case 39297:
                // A null payload is the timeout case and only shows a toast; a non-null payload
                // with a failing code or empty data is ignored.
                if (msg.obj != null) {
                    ApiResponse response = (ApiResponse) msg.obj;
                    if (response.code == 1 && response.data != null &&
                            !TextUtils.isEmpty(response.data.toString())) {
                        activity.showProcessDialog();
                        productDetail = (NamePair) response.data;
                        detailHtml = productDetail.label;
                        detailHtml = detailHtml.replaceAll("<br/>", "");
                        // Same rendering as ProductDataCallback.onSuccess: the cleaned HTML is
                        // wrapped by htmlLoader and loaded as UTF-8 text/html.
                        detailWebView.loadData(htmlLoader.wrapHtml(detailHtml).replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null);
                    }
                } else {
                    activity.showToast("连接超时,请重试!");
                }
                break;
            // 在售商品列表
            case 23154:
                // Same handling as SellingDataCallback.onSuccess, for results delivered as a
                // message instead of a callback.
                activity.hideProcessDialog();
                ApiResponse response1 = (ApiResponse) msg.obj;
                if (response1.code == 1 && response1.data != null) {
                    sellingItems = (ArrayList<ProductInfo>) response1.data;
                    showSellingList(sellingItems);
                } else {
                    activity.showToast("数据获取失败");
                }

                break;
            // 促销信息
            case 321354:
                activity.hideProcessDialog();

                ApiResponse response = (ApiResponse) msg.obj;
                // The list is cached on activity.subProductList, so a later loadPromotions shows
                // it without a new request. With a code other than 1, only the dialog is hidden.
                if (response.code == 1) {
                    if (response.data == null) {
                        activity.showToast("数据获取失败");
                    } else {
                        activity.subProductList = (ArrayList<Promotion>) response.data;
                        showPromotions(activity.subProductList);
                    }
                }

                break;
        }
        return false;
    }

    //初始化子fragments
    private void initSubFragments() {
        // Each child fragment is also registered as one of the activity's addCarListeners. They
        // are attached to their containers before the product child gets the scroll view.
        productPart = new NewProductFragmentOfShowProduct();
        informationPart = new NewProductFragmentOfShowProductInformation();
        packagePart = new NewProductFragmentOfShowPackage();
        recommendPart = new NewProductFragmentOfShowBFD();
        activity.addCarListeners.add(productPart);
        activity.addCarListeners.add(informationPart);
        activity.addCarListeners.add(packagePart);
        activity.addCarListeners.add(recommendPart);
        attachSubFragments();
        productPart.setScrollView(scrollView);
    }

    /**
     * Places the product, package, information and recommendation child fragments into their four containers,
     * each through a transaction obtained from the activity.
     */
    private void attachSubFragments() {
        activity.fragmentSwitcher.replaceFragment(R.id.product_activity_product_zone,
                productPart, activity.getFragmentTransaction());
        activity.fragmentSwitcher.replaceFragment(R.id.product_activity_product_package, packagePart,
                activity.getFragmentTransaction());
        activity.fragmentSwitcher.replaceFragment(R.id.product_activity_product_information,
                informationPart, activity.getFragmentTransaction());
        activity.fragmentSwitcher.replaceFragment(R.id.product_activity_product_BFD,
                recommendPart, activity.getFragmentTransaction());
    }

    private void updateProductView() {
        // Without a product or its detailUrl, the activity's handleMissingProduct takes over and
        // nothing is displayed or recorded. detailUrl is the item code sent by every later request
        // and stored as the browse record id.
        if (activity.product == null || TextUtils.isEmpty(activity.product.itemId)) {
            activity.showEmptyState();
            return;
        }
        headerImage = productPart.productImage;
        FullProductDetail productDetail = null;
        productDetail = (FullProductDetail) activity.product;
        isSpecialProduct = productDetail.special;
        if (productDetail.special == false) {
            if (!productDetail.venderType.equals("o2o")
                    && !productDetail.venderType.equals("vender")) {
                onlineServiceLayout.setVisibility(View.VISIBLE);
            }
        }
        if (((FullProductDetail) activity.product).webDetailHidden) {
            hideUpPullHint();
        }

        // Hands the product detail to the activity, then writes the browse record.
        activity.dispatchProductData(productDetail);

        // 记录浏览记录
        recordBrowse();
        if (productDetail.special || productDetail.venderType.equals("o2o")
                || productDetail.venderType.equals("vender")) {
            onlineServiceLayout.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Combos are cached on activity.comboList. When present they go straight to loadComboInstock;
     * otherwise the combo request is sent and its result goes to ComboCallback.
     */
    public void loadPackageList() {
        if (activity.comboList == null) {
            activity.showProcessDialog();
            String city = null, cityName = null, countyName = null;
            // Province, city and district names are URL-encoded as UTF-8. If any encoding throws,
            // the method returns without sending the request.
            try {
                city = URLEncoder.encode(AppConfig.selectedProvince, "utf-8");
                cityName = URLEncoder.encode(AppConfig.selectedCity, "utf-8");
                countyName = URLEncoder.encode(AppConfig.selectedCounty, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            Map<String, String> map = new HashMap<String, String>();
            map.put("method", "products.getcombo");
            map.put("itemcode", activity.product.itemId);
            map.put("province", AppConfig.getAreaCode());
            map.put("provinceName", city);
            map.put("cityName", cityName);
            map.put("countyName", countyName);
            ApiManager.getInstance().getProductCombo(new ComboCallback(this), map);
        } else {
            activity.loadComboInstock(activity.comboList);
        }
    }

    /**
     * Uses the promotions cached on activity.subProductList when present; otherwise requests them
     * and DiscountCallback receives the result.
     */
    public void loadPromotions() {
        if (activity.subProductList == null) {
            activity.showProcessDialog();
            Map<String, String> map = new HashMap<String, String>();
            map.put("method", "products.getdiscount");
            map.put("itemcode", activity.product.itemId);
            map.put("province", AppConfig.getAreaCode());
            ApiManager.getInstance().getProductDiscount(new DiscountCallback(this), map);
        } else {
            showPromotions(activity.subProductList);
        }
    }

    //显示促销
    public void showPromotions(ArrayList<Promotion> promotions) {
        // A null or empty list, or a missing product, only shows a toast; no activity is started.
        if (promotions == null || promotions.size() < 1 || activity.product == null) {
            activity.showToast("促销活动不存在!");

        } else {
            Intent intent = IntentFactory.createIntent(activity, R.string.host_events);
            intent.putExtra("events_url", activity.product.mainImg1);
            intent.putExtra("events_id", activity.product.itemId);
            intent.putExtra("events_name", activity.product.productName);
            FullProductDetail productDetail2 = ((FullProductDetail) activity.product);
            // priceType 1 sends promoPrice as the price and rebate as the original price.
            if (productDetail2.priceType == 1) {
                intent.putExtra("events_price", productDetail2.promoPrice);
                intent.putExtra("events_original_price", activity.product.originalPrice);
            } else {
                // For other price types, discount is DiscountCalculator.subtract of discountRate
                // and tariff, or 0 when discountRate is NaN. Both branches send tariff as the
                // price; the original price (rebate) is added only when discount is not positive.
                double discount = !Double.isNaN(productDetail2.discountRate) ?
                        DiscountCalculator.subtract(productDetail2.discountRate,
                                ((FullProductDetail) activity.product).price)
                        : 0d;
                if (discount > 0) {
                    intent.putExtra("events_price", ((FullProductDetail) activity.product).price);
                } else {
                    intent.putExtra("events_price", ((FullProductDetail) activity.product).price);
                    intent.putExtra("events_original_price", activity.product.originalPrice);
                }
            }
            // When skus is null the previous promotionImages content is sent unchanged.
            if (activity.product.pictures != null) {
                promotionImages.clear();
                promotionImages.addAll(activity.product.pictures);
            }
            intent.putExtra("imgVos", promotionImages);
            intent.putExtra("events", promotions);
            startActivity(intent);
        }

    }

    public void refresh() {
    }

    /**
     * Hides the information fragment's web-detail entry together with the pull-up hint view.
     */
    private void hideUpPullHint() {
        informationPart.hideWebDetailEntry();
        rootView.findViewById(R.id.new_product_up_pull).
                setVisibility(View.GONE);
    }

    /**
     * Copies the product's id, names, type flags, unit price and picture from product
     * into a ProductEntry and saves it as a browse record in the local database.
     */
    private void recordBrowse() {
        NormalDbHelper nDbHelper = new NormalDbHelper(activity);

        ProductEntry product = new ProductEntry();
        product.productId = activity.product.itemId;
        product.productNo = activity.product.productNo;
        product.productName = activity.product.productName;
        product.productType = activity.product.prescription;
        product.price = ((FullProductDetail) activity.product).price;
        product.imageUrl = activity.product.mainImg1;
        nDbHelper.addBrowseRecord(product);

        if (activity.isLogin()) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("uid", Integer.toString(AppConfig.userId));
        }

    }

    private void initViews() {
        // activity must be set first, because the adapter, the fragment switcher, the WebView
        // client and the click listener below all use it.
        activity = (NewProductActivity) getActivity();
        productScrollView = (ProductScrollView) rootView.findViewById(R.id.productScrollView);
        productScrollView.setScrollToWebView(scrollToWebViewListener);
        productScrollView.setListener(scrollStateListener);
        webContainer = (ControlScrollRelativeLayout) rootView.findViewById(R.id.llProductWebView);
        // ProductTouchListener returns true, so every touch delivered to the web container itself
        // is consumed there.
        webContainer.setOnTouchListener(new ProductTouchListener());
        detailWebView = (ProductWebView) rootView.findViewById(R.id.product_activity_product_detail_webView);
        // LOAD_NO_CACHE makes the WebView always fetch from the network instead of using its
        // cache.
        detailWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        tabBar = (ProductTabBar) rootView.findViewById(R.id.product_tabbar);
        tabBar.setCallBack(tabSelectListener);
        sellingList = (ProductListView) rootView.findViewById(R.id.listViewProSelling);
        ArrayList<ProductInfo> products = new ArrayList<>();
        sellingAdapter = new StoreSellingAdapter(activity, products);
        sellingList.setAdapter(sellingAdapter);
        activity.fragmentSwitcher.attachWebView(detailWebView);
        detailWebView.getSettings().setSupportZoom(true);       //设置是否支持缩放
        detailWebView.getSettings().setJavaScriptEnabled(true);
        //条件为真，在启用缩放时，显示屏幕缩放控件
        detailWebView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays available through the built-in controls, but their on-screen buttons
        // are hidden.
        detailWebView.getSettings().setDisplayZoomControls(false);

        // A wide viewport combined with overview mode lays detail pages out zoomed to fit the
        // screen width.
        detailWebView.getSettings().setUseWideViewPort(true);
        detailWebView.getSettings().setLoadWithOverviewMode(true);
        scrollView = (TransparentScrollView) rootView.findViewById(R.id.new_product_scrollView);
        detailWebView.setWebViewClient(new ProductWebViewClient(scrollView, activity));
        onlineServiceLayout = (LinearLayout) rootView.findViewById(R.id.product_onLine_service_parent);

        // The activity is used as the click listener for the call-phone row.
        rootView.findViewById(R.id.call_phone_ll).setOnClickListener(activity);
        storeLayout = (LinearLayout) rootView.findViewById(R.id.llProductStore);

        bindListScroll();
    }

    private void bindListScroll() {
        sellingList.setOnScrollListener(new ProductListScrollListener(this));
    }

    /**
     * Stores the id under "msg" in a new arguments Bundle and returns this fragment for chaining.
     */
    public Fragment withArguments(String msgId) {
        Bundle bundle = new Bundle();
        bundle.putString("msg", msgId);
        this.setArguments(bundle);
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The handler is created here, before any view exists, so messages that arrive early still
        // reach handleMessage.
        this.handler = getHandler();
        // Inflating with a null root means the layout's root layout_* attributes are not resolved
        // against a parent.
        rootView = inflater.inflate(R.layout.new_product_index, null);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments().getString("msg");

        // On a second view creation after product data was applied, views and child fragments are
        // not built again.
        if (!initialized) {
            initViews();
            initSubFragments();
        }
    }

    /**
     * Returns the product child fragment's current image view; productPart exists only after
     * initSubFragments has run.
     */
    public ImageView getHeaderImage() {
        return this.productPart.getCurrentImageView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Reports each touch to NBSEventTrace, then returns true to consume it.
     */
    private class ProductTouchListener implements android.view.View.OnTouchListener {
        @Override
        public boolean onTouch(android.view.View v, MotionEvent event) {
            com.networkbench.agent.impl.instrumentation.NBSEventTrace.onTouchEvent(v, event);
            return true;
        }
    }

    /**
     * Keeps navigation inside the detail WebView and closes the activity's loading dialog when a
     * page finishes.
     */
    private static class ProductWebViewClient extends WebViewClient {

        private NewProductActivity activity;

        public ProductWebViewClient(ScrollView sView, NewProductActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("zaltavan://")) {
                UrlRouter.routeUrl(activity, url);
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            activity.dismissLoadingDialog();
        }
    }

    /**
     * 商品数据加载回调类
     */
    class ProductDataCallback implements ResultCallback<ApiResponse> {

        /**
         * As an inner class it writes productDetail and detailHtml straight onto the fragment. Its
         * success path matches message case 39297, and a failure shows the same timeout toast.
         */
        @Override
        public void onSuccess(com.elvolix.common.api.ApiResponse response) {
            if (response.code == 1 && response.data != null &&
                    !TextUtils.isEmpty(response.data.toString())) {
                activity.showProcessDialog();
                productDetail = (NamePair) response.data;
                detailHtml = productDetail.label;
                detailHtml = detailHtml.replaceAll("<br/>", "");
                detailWebView.loadData(htmlLoader.wrapHtml(detailHtml).replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null);
            }
        }

        @Override
        public void onFailure(com.android.volley.VolleyError error) {
            activity.showToast("连接超时,请重试!");
        }
    }

    /**
     * 加载在售商品列表
     */
    final void loadSellingList() {
        // Sends nothing when no product is loaded. The reply goes to SellingDataCallback, which
        // hides the progress dialog shown here.
        if (activity.product == null) {
            return;
        }

        activity.showProcessDialog();
        Map<String, String> map = new HashMap<String, String>();
        map.put("method", "products.selling");
        map.put("itemcode", activity.product.itemId);
        map.put("categoryId", activity.product.catalogId);
        map.put("provinceId", AppConfig.getAreaCode());
        map.put("storeVenderId", activity.product.venderId);
        ApiManager.getInstance().getSellingProducts(new SellingDataCallback(this), map);
    }

    /**
     * 商品详情tab点击事件
     */
    final void showDetailWeb() {
        // Switches the shared area from the on-sale list to the WebView, then loads
        // productDetail.value without wrapping; with no detail loaded, only the switch happens.
        if (detailWebView.getVisibility() == View.GONE) {
            detailWebView.setVisibility(View.VISIBLE);
            sellingList.setVisibility(View.GONE);
        }
        if (productDetail != null) {
            String b1 = productDetail.value;
            detailWebView.loadData(b1.replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null);
        }
    }

    /**
     * Shows the WebView again and re-renders the cached detailHtml through htmlLoader.wrapHtml,
     * without a network request.
     */
    final void reloadDetailHtml() {
        if (detailWebView.getVisibility() == View.GONE) {
            detailWebView.setVisibility(View.VISIBLE);
            sellingList.setVisibility(View.GONE);
        }
        detailWebView.loadData(htmlLoader.wrapHtml(detailHtml).replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null);
    }

    void showSellingList(List<ProductInfo> prods) {
        // Switches the shared area to the list, then clears the adapter before adding, so repeated
        // calls replace the items instead of duplicating them.
        if (detailWebView.getVisibility() == View.VISIBLE) {
            detailWebView.setVisibility(View.GONE);
            sellingList.setVisibility(View.VISIBLE);
        }

        sellingAdapter.clearProducts();
        sellingAdapter.addProducts(prods);
        sellingAdapter.notifyDataSetChanged();
    }

    /**
     * 显示商贾信息
     */
    private void showStoreInfo(FullProductDetail productDetail) {
        // Nothing is shown without a store or an attached activity.
        if (productDetail == null || productDetail.seller == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        storeLayout.setVisibility(View.VISIBLE);
        TextView proName = (TextView) rootView.findViewById(R.id.txtProductStore_Name);
        proName.setText(productDetail.seller.skuImage);
        TextView desc = (TextView) rootView.findViewById(R.id.txtProductStroe_Desc);
        desc.setText(String.valueOf(productDetail.seller.weight));
        // Each of the three scores uses the same level rule: level 1 gets the describe icon in
        // red, level -1 gets the attitude icon in green, and any other level gets the unbiased
        // icon in red.
        if (productDetail.seller.stockQty == 1) {
            desc.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.icon_productstore_describe, 0);
            desc.setTextColor(getResources().getColor(R.color.red));
        } else if (productDetail.seller.stockQty == -1) {
            desc.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.icon_productstore_attitude, 0);
            desc.setTextColor(getResources().getColor(R.color.regist_greentext));
        } else {
            desc.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.icon_productstore_unbiased, 0);
            desc.setTextColor(getResources().getColor(R.color.red));
        }

        TextView attitude = (TextView) rootView.findViewById(R.id.txtProductStroe_Attitude);
        attitude.setText(String.valueOf(productDetail.seller.volume));
        if (productDetail.seller.sortIndex == 1) {
            attitude.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.icon_productstore_describe, 0);
            attitude.setTextColor(getResources().getColor(R.color.red));
        } else if (productDetail.seller.sortIndex == -1) {
            attitude.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.icon_productstore_attitude, 0);
            attitude.setTextColor(getResources().getColor(R.color.regist_greentext));
        } else {
            attitude.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.icon_productstore_unbiased, 0);
            attitude.setTextColor(getResources().getColor(R.color.red));
        }

        TextView deliverySpeed = (TextView) rootView.findViewById(R.id.txtProductStroe_Deliveryspeed);
        deliverySpeed.setText(String.valueOf(productDetail.seller.length));
        if (productDetail.seller.flag == 1) {
            deliverySpeed.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.icon_productstore_describe, 0);
            deliverySpeed.setTextColor(getResources().getColor(R.color.red));
        } else if (productDetail.seller.flag == -1) {
            deliverySpeed.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.icon_productstore_attitude, 0);
            deliverySpeed.setTextColor(getResources().getColor(R.color.regist_greentext));
        } else {
            deliverySpeed.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.icon_productstore_unbiased, 0);
            deliverySpeed.setTextColor(getResources().getColor(R.color.red));
        }

        LinearLayout enter = (LinearLayout) rootView.findViewById(R.id.llProductStore_Enter);
        // The enter row opens through SubjectClickListener with this product; the consult row uses
        // ShareProductClickListener.
        enter.setOnClickListener(new SubjectClickListener(this, productDetail));

        LinearLayout consult = (LinearLayout) rootView.findViewById(R.id.llProductStore_Consult);
        consult.setOnClickListener(new ShareProductClickListener(this));
        storeLayout.setVisibility(View.VISIBLE);
    }
}
