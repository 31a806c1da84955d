/*
 * Told when the user picks a product series (a SKU of its attributes).
 */
package com.elvolix.common.util;

import com.elvolix.common.model.ProductAttributes;

public interface SeriesCallback {

    void onSeriesSelected(ProductAttributes.AttributeSku skuAttribute);
}
