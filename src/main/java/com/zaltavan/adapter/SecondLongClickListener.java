/*
 * Forwards a long press on the right tile of a two-per-row row to the ProductActionHandler with
 * action code 3, turning row r into product index 2r + 1 (row 2 gives 5).
 */
package com.zaltavan.adapter;

import android.view.View;
import android.widget.ImageView;

import com.elvolix.common.model.ProductEntry;

class SecondLongClickListener implements View.OnLongClickListener {
    final ProductListAdapter adapter;
    final int position;
    final ProductEntry product;
    final ImageView imageView;

    SecondLongClickListener(ProductListAdapter adapter, int position, ProductEntry product, ImageView imageView) {
        this.adapter = adapter;
        this.position = position;
        this.product = product;
        this.imageView = imageView;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.actionHandler.onAction(
                position * 2 + 1, product,
                3, imageView);
        // Returning true consumes the long press, so the tile's click listener does not also fire.
        return true;
    }
}
