/*
 * Shows the bundle ("combo") and promotion rows of a product detail page and fills the bundle
 * summary once data arrives. onDetailLoaded reveals rows from the detail's isCombo, isFullOff and
 * isFullGift flags, and starts loadComboData for bundles. loadComboData sends one location-tagged
 * request, skipped while comboList is cached. onMessageReceived stores the returned list and calls
 * showComboList, which fills the count, the first bundle's name, price, saving and picture strip.
 * Clicks on these rows hand off to activity.productFragment and log a tracking event.
 */
package com.zaltavan.newproduct.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiManager;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.ProductDetail;
import com.elvolix.common.model.FullProductDetail;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.SpanUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

public class NewProductFragmentOfShowPackage extends NewProductFragment {
	private View grapView;
	private LinearLayout packageParentView;// 套装数据的父布局
	private LinearLayout salesActivityView;
	private View giftView;// 买赠
	private TextView packageSloganTv;
	private View subtractView;
	private View comboCountView;
	private TextView comboCountTv;

	private View comboDescribeView;
	private TextView comboNameTv;
	private TextView comboPriceTv;
	private TextView comboDiscountPriceTv;
	private RecyclerView comboPictureRv;

	/**
	 * Null until a status-1 response is stored; loadComboData checks it, so once it holds a list
	 * no new request is sent.
	 */
	ArrayList<ProductDetail> comboList;
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_view_package;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The three views must already be set by initViews, or setOnClickListener throws a
		// NullPointerException.
		bindClickListeners();
	}

	private void bindClickListeners(){
		packageParentView.setOnClickListener(this);
		salesActivityView.setOnClickListener(this);
		comboCountView.setOnClickListener(this);
	}

	@Override
	public void initViews() {
		grapView = rootView.findViewById(R.id.view_grap);
		packageParentView = (LinearLayout) rootView.findViewById(R.id.fragment_view_package_parent);
		salesActivityView = (LinearLayout) rootView.findViewById(R.id.fragment_view_sales_activity);
		giftView =  rootView.findViewById(R.id.product_view_package_gift);
		packageSloganTv = (TextView) rootView.findViewById(R.id.product_view_package_slogan);
		subtractView =  rootView.findViewById(R.id.product_view_package_subtract);

		comboCountView =  rootView.findViewById(R.id.product_combo_count_view);
		comboCountTv = (TextView) rootView.findViewById(R.id.product_combo_count_tv);

		comboDescribeView =  rootView.findViewById(R.id.product_combo_describe_view);
		comboNameTv = (TextView) rootView.findViewById(R.id.product_combo_name_tv);
		comboPriceTv = (TextView) rootView.findViewById(R.id.product_combo_price_tv);
		comboDiscountPriceTv = (TextView) rootView.findViewById(R.id.product_combo_discount_price_tv);
		comboPictureRv = (RecyclerView) rootView.findViewById(R.id.product_combo_picture_rv);

	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		super.onClick(v);
		// Without a loaded detail no row acts; a failure toast is shown instead.
		if (detail != null) {
			String productNumId=detail.itemId;
			switch (v.getId()) {
				case R.id.fragment_view_sales_activity:
					activity.productFragment.loadPromotions();
					com.zaltavan.util.ViewHelper.trackEvent(new String[]{"productdetail_salespromotion"});
					break;
				case R.id.fragment_view_package_parent:
					activity.productFragment.loadPackageList();
					com.zaltavan.util.ViewHelper.trackEvent(new String[]{"productdetail_combo"});
					break;
				// The count row does the same as the package row: it opens the bundle list and
				// logs the same "productdetail_combo" event.
				case R.id.product_combo_count_view:
					activity.productFragment.loadPackageList();
					com.zaltavan.util.ViewHelper.trackEvent(new String[]{"productdetail_combo"});
					break;
			}
		} else {
			activity.showToast("数据获取失败");
		}
	}


	@Override
	public void onDetailLoaded(FullProductDetail detail) {
		super.onDetailLoaded(detail);
		this.detail = detail;
		// Rows are only ever made visible here, never hidden, so a later detail with the flag off
		// keeps an earlier VISIBLE state.
		if (detail.isCombo) {
			packageParentView.setVisibility(View.VISIBLE);
			loadComboData();
		}

		if (detail.isFullOff || detail.isFullGift) {
			salesActivityView.setVisibility(View.VISIBLE);
			// The gift and subtract markers are independent, so a detail with both flags shows
			// both.
			if (detail.isFullGift) {
				giftView.setVisibility(View.VISIBLE);
			}
			if (detail.isFullOff) {
				subtractView.setVisibility(View.VISIBLE);
			}
			if (!TextUtils.isEmpty(detail.slogan)) {
				packageSloganTv.setVisibility(View.VISIBLE);
				packageSloganTv.setText(detail.slogan);
			}
		}

		// The gap view is shown when at least one of the two sections is visible.
		if(salesActivityView.getVisibility() == View.VISIBLE || packageParentView.getVisibility() == View.VISIBLE){
			grapView.setVisibility(View.VISIBLE);
		}

		// When both sections are GONE this fragment shows nothing, and the product fragment is
		// refreshed instead.
		if(salesActivityView.getVisibility() == View.GONE && packageParentView.getVisibility() == View.GONE){
			activity.productFragment.refresh();
		}
	}

	public void loadComboData() {
		if(comboList == null) {
			activity.showLoading();
			String provinceEncode, cityEncode, countyEncode;
			try {
				// The stored choice is kept when it equals or contains the located province, e.g.
				// a selected "X Province" against a located "X". Otherwise the selection resets to
				// the located province with city and county cleared.
				if (!AppConfig.locationProvince.equals(AppConfig.selectedProvince) && !AppConfig.selectedProvince.contains(AppConfig.locationProvince)) {
					// 对比定位和选择地址不一样时，设置成定位后地址为默认选中地址
					AppConfig.selectedProvince = AppConfig.locationProvince;// 获取当前地址
					AppConfig.selectedCity = "";
					AppConfig.selectedCounty = "";
				}
				// Any exception in this block, including one from the equals or contains calls or
				// from URLEncoder.encode, ends the method before a request is sent.
				provinceEncode = URLEncoder.encode(AppConfig.selectedProvince, "utf-8");
				cityEncode = URLEncoder.encode(AppConfig.selectedCity, "utf-8");
				countyEncode = URLEncoder.encode(AppConfig.selectedCounty, "utf-8");
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			// 请求套装详情的接口
			HashMap<String, String> param = new HashMap<String, String>();
			// The request names the method, the current product's item code, the province id and
			// the three URL-encoded place names.
			param.put("method", "products.getcombo");
			param.put("itemcode", activity.product.itemId);
			// 设置地址信息
			param.put("province", AppConfig.getProvinceId());
			param.put("provinceName", provinceEncode);
			param.put("cityName", cityEncode);
			param.put("countyName", countyEncode);
			// The callback is given this fragment, whose onMessageReceived handles the combo
			// response below.
			ApiManager.getInstance().getProductCombo(new ComboCallback(this), param);
		}
	}
	@Override
	protected void onMessageReceived(Message msg) {
		switch (msg.what) {
			case 53698:
				// A message without an ApiResponse is ignored and the views are left as they are.
				if (msg.obj == null) {
					return;
				}
				ApiResponse response6 = (ApiResponse) msg.obj;
				// Only status 1 counts as success; any other status hides the loading state and
				// shows the failure toast.
				if(response6.status == 1){
					// Raw cast: the response data is taken to be a list of ProductDetail without
					// checking.
					comboList = (ArrayList) response6.data;
					showComboList(comboList);


					activity.hideLoading();

				}else {
					activity.hideLoading();
					// 提示数据获取失败
					activity.showToast("数据获取失败");
				}
				break;
			default:
				break;
		}
	}

	public void showComboList(ArrayList<ProductDetail> list){
		// A null or empty list leaves the count and description views in their current state.
		if(list == null || list.size() < 1 ){
			return;
		}
		// For three bundles the count "3" is formatted into the product_combo_count string.
		String count = String.valueOf(list.size());
		String comboCount = String.format(activity.getResources().getString(R.string.product_combo_count),count);
		comboCountTv.setText(comboCount);
		comboCountView.setVisibility(View.VISIBLE);
		comboDescribeView.setVisibility(View.VISIBLE);

		ProductDetail firstCombo = list.get(0);
		// 套装名称
		String comboName = String.format(activity.getResources().getString(R.string.product_combo_name),String.valueOf(1));
		comboNameTv.setText(comboName);
		// 套装价格
		SpannableString spannableComboPrice = SpanUtil.scale(PriceFormatter.formatPrice(firstCombo.spareRate), 1.4f);
		comboPriceTv.setText(spannableComboPrice);
		// 套装立省价格
		String discountPrice = com.elvolix.common.util.DiscountCalculator.calculateSaving(firstCombo.weightLimit,firstCombo.spareRate);
		discountPrice = PriceFormatter.formatPrice(discountPrice);
		SpannableString spannableDiscountPrice = SpanUtil.scale("立省: "+discountPrice, 1.4f);
		comboDiscountPriceTv.setText(spannableDiscountPrice);

		comboPictureRv.setHasFixedSize(true);
		comboPictureRv.setItemAnimator(new DefaultItemAnimator());
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		// A horizontal strip that starts at the first picture.
		layoutManager.scrollToPosition(0);
		comboPictureRv.setLayoutManager(layoutManager);

		// The picture adapter is built from the first bundle's combo field only.
		com.zaltavan.newproduct.adapter.ComboPictureAdapter pictureAdapter = new com.zaltavan.newproduct.adapter.ComboPictureAdapter(activity,firstCombo.combo);
		comboPictureRv.setAdapter(pictureAdapter);
	}



}
