/*
 * Shows the combo and promotion entry rows of the product page and forwards taps on them to
 * ProductActivity while logging a statistics event. onProductLoaded makes each row, its gift,
 * subtract and slogan parts, and the divider visible from the product's flags. When neither row
 * ends up visible, the activity is asked to hide the whole package view.
 */
package com.zaltavan.fragment.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.elvolix.common.model.ProductDetail;
import com.calsario.StatisticsHelper;

public class ProductFragmentOfShowPackage extends ProductFragment {

	protected int getLayoutId() {
		return R.layout.fragment_view_package;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.bindListeners();
	}

	private void bindListeners() {
		packageParent.setOnClickListener(this);
		salesParent.setOnClickListener(this);
	}

	private View grapView;

	@Override
	public void initViews() {
		grapView = rootView.findViewById(R.id.view_grap);
		packageParent = (LinearLayout) rootView
				.findViewById(R.id.fragment_view_package_parent);
		salesParent = (LinearLayout) rootView
				.findViewById(R.id.fragment_view_sales_activity);

		giftView = rootView.findViewById(R.id.product_view_package_gift);
		sloganView = (TextView)
				rootView.findViewById(R.id.product_view_package_slogan);
		subtractView = rootView
				.findViewById(R.id.product_view_package_subtract);
	}

	private View giftView, subtractView;

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		super.onClick(v);
		// Taps that come before a product has loaded only show a failure toast.
		if (productInfo == null) {

			productActivity.showToast("数据获取失败");
			return;
		}
		String itemId = productInfo.itemId;

		switch (v.getId()) {
		case R.id.fragment_view_package_parent:
			productActivity.loadCombos();
			StatisticsHelper.trackEvent(new String[]{"productdetail_combo"});
			break;

		case R.id.fragment_view_sales_activity:
			productActivity.loadDiscounts();
			StatisticsHelper.trackEvent(new String[]{"productdetail_salespromotion"});
			break;

		}
	}

	/*
	 * 套餐
	 */
	private LinearLayout packageParent;

	/*
	 * 满减，活动
	 */
	private LinearLayout salesParent;

	private TextView sloganView;

	@Override
	public void onProductLoaded(ProductDetail productDetail) {
		super.onProductLoaded(productDetail);

		productInfo = productDetail;

		// Rows are only ever made visible here, never hidden again by later loads.
		if (productDetail.hasPackage)
			packageParent.setVisibility(View.VISIBLE);

		if (productDetail.hasSubtract || productDetail.hasGift) {
			salesParent.setVisibility(View.VISIBLE);

			if (productDetail.hasGift)
				giftView.setVisibility(View.VISIBLE);

			if (productDetail.hasSubtract)
				subtractView.setVisibility(View.VISIBLE);

			if (!TextUtils.isEmpty(productDetail.slogan)) {
				sloganView.setVisibility(View.VISIBLE);
				sloganView.setText(productDetail.slogan);
			}

		}

		// The divider is shown when at least one row is visible.
		if (salesParent.getVisibility() == View.VISIBLE
				|| packageParent.getVisibility() == View.VISIBLE) {
			grapView.setVisibility(View.VISIBLE);
		}

		// The check is for GONE specifically, so a row left INVISIBLE would not trigger
		// hidePackageView.
		if (salesParent.getVisibility() == View.GONE
				&& packageParent.getVisibility() == View.GONE) {
			productActivity.hidePackageView();
		}

	}
}
