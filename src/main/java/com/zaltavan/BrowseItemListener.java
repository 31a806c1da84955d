/*
 * Reacts to rows of the browse-history list: a tap opens the product page for that entry, while a
 * checkbox change keeps the activity's selection list, the adapter's per-position checked map and
 * the select-all checkbox in step.
 */
package com.zaltavan;

import android.content.Intent;
import android.widget.CheckBox;

import com.yiqjk.R;
import com.zaltavan.adapter.HistoryListAdapter;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.model.ProductEntry;

class BrowseItemListener implements HistoryListAdapter.SelectionListener {
    final BrowseActivity activity;

    BrowseItemListener(BrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ProductEntry product) {
        Intent intent = IntentFactory.createIntent(activity, R.string.host_product);
        // The product screen receives the entry's productId under the product_id extra.
        intent.putExtra("product_id", product.productId);
        activity.startActivity(intent);
    }

    @Override
    public void onCheckChanged(CheckBox box, int position) {
        // Items are added or removed by object equality, so unchecking a row works only if the
        // same item is found in selectedItems.
        if (box.isChecked()) {
            activity.selectedItems.add(activity.adapter.getItems().get(position));
        } else {
            activity.selectedItems.remove(activity.adapter.getItems().get(position));
        }
        activity.adapter.getCheckedStates().put(position, box.isChecked());
        // Select-all is checked only when every row is selected; for example, 3 selected of 3 rows
        // checks it, and 2 of 3 clears it.
        if (activity.selectedItems.size() == activity.adapter.getCount()) {
            activity.checkBox.setChecked(true);
        } else {
            activity.checkBox.setChecked(false);
        }
    }
}
