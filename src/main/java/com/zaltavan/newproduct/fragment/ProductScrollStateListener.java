/*
 * Reacts to the product scroll view switching between the product area and the image-text detail.
 * It toggles the activity's second title against its tab layout, sets the view pager's atBottom
 * flag and updates the pull hint text.
 */
package com.zaltavan.newproduct.fragment;

import android.view.View;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.newproduct.view.ProductScrollView;

class ProductScrollStateListener implements ProductScrollView.OnStateChangeListener {
    final ProductFragment fragment;

    ProductScrollStateListener(ProductFragment h) {
        this.fragment = h;
    }

    @Override
    public void onStateChanged(boolean newState) {
        TextView textView = (TextView) this.fragment.rootView.findViewById(R.id.fragment_view_up_pull_content);
        // true shows the tab layout, marks the pager at bottom and shows the pull-up hint; false
        // reverses all three and shows the pull-down hint.
        if (newState) {
            this.fragment.activity.productTitleText.setVisibility(View.GONE);
            this.fragment.activity.tabLayout.setVisibility(View.VISIBLE);
            this.fragment.activity.viewPager.atBottom = true;
            textView.setText("继续上拉，显示图文详情");
        } else {
            this.fragment.activity.tabLayout.setVisibility(View.GONE);
            this.fragment.activity.productTitleText.setVisibility(View.VISIBLE);
            this.fragment.activity.viewPager.atBottom = false;
            textView.setText("继续下拉，收起图文详情");
        }
    }
}
