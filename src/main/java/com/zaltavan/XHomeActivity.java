/*
 * Home screen built on MainActivity around a RecyclerView. The list starts with fixed header items
 * (a banner, two category rows and a spacer) plus a footer, or holds a single fallback item when
 * there is no network. onCreate prepares those items, wires the views, starts a location lookup on
 * a background thread, and sends the category and banner requests. Replies come back through the
 * shared handler into onMessageReceived, which either rebuilds the list with product entries or
 * refreshes the banner data. A change of location is cached in preferences and triggers a new
 * banner request.
 */
package com.zaltavan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.home.category.BannerData;
import com.zaltavan.home.category.CategoryData;
import com.zaltavan.home.category.HomeAdapter;
import com.zaltavan.adapter.home.HomeItem;
import com.zaltavan.adapter.home.ProductItem;
import com.zaltavan.net.RequestSender;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.parse.BannerAction;
import com.elvolix.common.cart.parse.CategoryInfoAction;
import com.elvolix.common.util.PreferenceUtils;

import java.util.ArrayList;

/**
 * 主页面
 */
public class XHomeActivity extends MainActivity {

    /**
     * Package-visible alias set in initViews to the same view as scanImage.
     */
    ImageView scanButton;
    private ImageView scanImage;
    LinearLayout headerLayout;
    private RecyclerView recyclerView;
    private Context appContext;
    private HomeAdapter adapter;
    private TextView locationNameText;
    /**
     * Package-visible alias set in initViews to the same view as locationNameText.
     */
    TextView locationText;
    /**
     * Replaced by the city string in each location callback message; the literal is used until one
     * arrives.
     */
    private String city = "上海";
    /**
     * Passed to the banner data, and selects header style 1 while true.
     */
    private boolean defaultFlag = true;
    /**
     * Same object that sits inside the banner HomeItem of headerItems, so giving it new banners
     * updates the list without rebuilding it.
     */
    private BannerData bannerData;
    View headerContainer;
    private View searchView;
    private TextView searchText;
    /**
     * Current list handed to the adapter; each category reply replaces it with a new ArrayList.
     */
    private ArrayList items;

