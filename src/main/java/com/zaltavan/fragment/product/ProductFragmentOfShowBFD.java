/*
 * Shows recommended products for the current item in a horizontal RecyclerView. The first
 * onProductLoaded call sends one recommendation request, and BfdHandler passes the reply to
 * showBfdList, which swaps the loading view for the list. For o2o sellers no request is sent and
 * the recommendation section of the activity is hidden instead.
 */
package com.zaltavan.fragment.product;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.LinearLayout;

import com.lidroid.xutils.c.d_2;
import com.yiqjk.R;
import com.zaltavan.a.BfdAdapter;
import com.elvolix.common.cart.parse.RecommendParser;
import com.zaltavan.c.BfdProduct;
import com.elvolix.common.model.ProductDetail;
import com.zaltavan.net.HttpRequester;
import com.zaltavan.util.UserInfo;

import java.util.ArrayList;

public class ProductFragmentOfShowBFD extends ProductFragment {

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_view_bfd;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Runs after initViews has found recyclerView.
		initRecyclerView();
	}

	void showBfdList(ArrayList<BfdProduct> products) {

		// Empty or missing results, or a detached fragment, leave the loading view showing.
		if (products == null || products.size() <= 0
				|| productActivity == null) {
			return;
		}

		BfdAdapter adapter = new BfdAdapter(productActivity, products,
				new BfdItemClickListener(this, products));
		recyclerView.setAdapter(adapter);
		loadingView.setVisibility(View.GONE);
		recyclerView.setVisibility(View.VISIBLE);
	}

	private RecyclerView recyclerView;
	private LinearLayoutManager layoutManager;
	LinearLayout loadingView;
	private LinearLayout bfdContainer;

	@Override
	public void initViews() {
		recyclerView = (RecyclerView) rootView.findViewById(R.id.bfd_recycler_view);
		this.loadingView = (LinearLayout) rootView.findViewById(R.id.bdf_loading);
		bfdContainer = (LinearLayout) rootView.findViewById(R.id.llProductBFD);
	}

	private void initRecyclerView() {
		recyclerView.setHasFixedSize(true);
		layoutManager = new LinearLayoutManager(getActivity()); // 创建布局管理
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		layoutManager.scrollToPosition(0);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
	}

	private ArrayList<BfdProduct> bfdProducts = new ArrayList<BfdProduct>();

	@Override
	public void onProductLoaded(ProductDetail productDetail) {
		super.onProductLoaded(productDetail);
		// Only the first product load sends a request; later calls are ignored, even for o2o
		// sellers.
		if (hasRequested) {
			return;
		}
		hasRequested = true;

		if (!productDetail.sellerType.equals("o2o")) {
			bfdContainer.setVisibility(View.VISIBLE);
		} else {
			getActivity().findViewById(R.id.products_include_view).setVisibility(
					View.GONE);
			getActivity().findViewById(R.id.product_activity_product_BFD)
					.setVisibility(View.GONE);
			return;
		}

		// productInfo must be set before requestBfd, which reads its itemId.
		this.productInfo = productDetail;
		bfdProducts.clear();
		requestBfd();
	}

	private void requestBfd() {
		d_2 params = new d_2();
		params.a("method",
				"recommendation.ProductDetailsRecommendAction");
		params.a("itemId",
				productInfo.itemId);
		String provinceId = UserInfo.getProvinceId();
		params.a("province", provinceId);
		// 推荐商品结果由handler处理
		HttpRequester.request(params, new RecommendParser(),
				handler, 24324,
				"recommendation.ProductDetailsRecommendAction");

	}

	private boolean hasRequested = false;

	/**
	 * Created with the fragment, so it already exists when requestBfd passes it as the reply
	 * target for request code 24324.
	 */
	@SuppressWarnings("unchecked")
	protected Handler handler = new BfdHandler(this);

}
