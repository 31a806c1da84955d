/*
 * Shows notices for one key, taken from the "data" extra, as a vertical list of product items.
 * onCreate injects the annotated views, asks NotifyManager to query by that key with a
 * NoticeListCallback, and attaches the confirm and back listeners. showNotices inflates one item
 * per ReceiveProductInfo, hides any empty section, and puts a thin divider between items.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsalor.product.ReceiveProductInfo;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.yiqjk.R;
import com.zaltavan.module.notify.NotifyManager;
import com.elvolix.common.util.DensityUtils;
import com.elvolix.common.util.StringUtils;

import java.util.List;

public class NoticeActivity extends MainActivity {

    @ViewInject(R.id.content)
    private LinearLayout contentLayout;
    @ViewInject(R.id.confirm_btn)
    private Button confirmButton;
    @ViewInject(R.id.back_btn)
    private View backButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String orderCode = intent.getStringExtra("data");

        // The @ViewInject fields stay null until this runs, so it must come before the query and
        // the listener setup.
        ViewUtils.inject(this);

        queryNotices(orderCode);

        confirmButton.setOnClickListener(new OpenNotifyClickListener(this));
        backButton.setOnClickListener(new OpenHomeClickListener(this));
    }

    private void queryNotices(final String orderCode) {
        NotifyManager.getInstance().queryByKey(orderCode, new NoticeListCallback (this));
    }

    void showNotices(final List<ReceiveProductInfo> productInfos) {
        for (ReceiveProductInfo productInfo : productInfos) {
            // A divider is added only when the layout already has children. Three products give
            // three items and two dividers, and a later call also adds one before its first item.
            if (contentLayout.getChildCount() != 0) {
                addDivider();
            }

            // Inflating with no parent means the item root's layout parameters are dropped, so
            // addView uses default ones.
            View view = getLayoutInflater().inflate(R.layout.notice_item, null);
            View methodContainer = view.findViewById(R.id.method_container);
            View taboo_container = view.findViewById(R.id.taboo_container);
            View combination_container = view.findViewById(R.id.combination_container);

            ((TextView)view.findViewById(R.id.name_text_view)).setText(productInfo.getProductName());

            String method = productInfo.getUsageQuantity();
            // The usage, taboo and combination sections each collapse with GONE when
            // StringUtils.isEmpty reports their text as empty.
            if (StringUtils.isEmpty(method)) {
                methodContainer.setVisibility(View.GONE);
            } else {
                ((TextView)view.findViewById(R.id.method_text_view)).setText(method);
            }

            String taboo = productInfo.getTaboo();
            if (StringUtils.isEmpty(taboo)) {
                taboo_container.setVisibility(View.GONE);
            } else {
                ((TextView)view.findViewById(R.id.taboo_text_view)).setText(taboo);
            }

            String combination = productInfo.getDrugCombination();
            if (StringUtils.isEmpty(combination)) {
                combination_container.setVisibility(View.GONE);
            } else {
                ((TextView)view.findViewById(R.id.combination_text_view)).setText(combination);
            }

            contentLayout.addView(view);
        }
    }

    // 在两条提醒之间添加分隔线
    private void addDivider() {
        View view = getLayoutInflater().inflate(R.layout.common_divider, null);
        // The divider is full width and 0.5dp high, converted to pixels for this screen's density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dip2px(this, 0.5f));
        contentLayout.addView(view, layoutParams);
    }

    @Override
    protected int getTitleLayoutId() {
        return R.layout.activity_notice_title;
    }
}
