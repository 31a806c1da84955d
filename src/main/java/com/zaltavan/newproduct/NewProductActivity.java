/*
 * Runs the product detail screen. It reads a product id or barcode from the launching intent,
 * builds a three-page pager for product, details and comments, places a separate add-to-cart fragment, and
 * then requests the product's base info. ProductDetailCallback stores the reply in product, hands
 * it to productFragment and calls fetchProductStock. InstockCallback then clamps storeNum and
 * reports a page view. The series, combo, recommendation and favorite requests each have a
 * callback that writes back into this activity's public fields, such as seriesInfo,
 * comboInstockMap and storeNum. onCreate's order matters: views are bound before fragments attach
 * to viewPager, and the intent is parsed before loadProductDetail reads productId2 and barcode.
 */
package com.zaltavan.newproduct;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.GridView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.calsario.StatisticsSdk;
import com.h.tracking.TrackingUris;
import com.yiqjk.R;
import com.zaltavan.BaseConsultPharmacistActivity;
import com.zaltavan.MPCheckOrderAcivity;
import com.zaltavan.fragment.ProductNavFragment;
import com.zaltavan.newproduct.adapter.ProductPagerAdapter;
import com.zaltavan.newproduct.fragment.CommentFragment;
import com.zaltavan.newproduct.fragment.DetailsFragment;
import com.zaltavan.newproduct.fragment.NewProductBaseFragment;
import com.zaltavan.newproduct.fragment.NewProductFragmentOfAddCar;
import com.zaltavan.newproduct.fragment.ProductFragment;
import com.zaltavan.newproduct.fragment.UrlRouter;
import com.zaltavan.newproduct.view.ProductViewPager;
import com.zaltavan.newproduct.view.SlidingTabLayout;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.TrackingParams;
import com.zaltavan.util.ViewHelper;
import com.zaltavan.view.RoundImageView;
import com.zaltavan.fragment.listener.ProductChoiceListener;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiManager;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.api.ProductSeriesApi;
import com.elvolix.common.model.Option;
import com.elvolix.common.model.ProductAttributes;
import com.elvolix.common.model.ProductDetail;
import com.elvolix.common.model.FullProductDetail;
import com.elvolix.common.model.Promotion;
import com.elvolix.common.util.DiscountCalculator;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.StringUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Product detail screen.
 * the layout is defined in new_product_main.xml., which contains 2 sub fragments showing product detail
 * (and related functions such as comment).
 */
public class NewProductActivity extends BaseConsultPharmacistActivity implements ProductNavFragment.TopNavListener {

    /**
     * Holds productFragment and detailsFragment through ProductPagerAdapter; it is bound in
     * initProductViews before initFragments sets its adapter.
     */
    public ProductViewPager viewPager;

    /**
     * Its selectedPosition drives back handling: on any tab other than 0, back first returns to
     * tab 0 instead of leaving.
     */
    public SlidingTabLayout tabLayout;

    public TextView productTitleText;

    /**
     * Item code taken from the product_id extra, the deep-link query or (ProductDetailCallback) the
     * product a barcode lookup brings back. loadProductDetail may replace it with the first query
     * value, and onHide sends it as the favorite id to remove.
     */
    String productId2;

    public int tabIndex = 0;

    /**
     * Pager pages in tab order: product, details, comments.
     */
    private List<NewProductBaseFragment> fragments = new ArrayList<>();

    public ProductFragment productFragment;
    public DetailsFragment detailsFragment;
    public CommentFragment commentFragment;
    public NewProductFragmentOfAddCar addCarFragment;

    /**
     * Places addCarFragment into its own container; it must exist before initFragments runs.
     */
    public UrlRouter fragmentSwitcher;

    /**
     * Cached series result; once ProductSeriesCallback sets it, loadSeries opens the series screen
     * without another request.
     */
    public ProductAttributes seriesInfo;

    /**
     * Combo products delivered through onMessageReceived; their endText values become the
     * comma-joined productnos parameter.
     */
    public ArrayList<ProductDetail> comboList;

