/*
 * Base screen for product pages that offers pharmacist consultation: a floating panel with
 * hotline, call-me, online chat and cancel actions, and a closable global hint bar. initViews runs
 * in onCreate and binds both overlays, so a subclass layout must contain all of those view ids.
 * Call-me shows dialog 6959, whose ConsultDialog binds and prefills the phone field from the
 * stored user numbers or the last called number. buildContactRequest turns a number into a Contact
 * request, and startContactThread runs BaseConsultPharmacistThread for this activity. The back key
 * closes an open floating panel before normal back handling applies.
 */
package com.zaltavan;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdk.api.bean.Contact;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.AppInfo;
import com.zaltavan.util.ChatLauncher;
import com.zaltavan.util.ViewHelper;
import com.zaltavan.view.BaseDialog;
import com.elvolix.common.AppConfig;
import com.elvolix.common.model.ProductDetail;

import java.util.HashMap;

public abstract class BaseConsultPharmacistActivity extends MainActivity {
    /* 拨电话输入框 */
    protected EditText phoneInput;

    /* 全局提示信息 */
    public LinearLayout hintLayout;// 提示信息布局
    public TextView hintText;// 提示信息
    public LinearLayout floatLayout;// 浮框布局
    protected Animation showAnimation;
    protected Animation hideAnimation;

    /* 全局详情对象 */
    public ProductDetail product;
    protected String productId;

    /**
     * Five numbered notes separated by blank lines; the #@# marker is part of the stored text and
     * is not replaced in this class.
     */
    public String disclaimer = "1.海外购商品不支持7天无理由退货\n\n"
            + "2.海外购由 #@# 提供售后服务\n\n"
            + "3.海外购商品不提供国内购物发票\n\n"
            + "4.海外购商品，不支持货到付款\n\n"
            + "5.根据中国海关总署要求,您所购买的商品清关入境需要提供身份证信息进行入境申报，请您配合。我们不会向第三方泄露您的资料，请您放心\n";

    /**
     * Kept as a string and parsed with Integer.parseInt in buildContactRequest, so it must hold
     * digits; a non-numeric value throws NumberFormatException there.
     */
    protected String deliveryType = "0";

