/*
 * Handles an action on a product of a list (e.g. add to cart from the item's image).
 */
package com.elvolix.common.util;

import android.widget.ImageView;

import com.elvolix.common.model.ProductEntry;

public interface ProductActionHandler {

    void onAction(int position, ProductEntry product, int action, ImageView imageView);
}
