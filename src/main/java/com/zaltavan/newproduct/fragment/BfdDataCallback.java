/*
 * Handles the recommended-products (BFD) response. A non-empty list goes to the fragment for
 * display. An empty list hides the loading view and both recommendation containers in the host
 * activity. A bad status or a network error hides the loader and shows a failure toast.
 */
package com.zaltavan.newproduct.fragment;

import android.view.View;

import com.zenlavel.android.core.callback.ResultCallback;
import com.yiqjk.R;
import com.elvolix.common.api.ApiResponse;

import java.util.ArrayList;

class BfdDataCallback implements ResultCallback<ApiResponse> {

    final NewProductFragmentOfShowBFD bfdFragment;

    BfdDataCallback(NewProductFragmentOfShowBFD orderDataCallback ) {
        this.bfdFragment = orderDataCallback;
    }

    public void onSuccess(ApiResponse apiResponse) {
        if (apiResponse.status == 1 && apiResponse.data != null) {
            @SuppressWarnings("unchecked")
            ArrayList items = (ArrayList) apiResponse.data;
            // An empty list means there is nothing to recommend, so the whole section is hidden
            // rather than shown blank.
            if (null != items && items.size() > 0) {
                bfdFragment.showBfdList(items);
            } else {
                bfdFragment.loadingView.setVisibility(View.GONE);
                // getActivity() is null once the fragment is detached, and findViewById returns
                // null when the id is absent, so each is checked before use.
                if(bfdFragment.getActivity() != null) {
                    View productsIncludeView = bfdFragment.getActivity().findViewById(R.id.products_include_view);
                    if(productsIncludeView!= null) {
                        productsIncludeView.setVisibility(View.GONE);
                    }
                    View bfdProductView = bfdFragment.getActivity().findViewById(R.id.product_activity_product_BFD);
                    if(bfdProductView != null)
                    {
                        bfdProductView.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            bfdFragment.loadingView.setVisibility(View.GONE);
            bfdFragment.activity.showToast("推荐商品数据获取失败");
        }
    }

    @Override
    public void onError(com.android.volley.VolleyError requestError) {
        bfdFragment.loadingView.setVisibility(View.GONE);
        bfdFragment.activity.showToast("推荐商品数据获取失败");
    }
}
