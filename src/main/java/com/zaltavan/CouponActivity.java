/*
 * Lists the signed-in user's coupons under two tabs. When opened with a cart JSON extra, it lets
 * the user pick a usable coupon and returns it as the activity result. onCreate either sends a
 * user who is not logged in to login and finishes, or builds the views, reads the extras and
 * requests the first page. Every load goes through loadPage, which uses usercoupon.showuse in
 * order mode or the paged usercoupon.query otherwise, stamps the request with requestTime and
 * routes the reply to onMessageReceived. A reply whose timestamp differs from the latest
 * requestTime is dropped, so a quick tab switch cannot show the previous tab's coupons.
 */
package com.zaltavan;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lidroid.xutils.c.d_2;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.adapter.CouponAdapter;
import com.zaltavan.net.RequestSender;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.view.CouponTabBar;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.Coupon;
import com.elvolix.common.cart.parse.CouponListResponse;
import com.elvolix.common.util.DensityUtils;
import com.elvolix.common.util.action.ActionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券的Activity
 */
public class CouponActivity extends MainActivity implements AdapterView.OnItemClickListener, CouponTabBar.TabSelectListener {
    private ListView couponListView;
    private CouponTabBar tabBar;
    private CouponAdapter couponAdapter;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    private boolean isFromOrder;//是否从下单来的
    /**
     * Set by onRestart so that the next non-empty reply clears the adapter before adding items. It
     * is reset after that one clear.
     */
    private boolean isRefreshing;
    private String carListJson;
    private String promotionFlag;
    private String usedCoupons;
    private PopupWindow popupMenu;
    /**
     * Being a final field with a constant value lets it serve as a case label in
     * onMessageReceived. It also tags every coupon request.
     */
    private final int requestCode = 0x88;
    /**
     * Used by both ways of starting AddCouponActivity.
     */
    private final int addCouponRequestCode = 0x89;
    /**
     * Either 0 or 1. In order mode, 0 sends available=1 and only tab 0 allows picking. In query
     * mode, 1 sends status 4 and any other value sends status 1.
     */
    private int tabIndex = 0;
    /**
     * Time in milliseconds of the latest loadPage call. A reply carrying any other value is
     * treated as stale.
     */
    private long requestTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the user is not logged in, the login route opens and this activity finishes without
        // building any view.
        if (!isLoggedIn()) {
            showToast("您还没有登录，请先登录");
            openPageOrLogin(R.string.host_coupon, (ActionCallback.CountInfo) null);
            finish();
        } else {
            showBackWithTitle(R.string.back);
            setTitleText("我的优惠券");
            configureRightResId(-1, R.string.add_coupon_mode_menu, 0);
            // Views must exist before readIntentExtras, because it may call showUsedCouponsMode
            // and switchTab on the adapter and the tab bar.
            initViews();
            setListeners();
            readIntentExtras();
        }
    }

    @Override
    protected boolean isFeatureEnabled() {
        // Always false for this screen.
        return false;
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // carlist_json turns on order mode. promogion_flag and coupon_used are read with it,
            // and the key is then removed from this bundle.
            if (bundle.containsKey("carlist_json")) {
                carListJson = bundle.getString("carlist_json");
                promotionFlag = bundle.getString("promogion_flag");
                usedCoupons = bundle.getString("coupon_used");
                bundle.remove("carlist_json");
                isFromOrder = true;
                showUsedCouponsMode();
            } else if (bundle.containsKey("count_info")) {
                intent = getIntent();
                intent.setClass(this, AddCouponActivity.class);
                startAddCoupon(intent);
            }
            // Checked after both branches, so a tab taken from extra_coupon_type is in place
            // before the load below.
            if (bundle.containsKey("extra_coupon_type")) switchTab(bundle.getInt("extra_coupon_type", 0));
        }
        // A page is requested whatever extras were present, including none.
        requestPage(pageIndex);
    }

    /**
     * Makes the adapter selectable with the coupon already in use marked. It zeroes the tab counts
     * until applyCouponResult fills them from the reply.
     */
    private void showUsedCouponsMode() {
        setTitleText("使用优惠券");
        couponAdapter.setSelectable(isFromOrder);
        couponAdapter.setSelectedCouponCode(usedCoupons);
        updateTabCounts(0, 0);
    }

    private void requestPage(int page) {
        loadPage(page);
    }

    private void setListeners() {
        couponListView.setOnItemClickListener(this);
    }

    private void initViews() {
        initTabBar();
        couponListView = (ListView) findViewById(R.id.my_coupon_list_id);
        emptyLayout = (LinearLayout) findViewById(R.id.coupon_layout_null_coupon_ll_id);
        emptyText = (TextView) findViewById(R.id.coupon_layout_null_coupon_text);
        couponAdapter = new CouponAdapter(this);
        couponAdapter.setMode(tabIndex);
        setupListFooter(couponListView, couponAdapter);
    }

    private void initTabBar() {
        tabBar = (CouponTabBar) findViewById(R.id.coupon_tabbar);
        tabBar.setCallBack(this);
        tabBar.setCurrentPostion(tabIndex);
    }

    private void updateTabCounts(int avaliableTotal, int usedTotal) {
        // Does nothing before the tab bar is bound.
        if (tabBar != null) tabBar.setOrderCounts(avaliableTotal, usedTotal);
    }

    private void applyCouponResult(CouponListResponse.CouponListSummary couponListSummary) {
        // Called only in order mode. A null summary leaves the counts as they were.
        if (couponListSummary != null) updateTabCounts(couponListSummary.availableCount, couponListSummary.notAvailableCount);
    }

    /**
     * Clears the adapter and sets its mode, but does not load. onTabSelected and readIntentExtras
     * start the load.
     */
    private void switchTab(int index) {
        tabIndex = index;
        tabBar.setCurrentPostion(tabIndex);
        if (couponAdapter != null) {
            couponAdapter.clearItems();
            couponAdapter.setMode(tabIndex);
        }
    }

    @Override
    public void loadPage(int page) {
        showProcessDialog();
        d_2 params = new d_2();
        String method;
        if (isFromOrder) {
            params.a("items", carListJson);
            params.a("promotionflag", promotionFlag);
            params.a("provinceid", AppConfig.getProvinceId());
            params.a("available", "" + (tabIndex == 0 ? 1 : 0));
            method = "usercoupon.showuse";
        } else {
            params.a("queryType", "1");
            params.a("pageindex", pageIndex + "");
            params.a("pagesize", "10");
            params.a("status", tabIndex == 1 ? "4" : "1");
            method = "usercoupon.query";
        }
        params.a("method", method);
        params.a("username", AppConfig.getLoginName());
        // Stored before sending so the reply handler can match it. The same value is given to
        // CouponListResponse.
        requestTime = System.currentTimeMillis();
        RequestSender.send(params, new CouponListResponse(isFromOrder, requestTime),
                handler,
                requestCode, method);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_layou;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (isFromOrder && tabIndex == 0) {
            Coupon coupon = (Coupon) couponAdapter.getItem(position);
            if (coupon.status == 4 || coupon.status == 6 || coupon.isExpire == 1)// 不可用状态（已使用、已过期）的优惠券点击无效
                return;
            Intent intent = new Intent();
            intent.putExtra("coupon_result", coupon);
            setResult(RESULT_OK, intent);
            this.finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isRefreshing = true;
        pageIndex = 1;
        requestPage(pageIndex);
    }

    @Override
    protected void onMessageReceived(Message msg) {
        switch (msg.what) {
            case requestCode:
                if (msg.obj != null) {
                    ApiResponse response = (ApiResponse) msg.obj;
                    // When handleLoginExpired takes the reply, this returns before dismissing the
                    // dialog and before calling super.onMessageReceived.
                    if (handleLoginExpired(response, R.string.host_coupon)) return;
                    if (response.success) {
                        CouponListResponse.CouponListSummary dataObj = (CouponListResponse.CouponListSummary) response.data;
                        // Example: tabs are switched at 1000 ms and then at 1200 ms, and the reply
                        // stamped 1000 arrives last. It is ignored because requestTime is 1200,
                        // though the dialog is still closed below.
                        if (requestTime == dataObj.timestamp) {
                            if (isFromOrder) applyCouponResult(dataObj);
                            showCoupons(dataObj);
                        }
                    } else {
                        showToast("优惠券获取失败!");
                    }
                    dismissLoadingDialog();
                } else {
                    showToast("优惠券获取失败!");
                    dismissLoadingDialog();
                }
                break;
        }
        // super runs after the coupon case for every message, except after the login-expired
        // return above.
        super.onMessageReceived(msg);
    }

    /**
     * An empty reply only shows the empty state, leaving isRefreshing set and the adapter
     * uncleared. Otherwise the items are copied into a new list and appended after any refresh
     * clear, and paging gets dataObj.total.
     */
    private void showCoupons(CouponListResponse.CouponListSummary dataObj) {
        if (dataObj.coupons.size() == 0) {
            showEmptyState();
        } else {
            couponListView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            List<Coupon> couponList = new ArrayList<Coupon>();
            for (Coupon coupon : dataObj.coupons) {
                couponList.add(coupon);
            }
            if (isRefreshing) {
                couponAdapter.clearItems();
                isRefreshing = !isRefreshing;
            }
            couponAdapter.addItems(couponList);
            onPageLoaded(couponListView, couponAdapter, pageIndex, dataObj.total);
        }
    }

    /**
     * Picks one of four empty texts from the mode and the tab: in order mode, tab 1 gets the
     * unable text and tab 0 the enable text; otherwise tab 1 gets the history text and tab 0 the
     * current text.
     */
    private void showEmptyState() {
        if (isFromOrder) {
            if (tabIndex == 1) emptyText.setText(R.string.null_coupon_order_unable);
            else emptyText.setText(R.string.null_coupon_order_enable);
        } else {
            if (tabIndex == 1) emptyText.setText(R.string.null_coupon_history);
            else emptyText.setText(R.string.null_coupon_current);
        }
        couponListView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        int id = v.getId();
        if (id == R.id.add_coupon_menu_scan) {
            Intent intent = IntentFactory.create(this, R.string.host_capture);
            intent.putExtra("return_activity", R.string.host_product);
            intent.putExtra("coupon_activity_to_scan", -1);
            startActivity(intent);
            dismissMenu();
        } else if (id == R.id.add_coupon_menu_normal) {
            openAddCoupon();
            dismissMenu();
        } else if (id == R.id.title_back_layout) {
            if (triggerType != null) {
                startActivity(IntentFactory.create(this, R.string.host_home));
                finish();
            } else {
                super.onClick(v);
            }
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onBackPressed() {
        if (triggerType != null) {
            startActivity(IntentFactory.create(this, R.string.host_home));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void secondTopRightClick(View v) {
        showMenu(v);
    }

    /**
     * Builds the popup once, sized to the width its content measures to, and then toggles it: a
     * tap while it shows dismisses it, otherwise it drops below the anchor with no horizontal
     * offset and a 0 dp vertical offset.
     */
    private void showMenu(View v) {
        if (popupMenu == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.coupon_add_menu, null);
            // 0 is MeasureSpec.UNSPECIFIED with size 0, so the content reports its natural width.
            contentView.measure(0, 0);
            popupMenu = new PopupWindow(contentView, contentView.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            popupMenu.setContentView(contentView);
            popupMenu.setBackgroundDrawable(new BitmapDrawable());
            popupMenu.setFocusable(true);
            popupMenu.setOutsideTouchable(false);
            contentView.findViewById(R.id.add_coupon_menu_normal).setOnClickListener(this);
            contentView.findViewById(R.id.add_coupon_menu_scan).setOnClickListener(this);
        }
        if (popupMenu.isShowing()) popupMenu.dismiss();
        else popupMenu.showAsDropDown(v, 0, DensityUtils.dpToPx(this, 0.0F));
    }

    private void dismissMenu() {
        if (popupMenu != null) popupMenu.dismiss();
    }

    private void openAddCoupon() {
        // Both launches use addCouponRequestCode. The list is fetched again by onRestart when this
        // activity restarts on return.
        Intent intent = new Intent(this, AddCouponActivity.class);
        startActivityForResult(intent, addCouponRequestCode);
    }

    private void startAddCoupon(Intent intent) {
        startActivityForResult(intent, addCouponRequestCode);
    }

    @Override
    public void onTabSelected(int index) {
        switchTab(index);
        resetPaging();
        requestPage(pageIndex);
    }
}
