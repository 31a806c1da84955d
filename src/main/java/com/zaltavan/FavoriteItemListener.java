/*
 * Adapter callbacks for the favorites list. A row tap opens the product screen for that entry. A
 * checkbox tap keeps the activity's selectedItems, the adapter's checked state for each position
 * and the select-all box in step.
 */
package com.zaltavan;

import android.content.Intent;
import android.widget.CheckBox;

import com.yiqjk.R;
import com.zaltavan.adapter.FavoriteAdapter;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.model.ProductEntry;

class FavoriteItemListener implements FavoriteAdapter.OnFavoriteActionListener {
    final FavoriteActivity activity;

    FavoriteItemListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ProductEntry product) {
        Intent intent = IntentFactory.createIntent(this.activity, R.string.host_product);
        intent.putExtra("product_id", product.id);
        this.activity.startActivity(intent);
    }

    @Override
    public void onCheckboxClick(CheckBox checkBox, int position) {
        if (checkBox.isChecked()) {
            this.activity.selectedItems.add(this.activity.adapter.getItems().get(position));
        } else {
            // Removal matches by the entry's equals, so the entry taken from the adapter must be
            // equal to the one stored when it was checked.
            this.activity.selectedItems.remove(this.activity.adapter.getItems().get(position));
        }

        this.activity.adapter.getCheckedStates().put(position, checkBox.isChecked());
        // Select-all is ticked only when every row is selected, for example 5 of 5; unchecking any
        // one row clears it.
        if (this.activity.selectedItems.size() == this.activity.adapter.getCount()) {
            this.activity.selectAllBox.setChecked(true);
        } else {
            this.activity.selectAllBox.setChecked(false);
        }
    }
}
