/*
 * Opens the product list screen for the third-level category currently bound to a
 * DetailCategoryAdapter holder, passing its description as the condition and its name as the
 * title.
 */
package com.zaltavan.home.category;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

class DetailItemClickListener implements View.OnClickListener{
    final DetailCategoryAdapter.DetailItemHolder holder;
    final DetailCategoryAdapter adapter;
    DetailItemClickListener(DetailCategoryAdapter.DetailItemHolder holder, DetailCategoryAdapter adapter){
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        Intent intent = IntentFactory.createIntent(adapter.context, R.string.host_product_list);
        intent.putExtra("condition", holder.item.getDescription());
        intent.putExtra("title", holder.item.getName());
        // user_condition is set to true on every tap from these cells, unlike the keyword-only
        // taps in HomeAdapter.
        intent.putExtra("user_condition", true);
        adapter.context.startActivity(intent);
    }
}
