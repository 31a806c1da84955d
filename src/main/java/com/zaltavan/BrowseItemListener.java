package com.zaltavan;

import android.content.Intent;
import android.widget.CheckBox;

import com.yiqjk.R;
import com.zaltavan.adapter.HistoryListAdapter;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.model.bean.HistoryProduct;

class BrowseItemListener implements HistoryListAdapter.SelectionListener {
    final BrowseActivity activity;

    BrowseItemListener(BrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(HistoryProduct product) {
        Intent intent = IntentFactory.createIntent(activity, R.string.host_product);
        intent.putExtra("product_id", product.id);
        activity.startActivity(intent);
    }

    @Override
    public void onCheckChanged(CheckBox box, int position) {
        if (box.isChecked()) {
            activity.checkedItems.add(activity.adapter.getItems().get(position));
        } else {
            activity.checkedItems.remove(activity.adapter.getItems().get(position));
        }
        activity.adapter.getCheckedStates().put(position, box.isChecked());
        if (activity.checkedItems.size() == activity.adapter.getCount()) {
            activity.selectAllBox.setChecked(true);
        } else {
            activity.selectAllBox.setChecked(false);
        }
    }
}