    /**
     * Tapping the blank area around the hint bar or the floating panel goes to these listeners.
     */
    View.OnClickListener globalBlankListener = new BaseConsultPharmacistBarCloseListener(
            this);
    View.OnClickListener floatBlankListener = new BaseConsultPharmacistInputCloseListener(
            this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        floatBlank = findViewById(R.id.floatdialog_blank);
        floatBlank.setOnClickListener(floatBlankListener);
        // Animations are loaded here, once, so every later show or hide reuses the same instances.
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.dialog_in);
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.dialog_out);
        hintLayout = (LinearLayout) findViewById(R.id.global_hint_layout);
        globalBlank = findViewById(R.id.globaldialog_blank);
        globalBlank.setOnClickListener(globalBlankListener);
        hintText = (TextView) findViewById(R.id.global_hint_text);
        floatLayout = (LinearLayout) findViewById(R.id.floatdialog_layout);
        findViewById(R.id.callmeDialog).setOnClickListener(this);
        findViewById(R.id.callmobile).setOnClickListener(this);
        findViewById(R.id.onlineConsultation).setOnClickListener(this);
        findViewById(R.id.mobilecancell).setOnClickListener(this);
        findViewById(R.id.global_hint_close).setOnClickListener(this);
        findViewById(R.id.global_hint_p).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.global_hint_close:
                // The hide animation starts and the view is set to GONE in the same step; the
                // optional barCloseListener is notified afterwards.
                hintLayout.startAnimation(hideAnimation);
                hintLayout.setVisibility(View.GONE);
                if (barCloseListener != null) {
                    barCloseListener.onClose();
                }
                break;
            case R.id.global_hint_p:
                break;
            case R.id.callmobile:
                // 试试电话热线
                ViewHelper
                        .trackEvent(new String[]{"productdetail_callpharmacists"});

                // 8 is View.GONE, so the panel is animated out only when it is still showing. The
                // keyboard is hidden in every case before dialog 6859 opens.
                if (8 != floatLayout.getVisibility()) {
                    floatLayout.startAnimation(hideAnimation);
                    floatLayout.setVisibility(View.GONE);
                }
                inputMethodManager.hideSoftInputFromWindow(
                        floatLayout.getApplicationWindowToken(), 0);
                showDialog(6859);
                break;
            case R.id.callmeDialog:
                // 会话中的打给我
                ViewHelper
                        .trackEvent(new String[]{"productdetail_pharmacistscallme"});

                if (8 != floatLayout.getVisibility()) {
                    floatLayout.startAnimation(hideAnimation);
                    floatLayout.setVisibility(View.GONE);
                }
                inputMethodManager.hideSoftInputFromWindow(
                        floatLayout.getApplicationWindowToken(), 0);
                showDialog(6959);
                break;
            case R.id.onlineConsultation:
                // 在线沟通
                if (8 != floatLayout.getVisibility()) {
                    floatLayout.startAnimation(hideAnimation);
                    floatLayout.setVisibility(View.GONE);
                }
                // 隐藏软键盘
                inputMethodManager.hideSoftInputFromWindow(
                        floatLayout.getApplicationWindowToken(), 0);
                // With a product, the id sent to chat is sortOrder unless that is -1, in which
                // case score is used: sortOrder -1 and score 7 give "7". Without a product the raw
                // productId is used; both stay empty when neither is set. The chat shows the product.
                String productSecondCatalogId = "";
                if (this.product != null) {
                    productSecondCatalogId = this.product.sortOrder != -1 ? String
                            .valueOf(this.product.sortOrder) : String
                            .valueOf(this.product.score);
                } else if (productId != null) {
                    productSecondCatalogId = String.valueOf(productId);
                }
                Log.e("AW", "-----productSecondCatalogId-------:: "
                        + productSecondCatalogId);
                ChatLauncher.startChatWithCode(BaseConsultPharmacistActivity.this,
                        productSecondCatalogId, product);

                HashMap<String, String> paramater = new HashMap<String, String>();
                paramater.put("type", "处方药药师");

                break;
            case R.id.mobilecancell:
                if (8 != floatLayout.getVisibility()) {
                    floatLayout.startAnimation(hideAnimation);
                    floatLayout.setVisibility(View.GONE);
                }
                // 隐藏软键盘
                inputMethodManager.hideSoftInputFromWindow(
                        floatLayout.getApplicationWindowToken(), 0);
                break;
            case R.id.consulting_pharmacist:
                ViewHelper
                        .trackEvent(new String[]{"productdetail_askDoctor"});

                // The panel is shown only when it is not already visible, so repeated taps do not
                // replay the animation.
                if (floatLayout.getVisibility() != View.VISIBLE) {
                    floatLayout.startAnimation(showAnimation);
                    floatLayout.setVisibility(View.VISIBLE);
                }
                break;

            default:
                super.onClick(v);
                break;
        }

    }

    void startContactThread() {
        new BaseConsultPharmacistThread(this).start();
    }

    // 组装留电话请求
    void buildContactRequest(String mobile) {
        // Each call replaces the previous request. Logged-in users get a JSON-shaped userInfo
        // built from AppConfig fields, with empty fax and MSN fields and a literal "null" address;
        // guests send only ecUserId.
        request = new Contact();
        request.mobile = mobile;
        request.appName = AppInfo.getAppName();
        request.loginState = isLoggedIn() ? 1 : 0;
        request.deliveryType = Integer.parseInt(deliveryType);
        if (isLoggedIn()) {
            request.userInfo = "{\"UserName\":\"" + AppConfig.getUserName()
                    + "\",\"UserPhone\":\"" + AppConfig.telephone
                    + "\",\"UserMobile\":\"" + AppConfig.cellphone
                    + "\",\"UserFax\":\"\",\"UserMSN\":\"\",\"UserEmail\":\""
                    + AppConfig.email
                    + "\",\"UserAddr\":\"null\"}";
        } else {
            request.userInfo = "{ecUserId:" + AppConfig.userId + "}";
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the floating panel is not GONE: the first press closes the
        // panel and hides the keyboard, and a second press reaches super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (8 != floatLayout.getVisibility()) {
                floatLayout.startAnimation(hideAnimation);
                floatLayout.setVisibility(View.GONE);
                inputMethodManager.hideSoftInputFromWindow(
                        floatLayout.getApplicationWindowToken(), 0);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            // Only 6959 is handled here. The dialog is shown directly through showConfirmDialog,
            // and the superclass result for the id is still returned. PhoneCallClickListener is
            // the confirm action and KeyboardShowClickListener the cancel action.
            case 6959:
                showConfirmDialog(R.layout.doctor_contact_me_dialog_layout,
                        (String) "请输入您的手机号",
                        "请输入您的手机号" + "\n" + getString(R.string.contact_phone),
                        new String[]{"取消", "确定"}, new PhoneCallClickListener(this),
                        new KeyboardShowClickListener(this));
                break;
        }

        return super.onCreateDialog(id);
    }

    protected void showCustomDialog(int resourceId, String title, String message,
                                    String[] btnNames, int icon, View.OnClickListener... listeners) {
        // A new ConsultDialog is created on every call. loadPage fills the phone field before the
        // dialog is shown, and setCancelable(false) keeps the back key from dismissing it.
        confirmDialog = new ConsultDialog(this, title, message, btnNames, icon, listeners);
        confirmDialog.loadPage(resourceId);
        confirmDialog.setCancelable(false);
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    protected void showConfirmDialog(int resourceId, String title, String message,
                                     String[] btnNames, View.OnClickListener buttonPositive,
                                     View.OnClickListener buttonNegative) {
        // Null button names fall back to the resource array. The listeners are passed negative
        // first and positive second, and that is the order ConsultDialog receives them.
        if (btnNames == null) {
            btnNames = getResources().getStringArray(R.array.dialog_def_btn_name);
        }
        showCustomDialog(resourceId, title, message, btnNames, -1,
                buttonNegative, buttonPositive);
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void onDismiss() {
    }

    // 将已知的手机号填入输入框
    private void fillPhoneNumber() {
        // For logged-in users the first usable value wins among userPhone, contactPhone and
        // userMobile, where usable means non-null, non-empty and not the text "null". A userMobile
        // containing +86 loses its first three characters, so "+86123" becomes "123". Otherwise,
        // and for guests, LastCallPhone from preferences is used, and the field is left untouched
        // when nothing fits.
        if (isLoggedIn()) {
            String Mobile1 = AppConfig.telephone;
            String Mobile2 = AppConfig.loginMobile;
            String Mobile3 = AppConfig.cellphone;
            if (Mobile1 != null && !"".equals(Mobile1) && !"null".equals(Mobile1)) {
                phoneInput.setText(Mobile1);
            } else if (Mobile2 != null && !"".equals(Mobile2)
                    && !"null".equals(Mobile2)) {
                phoneInput.setText(Mobile2);
            } else if (Mobile3 != null && !"".equals(Mobile3)
                    && !"null".equals(Mobile3)) {
                if (Mobile3.contains("+86")) {
                    phoneInput.setText(Mobile3.substring(3));
                } else {
                    phoneInput.setText(Mobile3);
                }
            } else {
                String Mobile = appPrefs.getString("LastCallPhone", "");
                if (!"".equals(Mobile) && !"null".equals(Mobile)) {
                    phoneInput.setText(Mobile);
                }
            }
        } else {
            String Mobile = appPrefs.getString("LastCallPhone", "");
            if (!"".equals(Mobile) && !"null".equals(Mobile)) {
                phoneInput.setText(Mobile);
            }
        }
    }

    /**
     * Holds the last Contact built by buildContactRequest.
     */
    Contact request;
    /** Notified after the hint bar is closed, when set. */
    BaseDialog.OnCloseListener barCloseListener;
    // 消息处理handler
    Handler contactHandler = new NetHandler(this);
    private View floatBlank;
    private View globalBlank;

    public class ConsultDialog extends BaseDialog {

        public ConsultDialog(Context ctx, String dTitle, String dMessage,
                             String[] btnNames, int icon, View.OnClickListener... listeners) {
            super(ctx, dTitle, dMessage, btnNames, icon, listeners);
        }

        @Override
        public void loadPage(int resourceId) {
            // phoneInput is bound to this dialog's field only after the layout has loaded; it must
            // be bound before fillPhoneNumber and the clear button can use it.
            super.loadPage(resourceId);
            phoneInput = (EditText) findViewById(R.id.typephonenumber);
            BaseConsultPharmacistActivity.this.fillPhoneNumber();
            // 为输入框绑定清除按钮
            Button clearButton = (Button) findViewById(R.id.typephonenumber_clear_btn_id);
            BaseConsultPharmacistActivity.this.bindClearButton(phoneInput, clearButton);
        }
    }

    @Override
    public void trackCallType(boolean isImmediate){
        HashMap<String, String> paramater = new HashMap<String, String>();
        if(isImmediate){
            paramater.put("type", "拨电话");
        } else {
            paramater.put("type", "留电话");
        }
    }

}
