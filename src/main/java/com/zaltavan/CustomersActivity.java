/*
 * Shows a paged, sortable list of group-purchase products fetched from the server. onCreate sets
 * up the sort bar and the list, then requests a page. loadPage sends the request tagged 2311, and
 * onMessageReceived appends the returned products and passes the paging figures to the inherited
 * onPageLoaded. A tap on a sort view goes through changeSort, which restyles the bar, updates
 * sortType and descending, empties the list and loads again. A province change reported back
 * through onActivityResult also empties the list and reloads it.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.c.d_2;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.adapter.CustomerListAdapter;
import com.zaltavan.net.RequestSender;
import com.zaltavan.view.FloatHeadListView;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.Customer;
import com.elvolix.common.cart.parse.GroupProductListParser;
import com.elvolix.common.util.PriceFormatter;

import java.util.ArrayList;

public class CustomersActivity extends MainActivity {
    private TextView salesSortView, commentSortView, newSortView, priceSortView;
    private View sortLinear, priceSortLayout;
    private ImageView priceSortIcon;
    private FloatHeadListView listView = null;
    private CustomerListAdapter adapter;
    /**
     * List given to the adapter. Each page is appended to it, and a sort or province change clears
     * it; every change is followed by notifyDataSetChanged.
     */
    ArrayList<Customer> products = new ArrayList<>();
    /**
     * Sort code sent as the sort parameter. It stays 0 until a sort view is tapped, then becomes 4
     * for sales, 3 for comments, 1 for newest or 2 for price, as onClick maps them.
     */
    private int sortType = 0;
    /**
     * Sent as isDesc. Only the price branch of changeSort changes it, and it keeps its last value
     * when another sort is chosen.
     */
    private int descending = 0;//升序|降序
    private RotateAnimation rotateUp, rotateDown;
    private AdapterView.OnItemClickListener itemClickListener = new CustomersItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configureBackResId(-1, -1, 0);
        setTitle(R.string.home_group);
        initViews();
        loadPage(pageIndex);
    }

    @Override
    public int getLayoutId() {
        return R.layout.customer_products;
    }

    @Override
    protected int getMenuLayoutId() {
        return R.layout.duokebao_menu;
    }

    /** 初始化控件 **/
    private void initViews() {
    	// The animations must exist before any price tap can start them in changeSort.
    	initSortAnimations();//初始化动画
        sortLinear = findViewById(R.id.type_product_type_sort_linear);
        sortLinear.setVisibility(View.GONE);
        salesSortView = (TextView) findViewById(R.id.salesort);
        salesSortView.setOnClickListener(this);
        commentSortView = (TextView) findViewById(R.id.commentsort);
        commentSortView.setOnClickListener(this);
        newSortView = (TextView) findViewById(R.id.newsort);
        newSortView.setOnClickListener(this);
        priceSortLayout = findViewById(R.id.pricesort_layout);
        priceSortLayout.setOnClickListener(this);
        priceSortView = (TextView) findViewById(R.id.pricesort);
        priceSortIcon = (ImageView) findViewById(R.id.price_sort_icon);
        listView = (FloatHeadListView) findViewById(R.id.pull_refresh_listview);
        listView.setFastScrollEnabled(true);
        adapter = new CustomerListAdapter(this, products);
        listView.setOnItemClickListener(itemClickListener);
        // setupListFooter receives the list and adapter together; the same pair is passed to every
        // later onPageLoaded and loadNextPage call.
        setupListFooter(listView, adapter);

    }

    /** 从服务端请求团购数据 **/
    @Override
    public void loadPage(int pi) {
        // The dialog shown here is dismissed in onMessageReceived when the 2311 reply arrives.
        showProcessDialog();
        d_2 paramInfo = new d_2();

        // With userCondition set, the parameter object is replaced by the one buildUserParams
        // builds from condition, and the fixed parameters below are added on top of it.
        if (userCondition) {
            paramInfo = PriceFormatter.buildUserParams(condition);
        }

        paramInfo.a("method", "group.purchase");
        paramInfo.a("pagesize", "10");
        paramInfo.a("province", AppConfig.getProvince());
        // Numbers are sent as decimal strings. For example, price sort descending sends isDesc "1"
        // and sort "2".
        paramInfo.a("pageindex", pi + "");
        paramInfo.a("isDesc", descending + "");
        paramInfo.a("sort", sortType + "");
        
        // The reply comes back through handler with what set to 2311, the value that
        // onMessageReceived matches.
        RequestSender.sendRequest(paramInfo, new GroupProductListParser(), handler, 2311, "group.purchase");
    }

    @Override
    protected void onMessageReceived(Message msg) {
        switch (msg.what) {
            case 2311:
                dismissLoadingDialog();
                // A null obj skips parsing but still calls onPageLoaded with the current pageIndex
                // and totalItems, so the list can finish its load state.
                if (msg.obj != null) {
                    try {
                        ApiResponse result = (ApiResponse) msg.obj;
                        // If result.data has a different type, the cast throws; the catch below
                        // prints it, and onPageLoaded is not called for that reply.
                        GroupProductListParser.ProductPage resp = (GroupProductListParser.ProductPage) result.data;
                        if (resp != null && resp.products.size() > 0) {
                            products.addAll(resp.products);
                        }

                        if (resp != null) {
                            onPageLoaded(listView, adapter, resp.currentPage, resp.recordCount);
                        } else {
                            onPageLoaded(listView, adapter, pageIndex,
                                    totalItems);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    onPageLoaded(listView, adapter, pageIndex, totalItems);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.salesort://销量
                changeSort(4);
                break;
            case R.id.commentsort://评论
                changeSort(3);
                break;
            case R.id.newsort://最新
                changeSort(1);
                break;
            case R.id.pricesort_layout://价格
                changeSort(2);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * 切换排序
     *
     * @param newType
     */
    private void changeSort(int newType) {
        // Tapping the active sort again does nothing, except for price, where a repeat tap flips
        // the direction and reloads.
        if (newType == sortType && newType != 2) {
            return;//同种排序且非价格排序不处理
        }

        if (newType != 2 && sortType == 2) {//若之前是价格排序，本次需将价格排序的图标复原
            priceSortIcon.setImageResource(R.drawable.price_normal_arrow);
        }

        // This first switch highlights the new choice. The second switch below still reads the old
        // sortType to restore its look, so sortType may only be assigned after both switches.
        switch (newType) {
            case 1:
                newSortView.setTextColor(getResources().getColor(R.color.white));
                newSortView.setBackgroundResource(R.drawable.plist_center_choosed);
                break;
            case 2:
                priceSortView.setTextColor(getResources().getColor(R.color.white));
                priceSortLayout.setBackgroundResource(R.drawable.plist_right_choosed);
                // Example: price is already active with descending 1. A tap sets descending to 0
                // and plays rotateUp (0 to 180 degrees); the next tap sets it back to 1 and plays
                // rotateDown (-180 to 0).
                if (sortType == newType) {//价格
                    if (descending == 0) {
                        descending = 1;
                        priceSortIcon.startAnimation(rotateDown);
                    } else {
                        descending = 0;
                        priceSortIcon.startAnimation(rotateUp);
                    }
                } else {//价格
                    // Entering price sort from another sort always starts descending, with the
                    // chosen arrow image.
                    priceSortIcon.setImageResource(R.drawable.price_choosed_arrow);
                    descending = 1;
                }
                break;
            case 3:
                commentSortView.setTextColor(getResources().getColor(R.color.white));
                commentSortView.setBackgroundResource(R.drawable.plist_center_choosed);
                break;
            case 4:
                salesSortView.setTextColor(getResources().getColor(R.color.white));
                salesSortView.setBackgroundResource(R.drawable.plist_left_choosed);
                break;
            default:
                break;
        }
        switch (sortType) {//之前点击过
            case 1:
                newSortView.setBackgroundResource(R.drawable.plist_center_normal);
                newSortView.setTextColor(getResources().getColor(R.color.secondcategory_choosed));
                break;
            case 2:
                // Skipped when price stays selected, or the highlight applied above would be
                // undone.
                if (newType != 2) {
                    priceSortView.setTextColor(getResources().getColor(R.color.secondcategory_choosed));
                    priceSortLayout.setBackgroundResource(R.drawable.plist_right_normal);
                }
                break;
            case 3:
                commentSortView.setTextColor(getResources().getColor(R.color.secondcategory_choosed));
                commentSortView.setBackgroundResource(R.drawable.plist_center_normal);
                break;
            case 4:
                salesSortView.setTextColor(getResources().getColor(R.color.secondcategory_choosed));
                salesSortView.setBackgroundResource(R.drawable.plist_left_normal);
                break;
            default:
                break;
        }
        sortType = newType;
        // Each accepted change restarts from the paging state that resetPaging leaves and from an
        // empty list before the request goes out.
        resetPaging();
        products.clear();
        adapter.notifyDataSetChanged();
        loadPage(pageIndex);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 4321 with returned data is handled. The list reloads only when
        // changeProvinceWithView returns true for the returned province name.
        if (requestCode == 4321 && data != null) {
            if (changeProvinceWithView(data.getStringExtra("provinceName"), titleText)) {
                reloadProducts();
            }
        }
    }

    /** 地区切换后，清空列表并重新加载 **/
    private void reloadProducts() {
        products.clear();
        adapter.notifyDataSetChanged();
        showProcessDialog();
        // Loads through the inherited loadNextPage rather than loadPage, after the list is emptied
        // and the dialog shown.
        loadNextPage(listView, adapter);
    }

    /** 初始化价格排序图标的旋转动画 **/
    private void initSortAnimations() {
        // Both animations rotate about the icon's centre (pivot 0.5 of its own size) over 500 ms.
        // setFillAfter holds the final angle, so the arrow keeps pointing the new way after the
        // animation ends.
        rotateUp = new RotateAnimation(0, +180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateUp.setFillAfter(true);
        rotateUp.setDuration(500);

        rotateDown = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateDown.setFillAfter(true);
        rotateDown.setDuration(500);
    }
}
