/*
 * Opens the product screen for a tapped recommendation. The tap position indexes the list captured
 * at construction, a tracking event carrying the product id is sent, and the id goes into the
 * product host intent.
 */
package com.zaltavan.newproduct.fragment;

import android.content.Intent;
import android.view.View;

import com.yiqjk.R;
import com.zaltavan.adapter.RecommendAdapter;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.model.Product;

import java.util.ArrayList;

class BfdItemClickListener implements RecommendAdapter.RecommendClickListener {
    final NewProductFragmentOfShowBFD  bfdFragment;
    final ArrayList items;
    BfdItemClickListener( NewProductFragmentOfShowBFD  bfdFragment , ArrayList items )
    {
        this.bfdFragment = bfdFragment;
        this.items = items;
    }
    public void onItemClick(View view, int position) {
        // position must be a valid index into items, so this list has to match what the adapter is
        // showing.
        Product product = (Product) items.get(position);
        ViewHelper.trackEvent(new String[]{"productdetail_bfd_"+product.getId()});
        Intent intent = IntentFactory.createIntent(bfdFragment.getActivity(),R.string.host_product);
        intent.putExtra("product_id", product.getId());
        bfdFragment.getActivity().startActivity(intent);
    }
}
