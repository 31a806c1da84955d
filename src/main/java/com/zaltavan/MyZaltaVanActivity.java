/*
 * Shows the signed-in user's account page, with the located city, an account-type row, an avatar,
 * a login button and three order-count badges. onResume and onAfterLogin run the same refresh in
 * the same order, so initBeforeViews must already have bound every view field they use. Order
 * counts are requested through AccountRequestManager with an AccountInfoCallback bound to this
 * activity. onMessageReceived turns a message with what 9982 that carries an ApiResponse into
 * badge values. Taps open order-list tabs, host screens or web pages, and some of these first
 * check that the user is logged in.
 */
package com.zaltavan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.h.tracking.TrackingUris;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.api.AccountRequestManager;
import com.elvolix.common.cart.parse.OrderCountParser.OrderCountInfo;
import com.elvolix.common.util.LoginUtils;

import java.util.HashMap;

/**
 * "我的" tab基本界面
 */
public class MyZaltaVanActivity extends ActivityWrapper {
    private LinearLayout accountTypeLayout;
    private View accountTypeLine;
    private TextView userNameText;
    private TextView loginRegisterButton;
    private SimpleDraweeView userIcon;
    /**
     * Loaded from animation resources in initBeforeViews.
     */
    private Animation  rightInAnimation;
    private Animation  iconAnimation;
    private Animation  bottomInAnimation;
    /**
     * These three badges are filled by setBadgeCount and cleared by resetOrderCounts.
     */
    TextView waitingPayText; //待支付
    TextView waitingDeliverText; //待发货
    TextView waitingGoodsText; //待收货
    private TextView locationCityText;//如果有定位城市则显示

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cookies are synced only for a logged-in user; a guest skips this.
        if (isLoggedIn()) {
            AccountActivity.syncUserCookies(getApplicationContext(), AccountActivity.cookieDomain);
        }
        // Casting null to HashMap picks the buildUri overload that takes a map.
        TrackingUris.sendTrackingRequest(this, TrackingUris.buildUri(this, "other", (HashMap) null));
    }

    @Override
    public void setTitleText(String text) {
        super.setTitleText(text);
    }

    @Override
    protected int getTitleLayoutId() {
        return -1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a call before initBeforeViews has bound the view, and a blank or
        // whitespace-only city is skipped.
        if (locationCityText != null&&AppConfig.locationCity!=null&&!"".equals(AppConfig.locationCity.trim())) {
            // Drops the final character of the stored city, so a four-character value shows as
            // three characters.
            String locationCity = AppConfig.locationCity.substring(0, AppConfig.locationCity.length() - 1);
            locationCityText.setText(locationCity);
        }
        // All three calls touch bound views, so they depend on initBeforeViews having run.
        showAccountType();
        refreshOrderCounts();
        showLoginState();
    }

    /**
     * 显示用户当前账户类型
     */
    final void showAccountType() {
        // The account-type row and its divider show only when the user is logged in and AppConfig
        // reports an account type; every other case hides both with GONE.
        if (isLoggedIn()) {
            if (AppConfig.hasAccountType()) {
                accountTypeLayout.setVisibility(View.VISIBLE);
                accountTypeLine.setVisibility(View.VISIBLE);
            } else {
                accountTypeLayout.setVisibility(View.GONE);
                accountTypeLine.setVisibility(View.GONE);
            }
        } else {
            accountTypeLayout.setVisibility(View.GONE);
            accountTypeLine.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.myyiwang;
    }

    @Override
    protected void initBeforeViews() {
        // onClick handles this id and the login button registered below.
        findViewById(R.id.myyiwang_setting_rl).setOnClickListener(this);// 设置
        accountTypeLayout = (LinearLayout) findViewById(R.id.myyiwang_item_account_type);
        accountTypeLine = findViewById(R.id.account_type_line);
        locationCityText = (TextView) findViewById(R.id.myyiwang_location_city_name);
        // Applies the same trimmed city as onResume, so the text is present before the first
        // resume.
        if (AppConfig.locationCity!=null&&!"".equals(AppConfig.locationCity.trim())) {
            String locationCity = AppConfig.locationCity.substring(0, AppConfig.locationCity.length() - 1);
            locationCityText.setText(locationCity);
        }
        userIcon = (SimpleDraweeView) findViewById(R.id.user_icon);
        userNameText = (TextView) findViewById(R.id.myyiwang_show_user_name_id);
        waitingPayText = (TextView) findViewById(R.id.waiting_pay_text);
        waitingDeliverText = (TextView) findViewById(R.id.waiting_deliver_text);
        waitingGoodsText = (TextView) findViewById(R.id.waiting_goods_text);
        loginRegisterButton = (TextView) findViewById(R.id.btn_login_register);
        loginRegisterButton.setOnClickListener(this);
        rightInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.alpha_right_in_animation);
        iconAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.icon_show);
        bottomInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.alpha_bottom_in_animation);
    }

    /**
     * 设置是否登陆后的头像和登录按钮状态
     */
    private void showLoginState() {
        if (isLoggedIn()) {
            userIcon.setImageURI(Uri.parse("res://" + getPackageName() + "/2130838574"));
            // INVISIBLE keeps the button's space in the layout, so swapping it with the name text
            // does not shift the row.
            loginRegisterButton.setVisibility(View.INVISIBLE);
            userNameText.setVisibility(View.VISIBLE);
        } else {
            userIcon.setImageURI(Uri.parse("res://" + getPackageName() + "/2130838575"));
            loginRegisterButton.setVisibility(View.VISIBLE);
            userNameText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(final View v) {
        // Ids without a case here are passed to the base class.
        switch (v.getId()) {
            case R.id.myyiwang_location_ll:
                ViewHelper.trackEvent("ucenter_locate");
                openCityLocation();
                break;
            case R.id.myyiwang_setting_rl:
                ViewHelper.trackEvent("ucenter_setting");
                startActivity(IntentFactory.createIntent(this, R.string.host_more));
                break;
            case R.id.btn_login_register:
                ViewHelper.trackEvent("ucenter_loginregist");
                startLoginActivity(R.string.host_mine,null);
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getBottomLayoutId() {
        return R.layout.common_bottom;
    }

    @Override
    protected boolean hasBottomBar() {
        return false;
    }

    /**
     * 1.检查是否已经登陆，如果已经登陆，显示用户名并加载订单数（待付款，待发货，待收货的orderNum value值为 0时，默认为不可见）
     * 2.如果没有登陆，则重置订单数；
     */
    private void refreshOrderCounts() {
        // The name text is updated only when a user name exists; a missing name leaves the earlier
        // text.
        if (isLoggedIn()) {
            if (userNameText != null && AppConfig.getUserName() != null) {
                userNameText.setText(AppConfig.getUserName());
            }
            loadOrderCounts();
        } else {
            clearOrderCounts();
        }
    }

    private void clearOrderCounts() {
        resetOrderCounts();
    }

    private void loadOrderCounts() {
        // Each call sends a new request with a new callback, so every resume or login triggers
        // another fetch.
        AccountRequestManager.getInstance().request(new AccountInfoCallback(this));
    }

    @Override
    protected void onMessageReceived(Message msg) {
        switch (msg.what) {
            // Any missing response, failed response or missing data resets all three badges.
            // hideProgress runs on every path of this case.
            case 9982:
                if (msg.obj != null) {
                    ApiResponse apiResponse = (ApiResponse) msg.obj;
                    if (apiResponse.success && apiResponse.data != null) {
                        OrderCountInfo orderCount = (OrderCountInfo) apiResponse.data;
                        if (orderCount != null) {
                            setBadgeCount(waitingPayText, orderCount.getUnpaidCount());
                            setBadgeCount(waitingDeliverText, orderCount.getUnshippedCount());
                            setBadgeCount(waitingGoodsText, orderCount.getUnreceiveCount());
                        } else {
                            resetOrderCounts();
                        }
                    } else {
                        resetOrderCounts();
                    }
                } else {
                    resetOrderCounts();
                }
                hideProgress();
            // Case 9982 falls through to this default, so super.onMessageReceived runs for every
            // message.
            default:break;
        }
        super.onMessageReceived(msg);
    }

    /**
     * 设置订单数
     * @param view 显示订单数的视图
     * @param inputCount 订单数
     */
    void setBadgeCount(TextView view,int inputCount){
        // Worked cases: 150 shows "99+" at 8sp, 42 shows "42" at 10sp, 5 shows "5" at 12sp, and 0
        // or -3 hides the badge.
        int value=0;
        if(inputCount<0){
            value=0;
        }else if(inputCount>99){
            value=99;
            String text=value+"+";
            setBadge(view,text,8);
            return;
        }else{
            value=inputCount;
        }
        if(value>9){
            setBadge(view,String.valueOf(value),10);
        }else if(value>0){
            setBadge(view, String.valueOf(value), 12);
        }else{
            // Hiding leaves the old text in place; only resetOrderCounts also writes "0".
            view.setVisibility(View.INVISIBLE);
        }
    }
    private void setBadge(TextView view,String text,int type){
        // The type argument is a text size in scaled pixels.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP,type);
        view.setVisibility(View.VISIBLE);
        view.setText(text);
    }

    /**
     * 重置订单数
     */
    final void resetOrderCounts() {
        // Each badge is set to "0" and hidden, which matches what setBadgeCount shows for a zero
        // count.
        waitingPayText.setText(String.valueOf(0));
        waitingPayText.setVisibility(View.INVISIBLE);
        waitingDeliverText.setText(String.valueOf(0));
        waitingDeliverText.setVisibility(View.INVISIBLE);
        waitingGoodsText.setText(String.valueOf(0));
        waitingGoodsText.setVisibility(View.INVISIBLE);
    }

    /**
     * Routes item taps by view id; an id with no case does nothing.
     */
    public void myZaltaVanItemClick(final View v) {
        switch (v.getId()) {
            case R.id.myyiwang_exit_btn_id:
                logout(false);
                break;
            case R.id.myyiwang_order_all_id:// 我的订单
                ViewHelper.trackEvent("ucenter_quanbudingdan");
                // Order-list tab positions: 0 all orders, 1 waiting payment, 2 waiting delivery, 3
                // waiting goods.
                openOrderList(0);
                break;
            case R.id.myyiwang_pintuan_order_all_id:
                // This check asks LoginUtils, whereas the custom-service item below checks
                // AppConfig.userId against -1.
                if (!LoginUtils.isLoggedIn()) {
                    showToast("您还没有登录，请先登录");
                    startLoginActivity(R.string.host_mine,null);
                } else {
                    Intent intent = IntentFactory.createIntent(this, R.string.host_subject);
                    intent.putExtra("condition",
                            "http://m.shop.example/pintuan/pintuanMyList.action?sellerChannel=2");
                    intent.putExtra("has_top_title", false);
                    intent.putExtra("is_duokebao_should_show", false);
                    // The second put replaces the first, so the receiver gets has_top_title set to
                    // true.
                    intent.putExtra("has_top_title", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);// "拼团订单"
                }
                break;
            case R.id.myyiwang_waiting_pay_id:
                ViewHelper.trackEvent("ucenter_weiwancheng");
                openOrderList(1);
                break;
            case R.id.myyiwang_waiting_deliver_id:
                ViewHelper.trackEvent("ucenter_yiwancheng");
                openOrderList(2);
                break;
            case R.id.myyiwang_waiting_goods_id:
                ViewHelper.trackEvent("ucenter_daipingjia");
                openOrderList(3);
                break;
            case R.id.myyiwang_item_my_enshrine_id:// 我的收藏
                ViewHelper.trackEvent("ucenter_myfavourite");
                startActivity(IntentFactory.createIntent(this, R.string.host_favorite));
                break;
            case R.id.myyiwang_item_history_id:// 浏览记录
                ViewHelper.trackEvent("ucenter_scanhistory");
                startActivity(IntentFactory.createIntent(this, R.string.host_browse));
                break;
            case R.id.myyiwang_item_personal_tailor:// 个性化定制
                ViewHelper.trackEvent("ucenter_subscribe");
                startActivity(IntentFactory.createIntent(this, R.string.host_personal_tailor));
                break;
            case R.id.myyiwang_item_notify_id:// 提醒
                ViewHelper.trackEvent("ucenter_medicationreminder");
                startActivity(IntentFactory.createIntent(this, R.string.host_notify));
                break;
            case R.id.myyiwang_item_address_manager_id:// 地址管理
                ViewHelper.trackEvent("ucenter_addressmanager");
                startActivity(IntentFactory.createIntent(this, R.string.host_address_list));
                break;
            case R.id.myyiwang_item_account_auth:// 账户认证
                ViewHelper.trackEvent("ucenter_accountmanger");
                startActivity(IntentFactory.createIntent(this, R.string.host_account_manager));
                break;
            case R.id.myyiwang_item_helpcenter_id: {
                ViewHelper.trackEvent("ucenter_help");
                Intent intent = IntentFactory.createIntent(this, R.string.host_help_feedback);
                intent.putExtra("condition",
                        "http://www.shop.example/cmsPage/2015012102/index.html");
                intent.putExtra("is_duokebao_should_show", false);
                // The title extra is an int string-resource id, not text.
                intent.putExtra("title", R.string.myyiwang_item_help_feedback);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
                break;
            case R.id.myyiwang_item_my_refund_record:
                if (!LoginUtils.isLoggedIn()) {
                    showToast("您还没有登录，请先登录");
                    startLoginActivity(R.string.host_mine,null);
                } else {
                    Intent intent = IntentFactory.createIntent(this, R.string.host_subject);
                    intent.putExtra("is_duokebao_should_show", false);
                    intent.putExtra("has_top_title", false);
                    intent.putExtra("condition", "http://my.m.shop.example/ucenter/ocs/rma/loadRmaApplyList.action");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);//"退货记录"
                }
                break;
            case R.id.myyiwang_item_request_custom_service:
                if (AppConfig.userId == -1) {
                    showToast("您还没有登录，请先登录");
                    startLoginActivity(R.string.host_mine,null);
                } else {
                    Intent intent = IntentFactory.createIntent(this, R.string.host_subject);
                    intent.putExtra("is_duokebao_should_show", false);
                    intent.putExtra("has_top_title", false);
                    intent.putExtra("condition",
                            "http://my.m.shop.example/ucenter/ocs/arbitrate/list.action");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);//"平台客服"
                }
                break;

            case R.id.myyiwang_item_account_type: {
                // Unlike the other web-page items, this one has no login check and no NEW_TASK
                // flag.
                Intent intent = IntentFactory.createIntent(this, R.string.host_subject);
                intent.putExtra("condition", "http://xm.shop.example/menu.html");
                startActivity(intent);
            }
            break;
        }
    }

    private void openOrderList(int position) {
        Bundle bundle = new Bundle();
        // The key is spelled "postion", and the receiving screen must read that exact key.
        bundle.putInt("postion", position);
        startTargetActivity(OrderActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A result without data is ignored, whatever its request code.
        if (data != null) {
            switch (requestCode) {
                // Reads the chosen province from the "provinceName" extra.
                case 4321: {// 定位
                    String provinceName = data.getStringExtra("provinceName");
                    applyProvince(provinceName);
                }
                break;
                default:
                    break;
            }
        }
    }

    //获取到定位的地区
    protected void applyProvince(String provinceName) {
        // The province is shown in full; unlike AppConfig.locationCity, no last character is
        // trimmed.
        saveProvince(provinceName);
        locationCityText.setText(provinceName);
    }

    @Override
    protected boolean shouldInitPush() {
        return true;
    }

    @Override
    public void onAfterLogin() {
        // Repeats the onResume refresh, so a login updates the page without waiting for a resume.
        if (locationCityText != null&&AppConfig.locationCity!=null&&!"".equals(AppConfig.locationCity.trim())) {
            String locationCity = AppConfig.locationCity.substring(0, AppConfig.locationCity.length() - 1);
            locationCityText.setText(locationCity);
        }
        showAccountType();
        refreshOrderCounts();
        showLoginState();
    }
}
