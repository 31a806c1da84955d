/*
 * Shows the delivery details of an order. onCreate reads the Logistics parcelable "orderVO" before
 * showSendInfo fills three text views, because each text is built from order.invoice. Each line
 * formats a string resource with one invoice value and colors that value with a span.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.model.Logistics;

/** 订单列表 提货方式界面 -- 配送信息 */
public class ShopSendActivity extends MainActivity {
    private Logistics order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("配送信息");
        showBackWithTitle(R.string.back);

        Intent intent = getIntent();
        // Must be set before showSendInfo runs; order and its invoice must both be non-null.
        order = (Logistics) intent.getSerializableExtra("orderVO");
        showSendInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_send;
    }

    @Override
    protected boolean isTitleBarVisible() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void showSendInfo() {

        // 设置界面
        TextView contact = (TextView) findViewById(R.id.tv_shop_send_contact);
        TextView phone = (TextView) findViewById(R.id.tv_shop_send_phone);
        TextView title = (TextView) findViewById(R.id.tv_shop_send_title);

        setContactText(contact);
        setPhoneText(phone);
        setSendTitleText(title);
    }

    /**
     * 设置联系人text
     */
    private void setContactText(TextView tv) {
        // The span covers the last deliverName.length() characters, so the resource has to end with its
        // placeholder. For a 10-character result with a 3-character value, characters 7 to 10 are
        // colored.
        String desc = getResources().getString(R.string.shop_send_contact);
        String value = String.format(desc, order.invoice.deliverName);
        SpannableStringBuilder sb = new SpannableStringBuilder(value);
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(
                R.color.settlement_normal_text_color)),
                value.length() - order.invoice.deliverName.length(),
                value.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(sb);
    }

    /**
     * 设置联系电话text
     */
    private void setPhoneText(TextView tv) {
        String desc = getResources().getString(R.string.shop_send_phone);
        // Uses the same end-anchored span as the contact line, with deliverMobile as the value.
        String value = String.format(desc, order.invoice.deliverMobile);
        SpannableStringBuilder sb = new SpannableStringBuilder(value);
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(
                R.color.settlement_normal_text_color)),
                value.length() - order.invoice.deliverMobile.length(),
                value.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(sb);
    }

    /**
     * 设置配送状态text
     */
    private void setSendTitleText(TextView tv) {
        String desc = getResources().getString(R.string.shop_send_title);
        String value = "";
        // A payStatus of 6 appends the completed text; any other value appends the in-progress
        // text.
        if (order.payStatus == 6) {
            value = String.format(desc, order.invoice.shopInfo) + "配送完成";
        } else {
            value = String.format(desc, order.invoice.shopInfo) + "正在给您配送中";
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(value);
        // This span runs from index 0 to shopInfo.length(), so here the resource has to start with its
        // placeholder. With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end also takes
        // the color.
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(
                R.color.settlement_normal_text_color)),
                0,
                order.invoice.shopInfo.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(sb);
    }
}
