/*
 * Pays an order that is waiting for an online payment: the order id and the chosen PayWay come in
 * the intent ("order_id", "payway"). Paying first saves the pay way on the order through
 * ReportRequestManager (OrderConfirmNetPayCallback hears the reply); once it is saved (message
 * 1400) PayManager starts the payment; OrderConfirmNetPayHandler (payHandler) shows the errors.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvolix.common.model.PayWay;
import com.zaltavan.network.PayManager;
import com.zaltavan.network.ReportRequestManager;

public class OrderConfirmNetPayActivity extends MainActivity implements PayManager.PayResultListener {

    /** The pay way saved on the order; set by OrderConfirmNetPayCallback once the server took it. */
    PayWay payWay;
    /** Shows network and WeChat errors. */
    final OrderConfirmNetPayHandler payHandler = new OrderConfirmNetPayHandler(this);
    private String orderId;
    private PayWay pendingPayWay;
    private PayManager payManager;
    private TextView payWayText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("订单支付");
        Intent intent = getIntent();
        orderId = intent.getStringExtra("order_id");
        pendingPayWay = (PayWay) intent.getSerializableExtra("payway");

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView orderText = new TextView(this);
        orderText.setText("订单号：" + (orderId == null ? "" : orderId));
        content.addView(orderText);
        payWayText = new TextView(this);
        payWayText.setText("支付方式：" + (pendingPayWay == null ? "" : pendingPayWay.label));
        content.addView(payWayText);
        Button payButton = new Button(this);
        payButton.setText("立即支付");
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePayWay();
            }
        });
        content.addView(payButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }

    /** Saves the chosen pay way on the order; the payment starts when the server took it. */
    void savePayWay() {
        if (orderId == null || pendingPayWay == null) {
            showToast("请选择支付方式");
            return;
        }
        showProcessDialog();
        String cashierCode = PayWay.isBankCard(pendingPayWay.type) ? pendingPayWay.name : null;
        ReportRequestManager.getInstance().sendReport(new OrderConfirmNetPayCallback(this, pendingPayWay), orderId,
                cashierCode, "" + PayWay.toServerCode(pendingPayWay.type));
    }

    void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected void onMessageReceived(Message msg) {
        switch (msg.what) {
            case 1400:
                // pay way saved: start paying
                if (payManager == null) {
                    payManager = new PayManager(this, this);
                }
                payManager.startPay(payWay.type, orderId, payWay.name);
                break;
            case 1411:
                showToast("支付方式保存失败，请重试");
                break;
            default:
                super.onMessageReceived(msg);
                break;
        }
    }

    @Override
    public void onPayResult(String info, PayWay.PayChannel channel, boolean success) {
        if (success) {
            showToast("支付成功");
            finish();
        } else {
            showToast("支付失败, 请重新尝试支付");
        }
    }
}
