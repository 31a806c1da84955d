/*
 * Shows one product's detail page: it reads a product id or barcode from the launching Intent,
 * requests base info, then pushes the result into five child fragments and the header, brand and
 * store views. Every network call passes a numeric code to HttpRequester together with handler,
 * and handleResponse switches on the same codes to cache data and update the screen. The tab bar
 * switches between the web detail, series, combos, events and selling list, and currentTabPosition
 * gates both scroll listeners. Series, event, combo and stock results are cached in fields so
 * later taps reuse them without a new request.
 */
package com.zaltavan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lidroid.xutils.c.d_2;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.calsario.PageTracker;
import com.yiqjk.R;
import com.zaltavan.adapter.RecommendAdapter;
import com.zaltavan.adapter.SellingAdapter;
import com.zaltavan.db.BrowseTracker;
import com.zaltavan.fragment.ProductNavFragment;
import com.zaltavan.fragment.product.FragmentHelper;
import com.zaltavan.fragment.product.ProductDataListener;
import com.zaltavan.fragment.product.ProductFragmentOfAddCar;
import com.zaltavan.fragment.product.ProductFragmentOfShowBFD;
import com.zaltavan.fragment.product.ProductFragmentOfShowPackage;
import com.zaltavan.fragment.product.ProductFragmentOfShowProduct;
import com.zaltavan.fragment.product.ProductFragmentOfShowProductInformation;
import com.elvolix.common.api.ApiResponse;
import com.zaltavan.model.BrowseRecord;
import com.zaltavan.model.ComboItem;
import com.zaltavan.model.DetailPage;
import com.zaltavan.model.EventItem;
import com.zaltavan.model.ImageItem;
import com.elvolix.common.model.ProductDetail;
import com.zaltavan.model.SellingItem;
import com.zaltavan.model.StockInfo;
import com.zaltavan.net.HttpRequester;
import com.zaltavan.parser.BaseInfoRequest;
import com.zaltavan.parser.ComboRequest;
import com.zaltavan.parser.DiscountRequest;
import com.zaltavan.parser.FavoriteParser;
import com.zaltavan.parser.InStockRequest;
import com.elvolix.common.cart.parse.RecommendParser;
import com.zaltavan.parser.SellingParser;
import com.zaltavan.parser.SeriesRequest;
import com.zaltavan.util.HtmlFormatter;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.PriceCalculator;
import com.zaltavan.util.PriceFormatter;
import com.elvolix.common.model.ProductAttributes;
import com.calsario.StatisticsHelper;
import com.zaltavan.util.StringUtils;
import com.zaltavan.util.UserInfo;
import com.zaltavan.view.ProductListView;
import com.zaltavan.view.ProductScrollView;
import com.zaltavan.view.ProductTabBar;
import com.zaltavan.view.ProductWebView;
import com.zaltavan.view.RoundImageView;
import com.zaltavan.widget.product.TransparentScrollView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ProductActivity extends BaseConsultPharmacistActivity implements ProductNavFragment.TopNavListener {


    //商品图片
    public ImageView productImage;


    //商品id
    private String productId;



    /**
     * Holds the five fragments in the order initFragments adds them; notifyFragments walks this
     * list to hand each one the loaded detail, and onBackPressed clears it once the screen is
     * left.
     */
    private List<ProductDataListener> fragments = new ArrayList<>();
    private ProductFragmentOfShowProduct showProductFragment;
    private ProductFragmentOfShowProductInformation productInfoFragment;
    private ProductFragmentOfShowBFD bfdFragment;
    private ProductFragmentOfShowPackage packageFragment;
    private ProductFragmentOfAddCar addCarFragment;

    public FragmentHelper fragmentHelper;
    private GridView recommendGrid;
    private View bfdNullLayout;
    private LinearLayout onlineServiceLayout;
    private LinearLayout storeLayout;
    RelativeLayout webViewLayout;
    ProductWebView detailWebView;
    private ProductTabBar tabBar;
    ProductListView sellingListView;
    private View titleBar;
    private RoundImageView backButton;
    private RoundImageView menuButton;
    private View titleDivider;
    private TextView titleText;
    private SellingAdapter sellingAdapter;
    public HtmlFormatter htmlFormatter;

    /**
     * 是否用条形码查询的标识
     */
    public boolean isBarcode = false;
    /**
     * Cached result of the series request; loadSeriesInfo only fetches while this is null, and tab
     * 1 opens whatever is cached here.
     */
    private ProductAttributes seriesData;
    /**
     * Cached promotion list from the discount request, reused by loadDiscounts and tab 3 instead
     * of asking again.
     */
    private ArrayList<EventItem> events;

    /**
     * Comma-joined product numbers of the combo items, rebuilt by loadComboStock each time it asks
     * for stock.
     */
    private StringBuilder productNos;
    /**
     * Stock per combo product from the in-stock request; once non-null, loadComboStock skips the
     * request and opens the combo screen directly.
     */
    private HashMap<String, StockInfo> instockMap;
    private ArrayList<ComboItem> comboList;
    /**
     * One list reused for every events or combo launch; it is refilled from product.images only
     * when those images are non-null, so otherwise it keeps the previous contents.
     */
    private ArrayList<ImageItem> imageList;

    /**
     * 当前商品库存
     */
    public int stockCount = 0;
    /**
     * 当前商品门店数量
     */
    public int storeNum = 100;
    /**
     * 是否有货的标识
     */
    public boolean isInStock = false;
    /**
     * Set from the seller id when base info arrives, then overwritten by bindProductData with the
     * detail's selfSupport flag.
     */
    public boolean isSelfSupport = false;
    /**
     * 条形码
     */
    public String barcode;
    /**
     * Detail page from the 39297 response; tab 0 prefers its content over detailHtml when the
     * content is non-empty.
     */
    DetailPage detailContent = null;


    /**
     * Description from the detail page with every "<br/>" removed, run through htmlFormatter
     * before it is loaded.
     */
    String detailHtml;
    /**
     * Last selling list received; tab 4 reshows it without a new request, and it stays null until
     * the first 23154 response succeeds.
     */
    ArrayList<SellingItem> sellingList = null;

    /**
     * 导航监听器
     */
    private ProductTabBar.TabBarListener tabBarListener = new ProductTabBar.TabBarListener() {
        @Override
        public void onTabBarClicked(int position) {
            // Stored first so the scroll listeners, which only act on tab 0 or tab 4, see the
            // newly chosen tab.
            currentTabPosition = position;
            switch (position) {
                case 0:
                    // Raw detail content wins when present; otherwise the formatted description is
                    // used, and with neither set the web view keeps what it shows.
                    if (detailContent != null && !detailContent.content.equals("")) {
                        showDetailContent();
                    } else if (detailHtml != null && !detailHtml.equals("")) {
                        showHtmlDetail();
                    }
                    break;
                case 1:
                    //商品属性
                    openSeriesProperty(seriesData);
                    break;
                case 2:
                    //套餐信息
                    openComboInfo();
                    break;
                case 3:
                    //促销活动
                    openEvents(events);
                    break;
                case 4:
                    //搭配商品
                    if (sellingList != null) {
                        showSellingProducts(sellingList);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Index of the selected tab, 0 to 4 as in the switch above; it starts at 0 and is restored
     * into the tab bar after base info arrives.
     */
    int currentTabPosition = 0;
    TransparentScrollView transparentScrollView;
    //scrollview滑动时候上导航条事件处理
    private ProductScrollView.ScrollListener scrollListener = new ProductScrollView.ScrollListener() {
        @Override
        public void onScrollChanged(WebView source,int x, int y, int oldx, int oldy) {
            // Title fading applies only while the web detail (tab 0) is showing; on other tabs the
            // bar keeps its current colors.
            if(currentTabPosition != 0){
                return;
            }
            // Once the bar height minus the web view's scroll offset drops to 480 or below, the
            // bar is treated as fully scrolled in.
            final int titleMaxScale = 480;
            // Example: bar height 600 and scrollY 150 give 450, which takes this branch; scrollY
            // 60 gives 540 and takes the fading branch below.
            if(titleBar.getMeasuredHeight()-detailWebView.getScrollY() <= titleMaxScale){
                // Both arms do the same work, so whatever the previous flag, the buttons end up
                // shown and opaque.
                if (transparentScrollView.getShowButton() == false){
                    transparentScrollView.setShowButton(true);
                    menuButton.setAlpha(255);
                    backButton.setAlpha(255);
                }else{
                    transparentScrollView.setShowButton(true);
                    menuButton.setAlpha(255);
                    backButton.setAlpha(255);
                }
                // In the scrolled-in state the transparent scroll view's title flag picks between
                // a solid white bar with blue title and a fully transparent bar.
                if (transparentScrollView.getShowTitle() == true){
                    titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    titleDivider.setBackgroundColor(Color.argb(255, 182, 182, 182));
                    titleText.setTextColor(Color.argb(255, 1, 147, 232));
                }else{
                    titleBar.setBackgroundColor(Color.TRANSPARENT);
                    titleDivider.setBackgroundColor(Color.TRANSPARENT);
                    titleText.setTextColor(Color.TRANSPARENT);
                }
            }else{
                // Alpha is 255 times scrollY divided by the bar height in integer math; with
                // height 600 and scrollY 60 it is 15300 / 600 = 25. This branch only runs while
                // scrollY is below height minus 480, so the alpha stays under 255.
                titleBar.setBackgroundColor(Color.argb(
                        255*(detailWebView.getScrollY())/(titleBar.getMeasuredHeight()), 255, 255, 255));
                titleDivider.setBackgroundColor(Color.argb(
                        255*(detailWebView.getScrollY())/(titleBar.getMeasuredHeight()), 182, 182, 182));
                titleText.setTextColor(Color.argb(
                        255*(detailWebView.getScrollY())/(titleBar.getMeasuredHeight()), 1, 147, 232));
                // While fading, the back and menu buttons are hidden by setting their alpha to 0
                // and clearing the scroll view's button flag.
                if(transparentScrollView.getShowButton() == true){
                    transparentScrollView.setShowButton(false);
                    backButton.setAlpha(0);
                    menuButton.setAlpha(0);
                }
                // If the scroll view asks for the title to be shown, the solid colors override the
                // fade just applied.
                if(transparentScrollView.getShowTitle() == true){
                    titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    titleDivider.setBackgroundColor(Color.argb(255, 182, 182, 182));
                    titleText.setTextColor(Color.argb(255, 1, 147, 232));
                }
            }
        }
    };

    private ProductScrollView productScrollView;
    /**
     * Lets the outer scroll view ask whether it may start scrolling; on tab 4 with isNeedLoadMore
     * false it starts loading the selling list and answers false, otherwise true.
     */
    private ProductScrollView.ScrollStateListener scrollStateListener = new ProductScrollView.ScrollStateListener() {
        @Override
        public boolean scrollStart() {
            if(currentTabPosition == 4 && !sellingAdapter.isNeedLoadMore) {
                loadSellingProducts();
                return false;
            }
            return true;
        }
    };
    //登入返回后重新加载商品详情的开关
    private boolean pendingLogin = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.new_product1;
    }

    @Override
    protected int getActionBarType() {
        return -1;
    }

    @Override
    protected int getHeaderType() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before initWebAndTabs, which hands it the detail web view, and before
        // initFragments, which adds fragments through it.
        fragmentHelper = new FragmentHelper();
        imageList = new ArrayList<>();
        // Must come before initWebAndTabs, which passes the title bar, buttons, divider and title
        // text to the transparent scroll view.
        initViews();  //初始化UI控件
        initWebAndTabs();
        // Runs after initWebAndTabs because it gives the product fragment the transparent scroll
        // view found there.
        initFragments(); // 初始化fragment
        // The intent must be parsed before loadProductDetail, which reads productId, isBarcode and
        // barcode.
        parseIntentArgs();

        loadProductDetail();//load产品详情
    }

    @Override
    protected boolean recordPageView() {
        // Records the page under the barcode when launched by barcode, otherwise under the product
        // id.
        PageTracker.recordPage(this, isBarcode ? barcode : productId);
        return true;
    }

    /**
     * Sends nothing until base info has set product; the code 23154 is the one handleResponse
     * matches to hide the progress and show the list.
     */
    final void loadSellingProducts() {
        if (product != null) {
            showProgress();
            d_2 params = new d_2();
            params.a("method", "products.selling");
            params.a("itemcode", product.itemId);
            params.a("categoryId", product.categoryId);
            params.a("provinceId", UserInfo.getProvinceId());
            params.a("storeVenderId", product.storeVenderId);
            HttpRequester.request(params, new SellingParser(), handler, 23154, "products.selling");
        }
    }



    protected void initViews() {
        titleBar = findViewById(R.id.products_title);
        backButton = (RoundImageView)findViewById(R.id.imgBack);
        backButton.setOnClickListener(this);
        menuButton = (RoundImageView)findViewById(R.id.imgMenu);
        menuButton.setOnClickListener(this);
        titleDivider = findViewById(R.id.viewLine);
        // Divider and title text start with alpha 0 so the bar looks transparent until the scroll
        // listener fades them in.
        titleDivider.setBackgroundColor(Color.argb(0, 182, 182, 182));
        titleText = (TextView)findViewById(R.id.txtProductTitle);
        titleText.setTextColor(Color.argb(0, 1, 147, 232));
    }

    final void showDetailContent() {

            // Swaps visibility only when the web view is hidden, so the selling list is hidden at
            // the same time.
            if(detailWebView.getVisibility() == View.GONE){
                detailWebView.setVisibility(View.VISIBLE);
                sellingListView.setVisibility(View.GONE);
            }
            if (detailContent != null) {
                String html = detailContent.content;
                // Loads the raw content as UTF-8 HTML with no base URL, unlike showHtmlDetail,
                // which passes its text through htmlFormatter first.
                detailWebView.loadData(html,"text/html; charset=UTF-8", null);
            }

    }

    final void showHtmlDetail()  {
        if(detailWebView.getVisibility() == View.GONE){
            detailWebView.setVisibility(View.VISIBLE);
            sellingListView.setVisibility(View.GONE);
        }
        detailWebView.loadData(htmlFormatter.format(detailHtml),"text/html; charset=UTF-8", null);
    }

    private void showSellingProducts(List<SellingItem> list) {
            // Mirror of the swap in showDetailContent: the web view is hidden and the selling list
            // shown only if the web view was visible.
            if(detailWebView.getVisibility() == View.VISIBLE){
                detailWebView.setVisibility(View.GONE);
                sellingListView.setVisibility(View.VISIBLE);
            }
            // Clears the adapter before adding, so the list always holds just the given items.
            sellingAdapter.clearItems();
            sellingAdapter.addItems(list);
            sellingAdapter.notifyDataSetChanged();
    }

    /**
     * Called only after the 213324 response has stored product; a missing product or empty itemId
     * shows the empty view instead.
     */
    private void bindProductData()  {
        if (product != null && !TextUtils.isEmpty(product.itemId)) {
            productImage = showProductFragment.productImageView;
            ProductDetail detail = (ProductDetail)product;
            isSelfSupport = detail.selfSupport;
            // The online service row appears only for sellers that are not self-run and whose
            // vender type is neither "o2o" nor "vender".
            if(!detail.selfSupport    &&   !detail.venderType.equals("o2o")  &&  !detail.venderType.equals("vender") ){
                onlineServiceLayout.setVisibility(View.VISIBLE);
            }

            setProductNo(product.productNo);

            // Without image text the information fragment hides that section and the pull-up
            // handle is removed.
            if (!((ProductDetail)product).hasImageText) {
                hideProductInfoPull();
            }
            // Fragments get the detail before the browse record is written, so a failure while
            // saving does not leave them empty.
            notifyFragments(detail);
            recordBrowse();
        } else {
            showEmptyView();
        }
    }

    /**
     * Only called for the "vender" type; it fills the store name and three score rows and wires
     * the enter and consult buttons.
     */
    private void showStoreInfo(ProductDetail detail) {
        if (detail != null && detail.storeInfo != null) {
            storeLayout.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.txtProductStore_Name)).setText(detail.storeInfo.storeName);
            //描述评分
            TextView describeView = (TextView) findViewById(R.id.txtProductStroe_Desc);
            describeView.setText(String.valueOf(detail.storeInfo.describeScore));
            // Each score level maps the same way: 1 gives the "describe" icon in red, -1 the
            // "attitude" icon in green, anything else the "unbiased" icon in red. A describe level
            // of 0 takes the last branch.
            if (detail.storeInfo.describeLevel == 1) {
                describeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_productstore_describe, 0);
                describeView.setTextColor(getResources().getColor(R.color.red));
            } else if (detail.storeInfo.describeLevel == -1) {
                describeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_productstore_attitude, 0);
                describeView.setTextColor(getResources().getColor(R.color.regist_greentext));
            } else {
                describeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_productstore_unbiased, 0);
                describeView.setTextColor(getResources().getColor(R.color.red));
            }
            //服务态度评分
            TextView attitudeView = (TextView) findViewById(R.id.txtProductStroe_Attitude);
            attitudeView.setText(String.valueOf(detail.storeInfo.attitudeScore));
            if (detail.storeInfo.attitudeLevel == 1) {
                attitudeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_productstore_describe, 0);
                attitudeView.setTextColor(getResources().getColor(R.color.red));
            } else if (detail.storeInfo.attitudeLevel == -1) {
                attitudeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_productstore_attitude, 0);
                attitudeView.setTextColor(getResources().getColor(R.color.regist_greentext));
            } else {
                attitudeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_productstore_unbiased, 0);
                attitudeView.setTextColor(getResources().getColor(R.color.red));
            }
            //发货速度评分
            TextView deliveryView = (TextView) findViewById(R.id.txtProductStroe_Deliveryspeed);
            deliveryView.setText(String.valueOf(detail.storeInfo.deliveryScore));
            if (detail.storeInfo.deliveryLevel == 1) {
                deliveryView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_productstore_describe, 0);
                deliveryView.setTextColor(getResources().getColor(R.color.red));
            } else if (detail.storeInfo.deliveryLevel == -1) {
                deliveryView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_productstore_attitude, 0);
                deliveryView.setTextColor(getResources().getColor(R.color.regist_greentext));
            } else {
                deliveryView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_productstore_unbiased, 0);
                deliveryView.setTextColor(getResources().getColor(R.color.red));
            }
            ((LinearLayout) findViewById(R.id.llProductStore_Enter)).setOnClickListener(new StoreEnterClickListener(this, detail));
            ((LinearLayout) findViewById(R.id.llProductStore_Consult)).setOnClickListener(new StoreConsultClickListener(this));
        }
    }

    /**
     * Asks the fragment directly each time rather than using the productImage field, which is set
     * only in bindProductData.
     */
    public ImageView getProductImage() {
        return showProductFragment.getProductImage();
    }

    /**
     * Copies item id, product number, name, seller, price and image URL from the product into a
     * BrowseRecord and saves it through BrowseTracker; it expects product to be set.
     */
    private void recordBrowse() {
        BrowseTracker browseTracker = new BrowseTracker(this);
        BrowseRecord record = new BrowseRecord();
        record.itemId = product.itemId;
        record.productNo = product.productNo;
        record.productName = product.productName;
        record.sellerId = product.sellerId;
        record.price = product.price;
        record.imageUrl = product.imageUrl;
        browseTracker.save(record);
        if(isLogin()){
            new HashMap<String, String>().put("uid", Integer.toString(UserInfo.userId));
        }
    }

    private void initWebAndTabs(){

        // The product scroll view reports both scroll start and scroll offsets, which the two
        // listener fields above handle.
        productScrollView = (ProductScrollView) findViewById(R.id.productScrollView);
        productScrollView.setScrollStateListener(scrollStateListener);
        productScrollView.setScrollListener(scrollListener);
        webViewLayout = (RelativeLayout) findViewById(R.id.llProductWebView);
        detailWebView = (ProductWebView) findViewById(R.id.product_activity_product_detail_webView);
        // No caching, zoom with visible controls, JavaScript on, and a wide viewport fitted to the
        // screen width by overview mode.
        detailWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        detailWebView.getSettings().setSupportZoom(true);  //设置支持变焦
        detailWebView.getSettings().setJavaScriptEnabled(true);
        detailWebView.getSettings().setBuiltInZoomControls(true);
        detailWebView.getSettings().setDisplayZoomControls(true);
        detailWebView.getSettings().setUseWideViewPort(true);
        detailWebView.getSettings().setLoadWithOverviewMode(true);


        tabBar = (ProductTabBar) findViewById(R.id.product_tabbar);
        tabBar.setTabBarListener(tabBarListener);
        sellingListView = (ProductListView) findViewById(R.id.listViewProSelling);
        // The selling adapter starts empty and is filled by showSellingProducts when tab 4 data
        // arrives.
        ArrayList<SellingItem> list = new ArrayList<>();
        sellingAdapter = new SellingAdapter(this, (ArrayList<SellingItem>) list);
        sellingListView.setAdapter(sellingAdapter);
        fragmentHelper.setWebView(detailWebView);
        transparentScrollView = (TransparentScrollView) findViewById(R.id.new_product_scrollView);
        // The client routes link clicks and closes the progress indicator when a page finishes
        // loading.
        detailWebView.setWebViewClient(new ProductWebViewClient(transparentScrollView, this));
        transparentScrollView.setTitleBar(titleBar);
        transparentScrollView.setBackButton(backButton);
        transparentScrollView.setMenuButton(menuButton);
        transparentScrollView.setDivider(titleDivider);
        transparentScrollView.setTitleText(titleText);
        onlineServiceLayout = (LinearLayout) findViewById(R.id.product_onLine_service_parent);  //联机与咨询药房 LinearLayout
        findViewById(R.id.call_phone_ll).setOnClickListener(this);

        storeLayout = (LinearLayout) findViewById(R.id.llProductStore);

        // Runs last because the list listener reads sellingListView and sellingAdapter, both set
        // above.
        setScrollListener();
    }

    public void loadProductDetail() {
        // Finishes only when all three hold: empty id, barcode mode and empty barcode. A launch
        // that is not in barcode mode goes on to the request even with an empty id.
        if (TextUtils.isEmpty(productId) && isBarcode && TextUtils.isEmpty(barcode)) {
            finish();
        } else {
            // Both branches use code 213324 and the same method name; flag "1" marks a barcode
            // lookup and flag "0" an item code lookup.
            if (isBarcode) {
                showProgress();
                d_2 params = null;
                // For a deep link the parameters are built from the link URI instead of starting
                // empty, and the barcode is then added to them.
                if(fromDeepLink){
                    params = PriceFormatter.buildParams(deepLinkUri);
                } else {
                    params = new d_2();
                }
                params.a("barcode", barcode);
                params.a("flag", "1");
                params.a("province", UserInfo.getProvinceId());
                HttpRequester.request(params, new BaseInfoRequest(), handler, 213324, "products.getbaseinfo");
            } else {
                showProgress();
                d_2 params = null;
                // A deep link also replaces productId with the id read from its URI, so later
                // requests and page tracking use that value.
                if (fromDeepLink) {
                    params = PriceFormatter.buildParams(deepLinkUri);
                    productId = PriceFormatter.getProductId(deepLinkUri);
                } else {
                    params = new d_2();
                    params.a("itemcode", productId);
                }
                params.a("flag", "0");
                params.a("province", UserInfo.getProvinceId());
                HttpRequester.request(params, new BaseInfoRequest(), handler, 213324, "products.getbaseinfo");
            }
        }
    }

    private void initFragments() {
        showProductFragment = new ProductFragmentOfShowProduct();
        bfdFragment = new ProductFragmentOfShowBFD();
        productInfoFragment = new ProductFragmentOfShowProductInformation();
        addCarFragment = new ProductFragmentOfAddCar();
        packageFragment = new ProductFragmentOfShowPackage();
        // The list order sets the order in which notifyFragments delivers the detail to each
        // fragment.
        fragments.add(showProductFragment);
        fragments.add(bfdFragment);
        fragments.add(productInfoFragment);
        fragments.add(addCarFragment);
        fragments.add(packageFragment);
        bindFragmentsToContainers();
        // Needs transparentScrollView, which initWebAndTabs has already found.
        showProductFragment.setScrollView(transparentScrollView);
    }

    private void bindFragmentsToContainers() {
        // Each fragment gets its own fresh transaction from newFragmentTransaction rather than
        // sharing one.
        fragmentHelper.addFragment(R.id.product_activity_product_add_car, addCarFragment, newFragmentTransaction());
        fragmentHelper.addFragment(R.id.product_activity_product_zone, showProductFragment, newFragmentTransaction());
        fragmentHelper.addFragment(R.id.product_activity_product_package, packageFragment, newFragmentTransaction());
        fragmentHelper.addFragment(R.id.product_activity_product_information, productInfoFragment, newFragmentTransaction());
        fragmentHelper.addFragment(R.id.product_activity_product_BFD, bfdFragment, newFragmentTransaction());
    }

    private FragmentTransaction newFragmentTransaction(){
        return getSupportFragmentManager().beginTransaction();
    }

    /**
     * A URI with a query sets only the product id, read from the query's "productId" key with "0"
     * as default, so storeNum and isBarcode keep their field defaults of 100 and false.
     */
    private void parseIntentArgs() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            String query = uri.getQuery();
            com.lidroid.xutils.e.d_2.c("query: " + query);
            if (!StringUtils.isEmpty(query)) {
                JSONObject args = IntentFactory.parseQuery(query);
                productId = args.optString("productId", "0");
                pageProductId = productId;
            } else {
                // A URI without a query falls back to the same extras as an Intent with no URI.
                productId = intent.getStringExtra("product_id");
                pageProductId = productId;
                if (TextUtils.isEmpty(pageProductId)) {
                    // pageProductId becomes "0" when the extra is missing or empty, while
                    // productId itself may stay null.
                    pageProductId = "0";
                }
                // storeNum defaults to 1 here, not to the field's initial 100.
                storeNum = intent.getIntExtra("storenum", 1);
                isBarcode = intent.getBooleanExtra("isbarcode", false);
                if (isBarcode) {
                    barcode = intent.getStringExtra("barcode");
                }
            }
        } else {
            productId = intent.getStringExtra("product_id");
            pageProductId = productId;
            if (TextUtils.isEmpty(pageProductId)) {
                pageProductId = "0";
            }
            storeNum = intent.getIntExtra("storenum", 1);
            isBarcode = intent.getBooleanExtra("isbarcode", false);
            if (isBarcode) {
                barcode = intent.getStringExtra("barcode");
            }
        }
    }

    @Override
    public void handleResponse(Message msg) {
        // Each case matches the code given with one request in this class and casts msg.obj to
        // ApiResponse; some cases check msg.obj for null first, others check res.
        ApiResponse res;
        switch (msg.what) {
            case 23211: //库存
                if (msg.obj != null) {
                    res = (ApiResponse) msg.obj;
                    if (res.status == 1) {
                        HashMap<String, StockInfo> map = (HashMap<String, StockInfo>) res.data;
                        if (map != null) {
                            Set<String> set = map.keySet();
                            if (!set.isEmpty()) {
                                // Caps the selectable count at the smaller of the first map
                                // entry's stock and the selector's current maximum; stock 5 with
                                // maximum 99 gives 5. Only the first key from the HashMap iterator
                                // is read.
                                storeNum = Math.min(map.get(set.iterator().next()).stock, (int) addCarFragment.numberSelector.getMaxCount());
                                addCarFragment.numberSelector.setMinCount(1);
                                addCarFragment.numberSelector.setMaxCount(storeNum);
                                addCarFragment.refreshButtonState();
                                // The same capped number goes to the add-to-cart selector and the
                                // information fragment so both agree.
                                productInfoFragment.updateStoreNum(storeNum);
                            }
                        }
                    }
                }
                break;
            case 2455:   //系列
                hideProgress();
                // Add to cart is re-enabled whenever this response arrives, whether or not it
                // succeeded.
                addCarFragment.canAddToCart = true;
                res = (ApiResponse) msg.obj;
                // Success with data caches the series so loadSeriesInfo skips the next request; a
                // non-1 status shows no message.
                if (res != null && res.status == 1) {
                    if (res.data != null) {
                        seriesData = (ProductAttributes) res.data;
                        openSeriesProperty(seriesData);
                    } else {
                        showToast("数据获取失败");
                    }
                }
                break;
            case 321354: //商品事件
                hideProgress();
                res = (ApiResponse) msg.obj;
                // Same pattern as the series case: cached on success so loadDiscounts reuses it,
                // with a toast only when status is 1 but data is missing.
                if (res != null && res.status == 1) {
                    if (res.data != null) {
                        events = (ArrayList<EventItem>) res.data;
                        openEvents(events);
                    } else {
                        showToast("数据获取失败");
                    }
                }
                break;
            case 23154: //商品搭配
                hideProgress();
                res = (ApiResponse) msg.obj;
                // Any failure here shows the toast, including a null response.
                if (res != null && res.status == 1 && res.data != null) {
                    sellingList = (ArrayList<SellingItem>) res.data;
                    showSellingProducts(sellingList);
                } else {
                    showToast("数据获取失败");
                }
                break;
            case 39297: //商品详情
                if (msg.obj != null) {
                    res = (ApiResponse) msg.obj;
                    if (res.status == 1) {
                        // Progress is shown again while the web view loads;
                        // ProductWebViewClient.onPageFinished dismisses it.
                        if (res.data != null && !TextUtils.isEmpty(res.data.toString())) {
                            showProgress();
                            detailContent = (DetailPage) res.data;
                            detailHtml = detailContent.description;
                            // Strips every "<br/>" before formatting, and the stripped text is
                            // kept in detailHtml so tab 0 shows it the same way later.
                            detailHtml = detailHtml.replaceAll("<br/>", "");
                            detailWebView.loadData(htmlFormatter.format(detailHtml),"text/html; charset=UTF-8", null);
                        }
                    }
                } else {
                    showToast("连接超时,请重试!");
                }
                break;
            case 33322: //套餐
                if (msg.obj != null) {
                    res = (ApiResponse) msg.obj;
                    if (res.status == 1) {
                        // Caches the combo list and immediately chains into the stock request, so
                        // progress stays up until the 37896 response or a failure.
                        comboList = (ArrayList<ComboItem>) res.data;
                        loadComboStock(comboList);
                    } else {
                        showToast("数据获取失败");
                        dismissProgress();
                    }
                }
                break;
            case 37896: //套餐
                dismissProgress();
                res = (ApiResponse) msg.obj;
                if (res != null && res.status == 1) {
                    // Stock data is cached here, and openComboInfo then sends it with the combo
                    // list.
                    instockMap = (HashMap<String, StockInfo>) res.data;
                    openComboInfo();
                } else {
                    showToast("数据获取失败");
                }
                break;
            case 23143:  //收藏
                dismissProgress();
                if (msg.obj != null) {
                    res = (ApiResponse) msg.obj;
                    // On success the icon and state switch to collected and a local broadcast is
                    // sent with an Intent that has no action or extras.
                    if (res.status == 1) {
                        showProductFragment.collectionImage.setImageResource(R.drawable.icon_white_collected);
                        showProductFragment.setCollected(true);
                        showToast("收藏成功!");
                        Intent intent = new Intent();
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    }
                } else {
                    showToast("连接超时,请重试!");
                }
                break;
            case 23153:
                hideProgress();
                if (msg.obj != null) {
                    res = (ApiResponse) msg.obj;
                    // Success is judged by res.data being a positive Integer, not by res.status.
                    Integer i = (Integer) res.data;
                    if (i != null && i.intValue() > 0) {
                        showProductFragment.collectionImage.setImageResource(R.drawable.icon_white_collection_normal);
                        showProductFragment.setCollected(false);
                        showToast("取消收藏成功!");
                        Intent intent = new Intent();
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    } else {
                        showToast("取消收藏失败!");
                    }
                } else {
                    showToast("连接超时,请重试!");
                }
                break;
            case 213323:
                res = (ApiResponse) msg.obj;
                if (res != null && res.status == 1 && res.data != null) {
                    ArrayList list = (ArrayList) res.data;
                    // The layout is shown when recommendations exist and hidden when the list is
                    // empty.
                    if(list.size() <= 0){
                        bfdNullLayout.setVisibility(View.GONE);
                    }else {
                        bfdNullLayout.setVisibility(View.VISIBLE);
                    }
                    recommendGrid.setNumColumns(3);
                    RecommendAdapter adapter = new RecommendAdapter(this, list);
                    recommendGrid.setAdapter(adapter);
                } else {
                    showToast("推荐商品数据获取失败");
                }
                break;
            case 213324:
                dismissProgress();
                if (msg.obj != null) {
                    res = (ApiResponse) msg.obj;
                    if (res.status == 1) {
                        // Main base info result: stores the product, reads stock and store counts,
                        // picks the consult id, sets up brand, tab bar and store views, then binds
                        // the fragments.
                        final ProductDetail productDetail = (ProductDetail) res.data;
                        if (productDetail != null) {
                            product = productDetail;
                            isSelfSupport = BrowseRecord.isSelfSupport(product.sellerId);
                            stockCount = product.getStockCount();
                            storeNum = product.getStoreNum();
                            isInStock = product.isInStock();
                            // A consultId of -1 means none was given, so the default consult id is
                            // used.
                            if(product.consultId != -1){
                                initConsult(product.consultId, product.sellerId, 0);
                            }else {
                                initConsult(product.defaultConsultId, product.sellerId, 0);
                            }
                            // The brand row is shown only for non-"o2o", non-"vender" products
                            // that have a brand whose name is not either form of "other".
                            if(!productDetail.venderType.equals("o2o") && !productDetail.venderType.equals("vender") && productDetail.brand != null && !productDetail.brand.getName().equals("其他") && !productDetail.brand.getName().equals("其它")){
                                findViewById(R.id.brand_line).setVisibility(View.VISIBLE);
                                findViewById(R.id.llProductBrand).setVisibility(View.VISIBLE);
                                View root = findViewById(R.id.product_brand_root_layout);
                                if (!TextUtils.isEmpty(productDetail.brand.getName())) {
                                    TextView brandName = (TextView) findViewById(R.id.product_search_brand_name);
                                    brandName.setText(productDetail.brand.getName());
                                }
                                root.setVisibility(View.VISIBLE);
                                root.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        IntentFactory.gotoBrand(ProductActivity.this, productDetail.brand);
                                    }
                                });
                            }
                            // Tab bar type 0 is used for "self" and "o2o", type 1 plus store info
                            // for "vender"; any other type leaves the tab bar type unchanged.
                            if(productDetail.venderType.equals("self") || productDetail.venderType.equals("o2o")){
                                tabBar.setProTabBarType(0);
                            }else if(productDetail.venderType.equals("vender")){
                                tabBar.setProTabBarType(1);
                                showStoreInfo(productDetail);
                            }
                            // Restores the selected tab after the tab bar type may have changed.
                            tabBar.setCurrentPostion(currentTabPosition);
                            bindProductData();
                        } else {
                            showToast(res.message);
                            showEmptyView();
                        }
                    } else {
                        showToast(res.message);
                        showEmptyView();
                    }
                } else {
                    showToast("连接超时,请重试!");
                    showEmptyView();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imgBack:
                // When the screen was opened from an external entry, back goes to the home screen
                // before finishing instead of just finishing.
                if (externalEntry != null) {
                    startActivity(IntentFactory.createIntent(this, R.string.host_home));
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.imgMenu:
                showTopNavigation(v);
                break;
            case R.id.call_phone_ll:
                StatisticsHelper.onEvent(new String[]{ "productdetail_callservice" });
                // Dialog id 999 is the one shown for the call-service row.
                showDialog(999);
                break;
            default:
                break;
        }
    }

    @Override
    public void showTopNavigation(View v){
        // The share mode is on only when the clicked view is the share button; the menu button
        // opens the plain menu.
        boolean forGoShare = R.id.imgGoShare == v.getId();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Toggles the "topNav" fragment: added with a fade if missing, removed with a fade if
        // present, and the nav state listener is told either way.
        Fragment f = fm.findFragmentByTag("topNav");
        if (f == null) {
            ft.add(R.id.listViewContainer, ProductNavFragment.newInstance(forGoShare, "", null), "topNav");
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.commit();
            if (navStateListener != null) {
                navStateListener.onShow();
            }
        } else {
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.remove(fm.findFragmentByTag("topNav"));
            ft.commit();
            if (navStateListener != null) {
                navStateListener.onHide();
            }
        }
    }

    /**
     * Returns true only when a "topNav" fragment was found and removed, which lets onBackPressed
     * close the menu without leaving the screen.
     */
    private boolean hideTopNavigationIfShown(){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        boolean result = false;
        if (fm.findFragmentByTag("topNav") != null) {
            result = true;
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.remove(fm.findFragmentByTag("topNav"));
            ft.commit();
            if (navStateListener != null) {
                navStateListener.onHide();
            }
        }
        return result;
    }


    @Override
    public void addFavorite() {
        // Requires a loaded product with a non-empty item id; the request carries the user's id,
        // name, token, seller, price and image so handleResponse 23143 can update the icon.
        if (product != null && !"".equals(product.itemId)) {
            showProgress();
            d_2 params = new d_2();
            params.a("method", "customer.addfav");
            params.a("province", UserInfo.getProvinceId());
            params.a("pid", "" + product.itemId);
            params.a("userid", "" + UserInfo.userId);
            params.a("username", UserInfo.getUserName());
            params.a("token", UserInfo.token);
            params.a("sellerid", product.storeVenderId);
            params.a("price", "" + product.price);
            params.a("productimgurl", product.imageUrl);
            HttpRequester.request(params, new FavoriteParser(1), handler, 23143, "customer.addfav");
        } else {
            showToast("商品不存在!");
        }
    }

    @Override
    public void removeFavorite() {
        showProgress();
        d_2 params = new d_2();
        params.a("method", "customer.delfav");
        // Falls back to the intent's product id when base info has not arrived, so removal can
        // still be requested.
        params.a("ids", product != null ? product.itemId : productId);
        params.a("userid", "" + UserInfo.userId);
        HttpRequester.request(params, new FavoriteParser(2), handler, 23153, "customer.delfav");
    }

    @Override
    protected void refreshCart(){
        addCarFragment.startCartAnimation();
    }

    @Override
    public void onBackPressed() {
        // A first back press only closes an open top menu; the screen is left on a later press.
        if (!hideTopNavigationIfShown()) {
            if (externalEntry != null) {
                startActivity(IntentFactory.createIntent(this, R.string.host_home));
                finish();
            } else {
                super.onBackPressed();
            }
            // The fragment list is emptied once the screen is being left, so no later
            // notifyFragments reaches them.
            fragments.clear();
        }
    }

    @Override
    public void hideTopNavigation() {
        hideTopNavigationIfShown();
    }

    /**
     * Fetches the series once and reuses the cached value afterwards; it reads product.itemId, so
     * product must already be loaded.
     */
    public void loadSeriesInfo() {
        if (seriesData == null) {
            showProgress();
            d_2 params = new d_2();
            params.a("method", "products.getseries");
            params.a("itemcode", product.itemId);
            params.a("province", UserInfo.getProvinceId());
            HttpRequester.request(params, new SeriesRequest(), handler, 2455, "products.getseries");
        } else {
            openSeriesProperty(seriesData);
        }
    }


    public void openSeriesProperty(ProductAttributes seriesData) {
        // Opens the series screen with the product's image, price, name, id and the currently
        // selected quantity; it needs both series data and a loaded product.
        if (seriesData != null && product != null ) {
            Intent intent = IntentFactory.createIntent(this, R.string.host_series_property);
            intent.putExtra("seriesimg_url", product.imageUrl);
            intent.putExtra("seriesshopping_num", addCarFragment.numberSelector.getCount());
            intent.putExtra("product_price", product.price);
            intent.putExtra("product_name", product.productName);
            intent.putExtra("product_id", product.itemId);
            intent.putExtra("series_util", seriesData);
            startActivity(intent);
        } else {
            showToast("系列品不存在!");
        }
    }

    public void loadDiscounts() {
        if (events == null) {
            showProgress();
            d_2 params = new d_2();
            params.a("method", "products.getdiscount");
            params.a("itemcode", product.itemId);
            params.a("province", UserInfo.getProvinceId());
            HttpRequester.request(params, new DiscountRequest(), handler, 321354, "products.getdiscount");
        } else {
            openEvents(events);
        }
    }

    public void openEvents(ArrayList<EventItem> events) {
        // Needs at least one event and a loaded product; otherwise a toast says the promotion does
        // not exist.
        if (events != null && events.size() >= 1 && product != null) {
            Intent intent = IntentFactory.createIntent(this, R.string.host_events);
            intent.putExtra("events_url", product.imageUrl);
            intent.putExtra("events_id", product.itemId);
            intent.putExtra("events_name", product.productName);
            ProductDetail detailVO = (ProductDetail)product;
            // Price type 1 sends the promotion price with the original price. Otherwise the result
            // of PriceCalculator.subtract on discount and price decides: a positive result sends
            // the price alone, while zero, a negative value or NaN (when discount is NaN) also
            // sends the original price.
            if(detailVO.priceType == 1){
                intent.putExtra("events_price", detailVO.promotionPrice);
                intent.putExtra("events_original_price", detailVO.originalPrice);
            }else {
                double rebate = Double.NaN;
                if(!Double.isNaN(detailVO.discount)){
                    rebate = PriceCalculator.subtract(detailVO.discount, product.price);
                }
                double reduction = rebate ;
                if(reduction > 0){//有减免
                    intent.putExtra("events_price", product.price );  //促销价
                }else {
                    intent.putExtra("events_price", product.price);  //促销价
                    intent.putExtra("events_original_price", product.originalPrice); //原价
                }
            }
            // imageList is refilled in place; when product.images is null the previous contents
            // are passed on.
            if(product.images != null){
                imageList.clear();
                imageList.addAll(product.images);
            }
            intent.putExtra("imgVos", imageList);
            intent.putExtra("events", events);
            startActivity(intent);
        } else {
            showToast("促销活动不存在!");
        }
    }

    /**
     * Requests combos only once; later calls go straight to the stock step with the cached list.
     */
    public void loadCombos() {
        if (comboList == null) {
            showProgress();
            d_2 params = new d_2();
            params.a("method", "products.getcombo");
            params.a("itemcode", product.itemId);
            params.a("province", UserInfo.getProvinceId());
            HttpRequester.request(params, new ComboRequest(), handler, 33322, "products.getcombo");
        } else {
            loadComboStock(comboList);
        }
    }

    public void loadComboStock(ArrayList<ComboItem> comboList) {
        if (instockMap == null) {
            // Joins each combo item's product number with commas, for example "A1" and "B2" become
            // "A1,B2", and asks for their stock with flag "2".
            if(comboList != null && comboList.size() > 0){
                productNos = new StringBuilder();
                for (int i = 0; i < comboList.size(); i++) {
                    if (productNos.length() != 0) {
                        productNos.append(",");
                    }
                    ComboItem comboItem = comboList.get(i);
                    productNos.append(comboItem.productNo);
                }
                d_2 params = new d_2();
                params.a("method", "products.getinstock");
                params.a("flag", "2");
                params.a("productnos", productNos.toString());
                params.a("province", UserInfo.getProvinceId());
                HttpRequester.request(params, new InStockRequest(), handler, 37896, "products.getinstock");
            } else {
                // An empty or null combo list ends here and also closes the progress shown by
                // loadCombos.
                showToast("套餐不存在");
                dismissProgress();
            }
        } else {
            openComboInfo();
        }
    }

    public void openComboInfo() {
        // Uses the same price rules as openEvents, and also sends the whole product and the cached
        // stock map to the combo screen.
        if (comboList != null && comboList.size() >= 1 && product != null) {
            Intent intent = IntentFactory.createIntent(this, R.string.host_combo_info);
            intent.putExtra("combo_url", product.imageUrl);
            intent.putExtra("combo_id", product.itemId);
            ProductDetail detailVO = (ProductDetail)product;
            if(detailVO.priceType == 1){
                intent.putExtra("combo_price", detailVO.promotionPrice);
                intent.putExtra("combo_original_price", detailVO.originalPrice);
            }else {
                double rebate = Double.NaN;
                if(!Double.isNaN(detailVO.discount)){
                    rebate = PriceCalculator.subtract(detailVO.discount, product.price);
                }
                double reduction = rebate ;
                if(reduction > 0){//有减免
                    intent.putExtra("combo_price", product.price);  //促销价
                }else {
                    intent.putExtra("combo_price", product.price);  //促销价
                    intent.putExtra("combo_original_price", product.originalPrice); //原价
                }
            }
            intent.putExtra("detailVO", product);
            if(product.images != null){
                imageList.clear();
                imageList.addAll(product.images);
            }
            intent.putExtra("imgVos", imageList);
            intent.putExtra("comboInfo", comboList);
            intent.putExtra("comboInstock", instockMap);
            startActivity(intent);
        } else {
            showToast("套餐不存在");
        }
    }

    /**
     * Skips null entries so a cleared or partly filled list causes no error.
     */
    public void notifyFragments(ProductDetail productDetail) {
        for (ProductDataListener listener : fragments) {
            if (listener != null) {
                listener.setProductDetail(productDetail);
            }
        }
    }

    public void showAddCarFragment() {
        findViewById(R.id.product_activity_product_add_car).setVisibility(View.VISIBLE);
    }

    public void hidePackageView(){
        View packageRoot = findViewById(R.id.product_activity_product_package);
        if (packageRoot != null) {
            packageRoot.setVisibility(View.GONE);
        }
    }

    private void showEmptyView(){
        // ViewStub.inflate can run only once per stub, so this expects to be called at most once
        // per screen.
        final ViewStub stub = (ViewStub) findViewById(R.id.product_detail_empty_vs);
        View inflated = stub.inflate();
        stub.setVisibility(View.VISIBLE);
        TextView tv_info = (TextView) inflated.findViewById(R.id.txtContactPharmacist);
        String im = "很抱歉！";
        SpannableString ss = new SpannableString(im);
        // Only the first phrase is drawn at 1.5 times the size; the second is appended at normal
        // size.
        ss.setSpan(new RelativeSizeSpan(1.5f), 0, im.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_info.setText(ss);
        im = "没有为您找到相关商品";
        tv_info.append(im);

        // Recommendations are looked up only for barcode lookups, using the grid and layout inside
        // the inflated empty view.
        if(isBarcode){
            recommendGrid = (GridView) inflated.findViewById(R.id.product_detail_empty_bfd_gridview);
            bfdNullLayout = inflated.findViewById(R.id.bfd_product_null_ll);
            loadRecommendations();
        }
    }

    private void loadRecommendations() {
        // Sends nothing when no product has been loaded; results return under code 213323.
        if(product != null){
            d_2 d = new d_2();
            d.a("method", "recommendation.ProductDetailsRecommendAction");
            d.a("itemId", product.itemId);
            d.a("province", UserInfo.getProvinceId());
            HttpRequester.request(d, new RecommendParser(), handler, 213323, "recommendation.ProductDetailsRecommendAction");
        }
    }

    private void hideProductInfoPull(){
        productInfoFragment.hideImageText();
        View pullView = findViewById(R.id.new_product_up_pull);
        pullView.setVisibility(View.GONE);
    }

    @Override
    protected boolean isLoginRequired() {
        return true;
    }

    @Override
    public void onLoginRequired() {
        // The flag makes onResume reload the detail after login; request code 3231 tags the login
        // result.
        pendingLogin = true;
        Intent intent = IntentFactory.createIntent(this, R.string.host_login); //登入
        intent.putExtra("USER_ACTION", R.string.host_product);
        startActivityForResult(intent, 3231);
    }

    @Override
    protected void onResume() {
        // Reloads before super.onResume and clears the flag first, so returning without logging in
        // does nothing and the reload happens once.
        if(pendingLogin && isLogin()){
            pendingLogin = false;
            loadProductDetail();                        //登入后重新加载商品详情
        }
        super.onResume();
    }

    /**
     * Static so it does not capture the activity implicitly; it holds the activity it was given
     * for scheme handling and dismissing progress.
     */
    private static class ProductWebViewClient extends WebViewClient {
        private ProductActivity activity;

        public ProductWebViewClient(ScrollView scrollView,ProductActivity activity) {

            this.activity = activity;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Ordinary URLs load inside the same web view; URLs containing the app scheme go to
            // FragmentHelper instead, and true tells the WebView the load was handled.
            if (!url.contains("zaltavan://")) {
                view.loadUrl(url);
            } else {
                FragmentHelper.handleSchemeUrl(activity, url);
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
            // Closes the progress shown when detail HTML started loading in handleResponse.
            activity.dismissProgress();
        }
    }



    private void setScrollListener(){
        sellingListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires when more than two rows are visible and the last visible row is the last
                // item, for example rows 8 to 10 of 10 visible.
                if(visibleItemCount > 0 && visibleItemCount > 2 && firstVisibleItem + visibleItemCount == totalItemCount){
                    // Paging starts only on the selling tab and while isNeedLoadMore is false.
                    if(currentTabPosition == 4 && sellingListView != null && !sellingAdapter.isNeedLoadMore){
                        sellingListView.startRequestNextPage();
                    }
                }
            }
        });

    }

}