    /**
     * Combo stock keyed by product code; when it is non-null, loadComboInstock skips the request
     * and opens the combo screen directly.
     */
    HashMap<String, Option> comboInstockMap;
    private StringBuilder productNos;

    public ArrayList<Promotion> subProductList;

    /**
     * Available quantity. It starts at 100, the storenum extra (default 1) overwrites it on
     * non-deep-link launches, and the stock reply later sets it to min(stock, max allowed).
     * reportPageView sends "1" when it is positive and "0" otherwise.
     */
    public int storeNum = 100;

    /**
     * When true, loadProductDetail looks the product up by barcode instead of item code, and share
     * uses barcode as its session source.
     */
    public boolean isBarcode = false;

    public String barcode;

    /**
     * Returned both as the title-bar mode and as the title-bar height.
     */
    private static final int TITLE_BAR_HIDE = -1;
    /**
     * Set before leaving for checkout or login; onResume reloads the product details once and
     * clears it.
     */
    public boolean needsRefresh = false;

    /**
     * Receivers for dispatchProductData; initFragments registers addCarFragment here.
     */
    public List<ProductChoiceListener> addCarListeners = new ArrayList<>();

    /**
     * Display width in pixels, read in onCreate.
     */
    public int screenWidth = 0;

    private RoundImageView backButton, menuButton;

    GridView recommendGrid;

    /** Set when the screen was opened from a link with a query; loadProductDetail then sends that query. */
    boolean fromDeepLink = false;
    String queryString;

    /** Told when the top navigation panel is shown or hidden. */
    interface TopNavHelper {
        void onTopNavShown();

        void onTopNavHidden();
    }

    TopNavHelper topNavHelper;
    View recommendEmptyLayout;

    public String getProductId() {
        return productId2;
    }

