/*
 * Activates a coupon from a number and password that are typed in or prefilled from the launching
 * intent. An intent carrying count_info fills both fields and activates at once, while plain no
 * and passwd extras only fill them. Activation sends one usercoupon.active request, and
 * onMessageReceived shows the result, closing the screen only when the result code is 1. When the
 * inherited triggerType is set, leaving by back opens the home screen instead.
 */
package com.zaltavan;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lidroid.xutils.c.d_2;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.net.RequestSender;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.CouponResult;
import com.elvolix.common.cart.parse.CouponActivateParser;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.action.ActionCallback;

/**
 * @类描述 优惠券添加
 */
public class AddCouponActivity extends MainActivity {
    private EditText couponNoEdit;
    private EditText passwordEdit;
    /**
     * Set to true only when the intent supplied count_info.
     */
    private boolean hasCountInfo;
    /**
     * Message id passed with the request. onMessageReceived does not check msg.what, so it treats
     * every message it receives as the activation reply.
     */
    private final int couponRequestCode = 0x88;
    /**
     * Result codes whose server description is shown as given. Code 6 and any code outside this
     * set get the generic failure text instead.
     */
    private static final int[] validCodes = {0, 1, 2, 3, 4, 5, 7};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        showBackWithTitle(R.string.back);
        setTitleText("添加优惠券");
        fillFromIntent();
    }

    private void fillFromIntent() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            if (bundle.containsKey("count_info")) {
                ActionCallback.CountInfo countInfo = (ActionCallback.CountInfo) bundle
                        .getSerializable("count_info");
                hasCountInfo = true;
                couponNoEdit.setText(countInfo.couponNo);

                passwordEdit.setText(countInfo.password);

                // Activates immediately without checkInput, so prefilled values are sent as they
                // are, even when empty.
                activateCoupon();
            } else {
                couponNoEdit.setText(bundle.getString("no"));
                passwordEdit.setText(bundle.getString("passwd"));
            }

        }
    }


    private void initViews() {
        couponNoEdit = (EditText) findViewById(R.id.myyiwang_addcoupon_no_et_id);
        passwordEdit = (EditText) findViewById(R.id.myyiwang_addcoupon_passwd_et_id);

        Button couponNoClearButton = (Button) findViewById(R.id.myyiwang_addcoupon_no_clear_btn_id);
        Button passwordClearButton = (Button) findViewById(R.id.myyiwang_addcoupon_passwd_clear_btn_id);

        findViewById(R.id.myyiwang_add_coupon_submit_btn_id)
                .setOnClickListener(this);

        bindClearButton(couponNoEdit, couponNoClearButton);
        bindClearButton(passwordEdit, passwordClearButton);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.add_coupon_layout;
    }

    @Override
    public void secondTopRightClick(View v) {
        startActivity(IntentFactory.createIntent(this,
                R.string.host_more));
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        if (view.getId() == R.id.myyiwang_add_coupon_submit_btn_id) {
            if (checkInput()) {
                activateCoupon();
            }
        } else if (view.getId() == R.id.title_back_layout) {
            // With a trigger set, back opens the home screen and returns early, skipping
            // super.onClick.
            if (triggerType != null) {
                startActivity(IntentFactory.createIntent(this,
                        R.string.host_home));
                finish();
                return;
            }
        }

        super.onClick(view);
    }

    @Override
    public void onBackPressed() {
        // Same routing as the title back button, so both ways of leaving behave alike.
        if (triggerType != null) {
            startActivity(IntentFactory.createIntent(this,
                    R.string.host_home));
            finish();

        } else {
            super.onBackPressed();
        }
    }

    /**
     * 激活优惠券
     */
    private void activateCoupon() {
        showProcessDialog();
        d_2 params = new d_2();
        params.a("method", "usercoupon.active");
        params.a("code", couponNoEdit.getText().toString());
        params.a("activecode", passwordEdit.getText().toString());
        params.a("username", AppConfig.getAccount());

        RequestSender.sendRequest(params, new CouponActivateParser(), handler, couponRequestCode, "usercoupon.active");
    }

    @Override
    protected void onMessageReceived(Message msg) {

        ApiResponse response = (ApiResponse) msg.obj;
        // A response without the success flag shows no toast, but the loading dialog is still
        // dismissed below.
        if (response.success) {
            CouponResult cr = (CouponResult) response.data;

            int code = cr.resultCode;
            String message;
            if (!isAllowedCode(code)) {
                message = "激活优惠券失败";
            } else {
                message = cr.resultDescription;
            }
            showToast(message);
            // Only code 1 closes the screen. Other allowed codes show their description and keep
            // the form open for another try.
            if (code == 1) {
                finish();
            }
        }
        dismissLoadingDialog();
    }

    /**
     * Linear scan of validCodes. For example, code 7 returns true and code 6 returns false.
     */
    private boolean isAllowedCode(int code) {
        boolean contains = false;
        for (int validCode : validCodes) {
            if (code == validCode) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    /**
     * 处理表单
     */
    private boolean checkInput() {
        // The coupon number is checked first, so only the first empty field gets a toast.
        // Activation runs only when both fields have content.
        boolean allowLogin = false;
        if (PriceFormatter.isEmpty(couponNoEdit)) {
            showToastRes(R.string.myyiwang_coupon_no_isempty);
        } else if (PriceFormatter.isEmpty(passwordEdit)) {
            showToastRes(R.string.myyiwang_coupon_passwd_isempty);
        } else {
            allowLogin = true;
        }
        return allowLogin;
    }


}
