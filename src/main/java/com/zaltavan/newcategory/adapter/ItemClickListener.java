/*
 * Opens the product list screen for one third-level category. It passes the category's description
 * as the condition, its name as the title, and a user_condition flag set to true. Both building
 * and starting the Intent use the adapter's stored context.
 */
package com.zaltavan.newcategory.adapter;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.api.ThirdCategory;

class ItemClickListener implements View.OnClickListener
{
	final ThirdCategory category;
	final CategoryDetailAdapter adapter;
	ItemClickListener(CategoryDetailAdapter adapter,ThirdCategory mCategory)
	{
		this.adapter = adapter;
		this.category = mCategory;
	}
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		// The target screen is chosen by the host_product_list string resource, which
		// IntentFactory resolves into an Intent.
		Intent intent = IntentFactory.createIntent(adapter.context4, R.string.host_product_list);
        intent.putExtra("condition", category.getDescription());
        intent.putExtra("title", category.getName());
        intent.putExtra("user_condition", true);
        adapter.context4.startActivity(intent);
	}
	
}
