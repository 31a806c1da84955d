/*
 * Shows recommended products in a horizontal RecyclerView below the product details. The first
 * onDetailLoaded per fragment instance decides what happens: non-o2o products show the container,
 * clear the list and request recommendations by item id and province, with the reply going to
 * BfdDataCallback; o2o products hide the activity's product and recommendation views instead.
 * showBfdList then installs a RecommendAdapter and swaps the loading view for the list.
 */
package com.zaltavan.newproduct.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.yiqjk.R;
import com.zaltavan.adapter.RecommendAdapter;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiManager;
import com.elvolix.common.model.Product;
import com.elvolix.common.model.FullProductDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewProductFragmentOfShowBFD extends NewProductFragment {
    
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    LinearLayout loadingView;
    private LinearLayout bfdContainer;
    private ArrayList<Product> bfdList = new ArrayList<Product>();
    private boolean requested = false;
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_bfd;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on recyclerView having been found by initView.
        initRecycler();
    }
    
    void showBfdList(ArrayList<Product> products) {
        // Null or empty lists, or no activity set yet, leave the loading view in place.
        if (products != null && products.size()>0 && activity!= null) {
            // The click listener gets the same list that the adapter shows.
            RecommendAdapter recommendAdapter = new RecommendAdapter(activity,products, new BfdItemClickListener(this, products));
            recyclerView.setAdapter(recommendAdapter);
            loadingView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } 
    }
    
    @Override
    public void initView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.bfd_recycler_view);
        loadingView = (LinearLayout) rootView.findViewById(R.id.bdf_loading);
        bfdContainer = (LinearLayout) rootView.findViewById(R.id.llProductBFD);
    }
    
    private void initRecycler() {
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.scrollToPosition(0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
    
    @Override
    public void onDetailLoaded(FullProductDetail detail) {
        super.onDetailLoaded(detail);

        // requested is set before branching, so a later detail load, o2o or not, never triggers a
        // second request or hide.
        if(!requested){
            requested = true;
            if(!detail.venderType.equals("o2o")){
                bfdContainer.setVisibility(View.VISIBLE);
                // detail is stored before loadRecommendations, which reads its item id.
                this.detail = detail;

                if(bfdList != null) {
                    bfdList.clear();
                }
                loadRecommendations();

            }else{
                // These views belong to the activity's layout, so getActivity must be non-null
                // here.
                getActivity().findViewById(R.id.products_include_view).setVisibility(View.GONE);
                getActivity().findViewById(R.id.product_activity_product_BFD).setVisibility(View.GONE);
            }
        }

        
    }

    private void loadRecommendations() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "recommendation.ProductDetailsRecommendAction");
        params.put("itemId", detail.itemId);
        params.put("province", AppConfig.getProvinceId());
        ApiManager.getInstance().getRecommendedProducts(new BfdDataCallback(this), params);
    }
}