    /**
     * Filled once in initHeaderItems and copied to the front of every list that is built.
     */
    private ArrayList headerItems = new ArrayList();
    /**
     * Holds the single fallback item shown instead of the normal list when there is no network in
     * initViews.
     */
    private ArrayList fallbackItems = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        // Must run before initViews, which copies headerItems into the adapter's first list.
        initHeaderItems();
        initViews();
        requestLocation();
        // Sends the category and banner requests, whose replies arrive in onMessageReceived as
        // 100001 and 100002.
        loadPage(0);
    }

    // 添加 头部的  homeItem
    private void initHeaderItems() {
        HomeItem bannerItem = new HomeItem(HomeItem.TYPE_BANNER);
        bannerData = new BannerData();
        bannerData.setDefaultFlag(defaultFlag);
        bannerItem.setData(bannerData);
        headerItems.add(bannerItem);
        // Each category row takes three parallel arrays matched by index: a name, a subtitle and a
        // drawable.
        String[] names = {"\u4e59\u809d\u8bf7\u5165", "\u766b\u75eb", "\u54ee\u5598"};
        String[] nums = {"\u5455\u5410 | \u8179\u6cfb", "\u660f\u5012 | \u75c9\u631b", "\u80f8\u95f7 | \u54b3\u55fd"};
        int[] resIds = {R.drawable.home_type_1, R.drawable.home_type_2, R.drawable.home_type_3};
        final CategoryData data = new CategoryData(names, nums, resIds);
        HomeItem categoryItem = new HomeItem(HomeItem.TYPE_CATEGORY);
        categoryItem.setData(data);
        headerItems.add(categoryItem);

        // 首页分类菜单
        String[] secondNames = {"\u9633\u75ff\u65e9\u6cc4", "\u6291\u90c1", "\u4e09\u9ad8"};
        String[] secondNums = {"\u52c3\u8d77\u969c\u788d", "\u5fc3\u5883\u4f4e\u843d | \u601d\u7ef4\u8fdf\u7f13", "\u8840\u538b | \u8840\u7cd6 | \u8840\u8102"};
        int[] secondResIds = {R.drawable.home_type_4, R.drawable.home_type_5, R.drawable.home_type_6};
        final CategoryData secondData = new CategoryData(secondNames, secondNums, secondResIds);
        HomeItem secondCategoryItem = new HomeItem(HomeItem.TYPE_CATEGORY);
        secondCategoryItem.setData(secondData);
        headerItems.add(secondCategoryItem);

        // Spacer that ends the header block, giving four header items in total.
        HomeItem spacerItem = new HomeItem(HomeItem.TYPE_SPACER);
        headerItems.add(spacerItem);

        // 没有联网时
        HomeItem fallbackItem = new HomeItem(HomeItem.TYPE_FALLBACK);
        fallbackItems.add(fallbackItem);

    }

    @Override
    public void loadPage(int id) {
        super.loadPage(id);
        // This dialog is hidden when the category reply (100001) arrives.
        showProcessDialog();
        com.lidroid.xutils.c.d_2 params = new com.lidroid.xutils.c.d_2();
        // The category request sends empty params; 100001 tags its reply for onMessageReceived.
        RequestSender.sendRequest(
                params,
                new CategoryInfoAction(),
                handler,
                100001,
                null,
                "getAllCategoryInfoAction");
        loadBanners();
    }

    private void loadBanners() {
        com.lidroid.xutils.c.d_2 params = new com.lidroid.xutils.c.d_2();
        // Province and city come from preferences and fall back to fixed defaults until a location
        // result has cached them.
        String provinceName = PreferenceUtils.get(appContext,
                "home_location_province", "湖北").toString();
        String cityName = PreferenceUtils.get(appContext, "home_location_city", "武汉市").toString();
        params.a("provinceName", provinceName);
        params.a("cityName", cityName);
        // 100002 tags the banner reply for onMessageReceived.
        RequestSender.sendRequest(params, new BannerAction(), handler,
                100002, null, "GetBannerImageAction");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.x_activity_home;
    }

    @Override
    protected boolean isOptionEnabled() {
        return false;
    }

    @Override
    protected int getTitleLayoutId() {
        return -1;
    }

    @Override
    protected int getBottomLayoutId() {
        return R.layout.common_bottom;
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.home_activity_recyclerView);
        headerContainer = findViewById(R.id.home_header_view_container);
        headerLayout = (LinearLayout) findViewById(R.id.home_header_view);
        locationNameText = (TextView) findViewById(R.id.home_header_location_name);
        // locationText and locationNameText refer to the same TextView.
        locationText = locationNameText;
        searchText = (TextView) findViewById(R.id.home_header_search_textview);
        searchView = findViewById(R.id.home_header_search_view);
        scanImage = (ImageView) findViewById(R.id.home_scanning_btn);
        scanButton = scanImage;
        // Both header buttons send their clicks to this activity's onClick.
        findViewById(R.id.home_scanning_btn).setOnClickListener(this);
        findViewById(R.id.home_header_search_view).setOnClickListener(this);
        recyclerView.a(new HomeScrollListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // 设置 headview 蓝灰色
        if (isNetworkAvailable()) {
            applyHeaderStyle(1);
            if (defaultFlag) {
                applyHeaderStyle(1);
            } else {
                applyHeaderStyle(0);
            }
            items = new ArrayList();
            // 保存 头部 的(模块)
            items.addAll(headerItems);
            // 尾部
            HomeItem footItem = new HomeItem(HomeItem.TYPE_FOOTER);
            items.add(footItem);
        } else {
            applyHeaderStyle(0);
            items = new ArrayList();
            items.addAll(fallbackItems);
        }
        // adapterListener is a field initializer, so it already holds a HomeAdapterCallback when
        // onCreate reaches this line.
        adapter = new HomeAdapter(this, items, adapterListener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Apply the blue/white layout style according to {@code frontType}.
     */
    private void applyHeaderStyle(int frontType) {
        // Style 0 gives a blue header with white location text and scan icon and an opaque white
        // search box. Style 1 gives a white header with grey location text and a search box at 0.4
        // alpha with white hint text. Any other value changes nothing.
        if (frontType == 0) {
            headerLayout.setBackgroundResource(R.drawable.home_header_style_blue);
            locationNameText.setTextColor(0xffffffff);
            searchView.setBackgroundResource(R.drawable.home_search_view_white_bg);
            searchView.setAlpha(1f);
            scanImage.setImageResource(R.drawable.home_header_scanning_white);
            searchText.setTextColor(0xff747b85);
        } else if (frontType == 1) {
            headerLayout.setBackgroundResource(R.drawable.home_header_style_white);
            locationNameText.setTextColor(0xff747b85);
            searchView.setBackgroundResource(R.drawable.home_search_view_bg);
            searchView.setAlpha(0.4f);
            scanImage.setImageResource(R.drawable.home_header_scanning_bg);
            searchText.setTextColor(0xffffffff);
        }
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        // super.onClick runs for every click before the two header buttons are checked.
        super.onClick(view);
        switch (view.getId()) {
            default:
                break;
            case R.id.home_scanning_btn:
                // Opens the capture screen; the return_activity extra passes a string resource id
                // that names the screen to return to.
                Intent intent = IntentFactory.create(appContext, R.string.host_capture);
                intent.putExtra("return_activity", R.string.host_product);
                startActivity(intent);
                break;
            case R.id.home_header_search_view:
                startActivity(IntentFactory.create(appContext, R.string.host_search));
                break;
        }
    }

    /* 获取地理位置 */
    private void requestLocation() {
        // Points the inherited location helper at this activity's handler, then runs
        // LocationRequestTask on a new thread.
        locationHelper.setHandler(handler);
        new Thread(new LocationRequestTask(this)).start();
    }

    @Override
    public void onMessageReceived(Message message) {
        // A null message is treated as a failed load: the loading dialog is dismissed and a
        // failure toast is shown.
        if (message == null) {
            dismissLoadingDialog();
            showToast("加载失败!");
            return;
        }
        switch (message.what) {
            default:
                break;
            case R.id.baidu_location_callback: {
                // 地理位置
                if (message.obj != null) {
                    // 得到城市
                    city = (String) message.obj;
                    String provinceName = PreferenceUtils.get(appContext, "home_location_province", "湖北").toString();
                    String cityName = PreferenceUtils.get(appContext, "home_location_city", "武汉市").toString();

                    // 位置不一致时，缓存新位置并重新请求轮播图
                    if (!(provinceName.equals(AppConfig.locationProvince) && cityName.equals(AppConfig.locationCity))) {
                        PreferenceUtils.put(appContext, "home_location_province", AppConfig.locationProvince);
                        PreferenceUtils.put(appContext, "home_location_city", AppConfig.locationCity);
                        // loadBanners reads the province and city from preferences, so the two put
                        // calls must come first.
                        loadBanners();

                    }
                }

                break;
            }
            case 100001: // 分类信息
                if (message.obj != null) {
                    // Matches the showProcessDialog in loadPage.
                    hideProcessDialog();
                    // Any exception while reading the reply, such as a bad cast or missing
                    // categories, is caught and reported with a failure toast.
                    try {
                        CategoryInfoAction.Result result = (CategoryInfoAction.Result) ((ApiResponse) message.obj).data;
                        if (result != null) {
                            // 设置 headview 蓝灰色
                            if (isNetworkAvailable()) {
                                applyHeaderStyle(1);
                                if (defaultFlag) {
                                    applyHeaderStyle(1);
                                } else {
                                    applyHeaderStyle(0);
                                }
                            } else {
                                applyHeaderStyle(0);
                            }

                            // Rebuilds the list from scratch: the 4 header items, one TYPE_PRODUCT
                            // item per category in reply order, then a footer. For example, 5
                            // categories give 4 + 5 + 1 = 10 items.
                            items = new ArrayList();
                            items.addAll(headerItems);

                            for (int i = 0; i < result.categories.size(); i++) {
                                HomeItem categoItem = new HomeItem(HomeItem.TYPE_PRODUCT);
                                ProductItem productItem = new ProductItem();
                                productItem.setData(result.categories.get(i));
                                categoItem.setData(productItem);
                                items.add(categoItem);
                            }

                            HomeItem footItem = new HomeItem(HomeItem.TYPE_FOOTER);
                            items.add(footItem);
                            adapter.setItems(items);
                            adapter.c();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("加载失败!");
                    }
                }
                break;
            case 100002:// 轮播背景
                if (message.obj != null) {
                    // 轮播图
                    BannerAction.Result bannerResult = (BannerAction.Result) ((ApiResponse) message.obj).data;
                    if (bannerResult != null) {
                        // bannerData is shared with the banner header item, so the new banners
                        // appear without rebuilding items.
                        bannerData.setBanners(bannerResult.banners);
                        adapter.c();
                    }
                }

                break;
        }
    }


    /**
     * Field initializer that runs during construction, before onCreate passes it to the adapter in
     * initViews.
     */
    private HomeAdapter.HomeAdapterListener adapterListener = new HomeAdapterCallback(this);

}