    // Saved state is ignored; onCreate passes null to super.
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);

        // Reads the default display's metrics so that screenWidth is filled before any view or
        // fragment is set up.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        // Must be created before initFragments, which uses it to place addCarFragment.
        fragmentSwitcher = new UrlRouter();
        com.lidroid.xutils.e_2.a(this);
        initProductViews();
        parseIntent();
        initFragments();
        // Starts the first request. productId2, isBarcode and barcode from parseIntent decide
        // whether it runs or the activity finishes.
        loadProductDetail();

    }

    protected boolean share() {
        // Barcode launches name the session after the barcode; all other launches use the product
        // id.
        String source = isBarcode ? barcode : productId2;
        StatisticsSdk.startSessionNamed(this, source);
        return true;
    }

    @Override
    protected int getTitleBarMode() {
        return TITLE_BAR_HIDE;
    }

    /**
     * Returns a new, uncommitted support fragment transaction; it has no effect unless the
     * receiver commits it.
     */
    public FragmentTransaction sendLogoutBroadcast() {
        return getSupportFragmentManager().beginTransaction();
    }

    public void clearWebCookies() {
        // Only makes the add-to-cart container visible.
        findViewById(R.id.product_activity_product_add_car).setVisibility(View.VISIBLE);
    }


    /**
     * Pushes a chosen product to each registered listener in registration order and skips null
     * entries.
     */
    public void dispatchProductData(FullProductDetail product) {
        for (ProductChoiceListener c : addCarListeners) {
            if (c != null) {
                c.onProductChosen(product);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // An open top navigation panel consumes the back press. Otherwise, when homeRoute is set,
        // the home screen starts and this one finishes in place of default back handling. The
        // listeners are cleared only if productFragment exists.
        if (!hideTopNavigation()) {
            if (triggerType != null) {
                startActivity(IntentFactory.createIntent(NewProductActivity.this, R.string.host_home));
                finish();
            } else {
                super.onBackPressed();
            }
            if (productFragment != null) {
                addCarListeners.clear();
            }
        }
    }

    final void reportPageView() {
        // Builds the product-detail tracking URI from the id, product keywords and the stock flag,
        // then sends it. product must already be loaded, so this runs only after a stock reply.
        android.net.Uri url = TrackingUris.productDetailUri(this, productId2, product.keywords,
                (storeNum > 0 ? "1" : "0"));
        TrackingUris.sendTrackingRequest(this, url);
    }

    @Override
    public void onMessageReceived(Message msg) {
        // Dispatches on the what code. One code applies stock (the same steps as InstockCallback),
        // one shows promotions, and one stores a combo list and then chains into loadComboInstock.
        switch (msg.what) {
            case 23211:
                if (msg.obj != null) {
                    ApiResponse apiResponse = (ApiResponse) msg.obj;
                    if (apiResponse.status == 1) {
                        @SuppressWarnings("unchecked") HashMap<String, Option> stocks = (HashMap<String, Option>) apiResponse.data;
                        if (stocks != null) {
                            Set<String> productCodes = stocks.keySet();
                            if (!productCodes.isEmpty()) {
                                // Only the first key's option is used. Example: stock 12 with a
                                // counter maximum of 99 gives storeNum 12; stock 150 with the same
                                // maximum gives 99.
                                Option option = stocks.get(productCodes.iterator().next());
                                storeNum = Math.min(option.stock, (int) addCarFragment.numberController.getMaxNumber());
                                addCarFragment.numberController.setMinNumber(product.getMinCountAtLeastOne());
                                addCarFragment.numberController.setNumber(storeNum);
                                addCarFragment.updateViews();
                                productFragment.informationPart.setStoreNum(storeNum);

                                // The page view is sent only after a non-empty stock map, so its
                                // stock flag reflects the fetched value.
                                reportPageView();
                            }
                        }
                    }
                }
                break;
            case 321354:
                // The progress dialog closes before the result is checked, so it closes even when
                // the status is not 1, and that status then shows nothing.
                hideProcessDialog();
                ApiResponse response = (ApiResponse) msg.obj;
                if (response.status == 1) {
                    if (response.data != null) {
                        // Kept in subProductList so it stays available after productFragment shows
                        // it as promotions.
                        subProductList = (ArrayList<Promotion>) response.data;
                        productFragment.showPromotions(subProductList);
                    } else
                        showToast("数据获取失败");
                }
                break;
            case 33322:

                if (msg.obj != null) {

                    ApiResponse response2 = (ApiResponse) msg.obj;
                    if (response2.status == 1) {

                        comboList = (ArrayList<ProductDetail>) response2.data;
                        // Requests stock for the combo items; the combo screen opens once that
                        // stock is known.
                        loadComboInstock(comboList);

                    } else {

                        // On a status other than 1, the toast is shown and the loading dialog
                        // closed, and no stock request is made.
                        showToast("数据获取失败");

                        dismissLoadingDialog();

                    }

                }
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.new_product_main;
    }

    @Override
    protected int getTitleBarHeight() {
        return TITLE_BAR_HIDE;
    }

    private void initFragments() {
        // Each page fragment gets its tab title, this activity and pageHelper.
        productFragment = new ProductFragment("商品", this, handler);
        detailsFragment = new DetailsFragment("详情", this, handler);
        commentFragment = new CommentFragment("评价", this, handler);

        fragments.add(productFragment);
        fragments.add(detailsFragment);
        fragments.add(commentFragment);
        ProductPagerAdapter adapter = new ProductPagerAdapter(getSupportFragmentManager(), fragments, this);
        viewPager.setAdapter(adapter);

        tabLayout.setViewPager(viewPager);

        // The add-to-cart fragment both listens for product choices and sits in its own container
        // outside the pager, placed with a fresh transaction.
        addCarFragment = new NewProductFragmentOfAddCar();
        addCarListeners.add(addCarFragment);

        fragmentSwitcher.replaceFragment(R.id.product_activity_product_add_car, addCarFragment, sendLogoutBroadcast());

    }

    private void initProductViews() {
        viewPager = (ProductViewPager) findViewById(R.id.new_product_view_pager);
        tabLayout = (SlidingTabLayout) findViewById(R.id.new_product_tab);
        productTitleText = (TextView) findViewById(R.id.newTxtProductTitle);
        backButton = (RoundImageView) findViewById(R.id.imgBack);
        // Both round buttons send clicks to this activity's onClick.
        backButton.setOnClickListener(this);
        menuButton = (RoundImageView) findViewById(R.id.imgMenu);
        menuButton.setOnClickListener(this);
    }

    private void parseIntent() {
        // There are three paths. A URI with a query takes productId and tracking values from that
        // query. A URI without a query, or no URI at all, reads the product_id, storenum,
        // isbarcode and barcode extras.
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            String query = uri.getQuery();
            queryString = query;
            com.lidroid.xutils.e.d_2.b("query: " + query);
            if (!StringUtils.isEmpty(query)) {
                JSONObject jsonObject = IntentFactory.parseQueryToJson(query);
                // A missing productId defaults to "0".
                productId2 = jsonObject.optString("productId", "0");

                // Tracking values go into static fields shared process-wide and are reset to empty
                // when absent.
                TrackingParams.trackerUrl = jsonObject.optString("tracker_u", "");
                TrackingParams.hmsr = jsonObject.optString("hmsr", "");
                TrackingParams.hmmd = jsonObject.optString("hmmd", "");
                TrackingParams.hmpl = jsonObject.optString("hmpl", "");

                // deliveryType mirrors the product id, and fromDeepLink marks this path. storeNum
                // keeps its initial 100 here because no storenum extra is read.
                deliveryType = productId2;
                fromDeepLink = true;
            } else {
                productId2 = intent.getStringExtra("product_id");
                deliveryType = productId2;
                // An empty or missing id gives deliveryType "0", while productId2 itself stays
                // empty or null.
                if (TextUtils.isEmpty(deliveryType)) {
                    deliveryType = "0";
                }
                // Defaults to 1 when the extra is absent, replacing the field's initial 100.
                storeNum = intent.getIntExtra("storenum", 1);
                isBarcode = intent.getBooleanExtra("isbarcode", false);
                if (isBarcode) {
                    // Read only when isbarcode is true, so barcode stays null otherwise.
                    barcode = intent.getStringExtra("barcode");
                }
            }
        } else {
            // Same extra-based reading as the no-query branch above.
            productId2 = intent.getStringExtra("product_id");
            deliveryType = productId2;
            if (TextUtils.isEmpty(deliveryType)) {
                deliveryType = "0";
            }
            storeNum = intent.getIntExtra("storenum", 1);
            isBarcode = intent.getBooleanExtra("isbarcode", false);
            if (isBarcode) {
                barcode = intent.getStringExtra("barcode");
            }
        }
    }

    public void loadSeries() {
        // The first call shows progress and requests series data for product.itemCode in the
        // current area; ProductSeriesCallback caches and opens the result. Later calls reuse
        // seriesInfo. product must be loaded.
        if (seriesInfo == null) {
            showProcessDialog();
            Map<String, String> params = new HashMap<>();
            params.put("method", "products.getseries");
            params.put("itemcode", product.itemId);
            params.put("province", AppConfig.getAreaCode());
            ProductSeriesApi.getInstance().getSeries(new ProductSeriesCallback(this), params);
        } else {
            openSeriesDetail(seriesInfo);
        }
    }

    public void openSeriesDetail(ProductAttributes series) {
        // A missing series or an unloaded product shows a toast instead of opening the screen.
        if (series == null || product == null) {
            showToast("系列品不存在!");
            return;
        }
        Intent i = IntentFactory.createIntent(NewProductActivity.this, R.string.host_series_property);
        String img = product.mainImg1;
        i.putExtra("seriesimg_url", img);
        // Carries the add-to-cart counter's current quantity over to the series screen.
        i.putExtra("seriesshopping_num", addCarFragment.numberController.getNumber());
        i.putExtra("product_price", ((FullProductDetail) product).price);
        i.putExtra("product_name", product.productName);
        i.putExtra("product_id", product.itemId);
        i.putExtra("series_util", series);
        startActivity(i);
    }

    public void loadComboInstock(ArrayList<ProductDetail> comboList) {
        // The request runs only when no stock is cached and the list is non-empty.
        // ComboInstockCallback stores the reply and opens the combo screen. A null or empty list
        // shows a toast and closes the loading dialog.
        if (comboInstockMap == null) {
            if (comboList != null && comboList.size() > 0) {
                productNos = new StringBuilder();
                for (int i = 0; i < comboList.size(); i++) {
                    // A comma is added only when something is already appended. Example: items
                    // with endText A, B, C give "A,B,C", with no leading comma.
                    if (productNos.length() != 0) {
                        productNos.append(",");
                    }
                    ProductDetail productDetail = comboList.get(i);
                    productNos.append(productDetail.endText);
                }

                Map<String, String> params = new HashMap<>();
                params.put("method", "products.getinstock");
                params.put("flag", "2");
                params.put("productnos", productNos.toString());
                params.put("province", AppConfig.getAreaCode());
                ApiManager.getInstance().getInStockProducts(new ComboInstockCallback(this), params);

            } else {
                showToast("套餐不存在");
                dismissLoadingDialog();
            }
        } else {
            // Stock is already cached, so the screen opens with no request.
            openComboDetail();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On any tab other than the first, the back key switches to tab 0 and consumes the event;
        // otherwise default handling applies, which leads to onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tabLayout != null && tabLayout.selectedPosition != 0) {
                tabLayout.setTabItem(0);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void openComboDetail() {
        // Needs a non-empty comboList and a loaded product; product is then cast to FullProductDetail
        // to read its pricing fields.
        if (comboList == null || comboList.size() < 1 || product == null) {
            showToast("套餐不存在");
            return;
        }
        Intent intent = IntentFactory.createIntent(NewProductActivity.this, R.string.host_combo_info);
        intent.putExtra("combo_url", product.mainImg1);
        intent.putExtra("combo_id", product.itemId);
        FullProductDetail productDetail2 = (FullProductDetail) product;
        if (productDetail2.priceType == 1) {// 一口价
            // Price type 1 sends comboPrice, with rebate as the original price.
            intent.putExtra("combo_price", productDetail2.comboPrice);
            intent.putExtra("combo_original_price", product.originalPrice);
        } else {
            // 套餐打折价
            double discountRate = !Double.isNaN(productDetail2.discountRate) ? DiscountCalculator.subtract(productDetail2.discountRate, ((FullProductDetail) product).price) : 0.0;
            // The value comes from DiscountCalculator.subtract on discountRate and tariff, or 0.0
            // when discountRate is NaN. Both branches send tariff as the combo price; only a
            // non-positive value also sends rebate as the original price.
            if (discountRate > 0.0) {
                intent.putExtra("combo_price", ((FullProductDetail) product).price);
            } else {
                intent.putExtra("combo_price", ((FullProductDetail) product).price);
                intent.putExtra("combo_original_price", product.originalPrice);
            }
        }
        intent.putExtra("detailVO", product);
        // When skus exist they replace productFragment.promotionImages; that list is sent either
        // way.
        if (product.pictures != null) {
            productFragment.promotionImages.clear();
            productFragment.promotionImages.addAll(product.pictures);
        }
        intent.putExtra("imgVos", productFragment.promotionImages);
        intent.putExtra("comboInfo", comboList);
        intent.putExtra("comboInstock", comboInstockMap);
        startActivity(intent);
    }

    /**
     * Keeps the consult id (the product's second catalog id, or its big catalog id when there is
     * none) as the id the pharmacist chat falls back to when no product is at hand.
     */
    public void setProductFlags(int consultId, int flags, int productType) {
        productId = String.valueOf(consultId);
    }

    public void showEmptyState() {
        ViewStub stub = (ViewStub) findViewById(R.id.product_detail_empty_vs);
        // ViewStub.inflate swaps the stub for its layout and can run only once, so this method may
        // be called at most once per screen.
        View inflated = stub.inflate();
        stub.setVisibility(View.VISIBLE);
        TextView title = (TextView) inflated.findViewById(R.id.txtContactPharmacist);
        String s = "很抱歉！";
        SpannableString spannable = new SpannableString(s);
        // The whole first phrase is enlarged 1.5 times, and the rest is appended after it at
        // normal size.
        spannable.setSpan(new RelativeSizeSpan(1.5f), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(spannable);
        title.append("没有为您找到相关商品");

        // Recommendations are fetched only for barcode lookups. The grid and its empty layout are
        // bound first because RecommendCallback writes into them.
        if (isBarcode) {
            recommendGrid = (GridView) inflated.findViewById(R.id.product_detail_empty_bfd_gridview);
            recommendEmptyLayout = inflated.findViewById(R.id.bfd_product_null_ll);

            loadRecommendations();
        }
    }

    private void loadRecommendations() {
        // Does nothing when product is null, so a failed barcode lookup without a product shows no
        // recommendations.
        if (product != null) {
            Map<String, String> params = new HashMap<>();
            params.put("method", "recommendation.ProductDetailsRecommendAction");
            params.put("itemId", product.itemId);
            params.put("province", AppConfig.getAreaCode());
            ApiManager.getInstance().getProductDetailsRecommend(new RecommendCallback(this), params);
        }
    }

    @Override
    protected void fetchProductStock(String productNos) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "products.getinstock");
        params.put("flag", "2");
        params.put("productnos", productNos);

        // The itemcode is added only when product.needsItemCode() says so; InstockCallback applies
        // the reply. product must be loaded.
        if (product.needsItemCode()) {
            params.put("itemcode", product.itemId);
        }
        params.put("province", AppConfig.getAreaCode());

        ApiManager.getInstance().getStockStatus(new InstockCallback(this), params);
    }

    @Override
    protected void startCartAnimation() {
        addCarFragment.startFlyAnimation();
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        // The base class handles the click first, and then this screen routes it by view id.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.imgBack:
                // Mirrors the back key. It returns to the first tab first, then goes home when
                // homeRoute is set, or otherwise just finishes.
                if (tabLayout != null && tabLayout.selectedPosition != 0) {
                    tabLayout.setTabItem(0);
                } else {
                    if (triggerType != null) {
                        startActivity(IntentFactory.createIntent(NewProductActivity.this, R.string.host_home));
                        finish();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.imgMenu:
                // The menu opens only after product has loaded, because the nav fragment is built
                // from it.
                if (product != null) {
                    showTopNavigation(view);
                }
                break;
            case R.id.bt_net_disconnect:
            // The network retry and the comment filters all go to commentFragment.
            case R.id.comment_category_all:
            case R.id.comment_category_good:
            case R.id.comment_category_middle:
            case R.id.comment_category_poor:
                commentFragment.onCategoryClick(view);
                break;
            case R.id.call_phone_ll:
                // The call-service event is tracked before the dialog is shown.
                ViewHelper.trackEvent(new String[]{"productdetail_callservice"});
                showDialog(999);
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloads once after checkout or login, and only when isReady(). The flag is cleared
        // before loading, so a failed load is not retried on every resume.
        if (needsRefresh && isLogin()) {
            needsRefresh = false;
            loadProductDetail();
        }
        super.onResume();
    }

    public void loadProductDetail() {
        // Loads unless this is a barcode launch with both productId2 and barcode empty, and that
        // case finishes the activity. Example: isBarcode false with productId2 null still loads.
        if (!TextUtils.isEmpty(productId2) || !isBarcode || !TextUtils.isEmpty(barcode)) {
            String province;
            String city;
            String county;
            try {
                // Location names are URL-encoded as UTF-8. Any exception aborts the load before
                // the progress dialog appears.
                province = URLEncoder.encode(AppConfig.selectedProvince, "utf-8");
                city = URLEncoder.encode(AppConfig.selectedCity, "utf-8");
                county = URLEncoder.encode(AppConfig.selectedCounty, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            showProcessDialog();
            Map<String, String> params = new HashMap<>();
            if (isBarcode) {
                if (fromDeepLink) {
                    // Query parameters are merged first and barcode and flag are written
                    // afterwards, so those two win on a key clash.
                    params.putAll(PriceFormatter.parseQueryToMap(queryString));
                }
                params.put("barcode", barcode);
                params.put("flag", "1");
            } else {
                if (fromDeepLink) {
                    params.putAll(PriceFormatter.parseQueryToMap(queryString));
                    // With a query, productId2 becomes the query's first value, and no itemcode
                    // key is added by this code.
                    productId2 = PriceFormatter.getFirstQueryValue(queryString);
                } else {
                    params.put("itemcode", productId2);
                }
                // flag is "0" for item-code lookups, against "1" for barcode lookups.
                params.put("flag", "0");
            }
            params.put("province", AppConfig.getAreaCode());
            params.put("provinceName", province);
            params.put("cityName", city);
            params.put("countyName", county);
            // ProductDetailCallback receives the reply.
            ApiManager.getInstance().getProductBaseInfo(new ProductDetailCallback(this), params);

        } else {
            finish();
        }
    }

    @Override
    public void onShow() {
        // Adds a favorite with the user id, token, seller, price and image. It needs a loaded
        // product with a non-empty item code and otherwise only shows a toast.
        if (product != null && !"".equals(product.itemId)) {
            showProcessDialog();
            Map params = new HashMap<>();
            params.put("method", "customer.addfav");
            params.put("province", AppConfig.getAreaCode());
            params.put("pid", "" + product.itemId);
            params.put("userid", "" + AppConfig.userId);
            params.put("username", AppConfig.getRawUserName());
            params.put("token", AppConfig.token);
            params.put("sellerid", product.venderId);
            params.put("price", "" + ((FullProductDetail) product).price);
            params.put("productimgurl", product.mainImg1);
            ApiManager.getInstance().addFavorite(new FavoriteCallback(this), params);
        } else {
            showToast("商品不存在!");
        }
    }

    public void openCheckOrder() {
        // Marks the page so that onResume reloads details on return from checkout.
        needsRefresh = true;
        Intent i = new Intent(NewProductActivity.this, MPCheckOrderAcivity.class);
        i.putExtra("itemcode", product.itemId);
        startActivity(i);
    }

    @Override
    public void onHide() {
        showProcessDialog();
        Map params = new HashMap<>();
        params.put("method", "customer.delfav");
        // The favorite is removed by productId2 rather than product.itemCode.
        params.put("ids", productId2);
        params.put("userid", "" + AppConfig.userId);
        ApiManager.getInstance().removeFavorite(new CancelFavoriteCallback(this), params);
    }

    @Override
    public void onDismiss() {
        // Opens login with the product screen as the follow-up action; needsRefresh makes onResume
        // reload details on return.
        needsRefresh = true;
        Intent intent = IntentFactory.createIntent(NewProductActivity.this, R.string.host_login);
        intent.putExtra("USER_ACTION", R.string.host_product);
        startActivityForResult(intent, 3231);
    }

    @Override
    protected boolean shouldInitPush() {
        return true;
    }

    public void onLoginSuccess() {
        // After login, an open top navigation panel is closed.
        hideTopNavigation();
    }

    public void showTopNavigation(View view) {
        // Toggles the fragment tagged topNav. It is added when absent, in share mode when the
        // tapped view is one of the share ids, and removed when present; topNavHelper is told
        // either way.
        boolean isShare = R.id.imgGoShare == view.getId() || R.id.imgGoShare_layout == view.getId();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (fm.findFragmentByTag("topNav") == null) {
            // product is cast to FullProductDetail to build the panel.
            ft.add(R.id.listViewContainer, ProductNavFragment.create(isShare, "", (FullProductDetail) product), "topNav");
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.commit();
            if (topNavHelper != null) {
                topNavHelper.onTopNavShown();
            }
        } else {
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.remove(fm.findFragmentByTag("topNav"));
            ft.commit();
            if (topNavHelper != null) {
                topNavHelper.onTopNavHidden();
            }
        }
    }

    private boolean hideTopNavigation() {
        // Returns true only when a shown panel was removed, which lets onBackPressed consume the
        // press.
        boolean result = false;

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (fm.findFragmentByTag("topNav") != null) {
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.remove(fm.findFragmentByTag("topNav"));
            ft.commit();
            result = true;
            if (topNavHelper != null) {
                topNavHelper.onTopNavHidden();
            }
        }

        return result;
    }
}
