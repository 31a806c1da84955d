/*
 * Refreshes the product-option screen when a SKU callback arrives: it shows the names of the
 * chosen first and second options, then sets the add-to-cart button and the price from the SKU, or
 * disables the button when the SKU is null.
 */
package com.zaltavan;

import com.elvolix.common.model.ProductAttributes;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.DataListener;

class SeriesPropertiesUpdater implements DataListener {
    private final SeriesPropertiesActivity activity;

    SeriesPropertiesUpdater(final SeriesPropertiesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataReady(final ProductAttributes.AttributeSku skuAttribute) {
        // The names are joined with one space, so "Red" and "XL" give "Red XL", and with only the
        // second option chosen the label begins with a space.
        final StringBuffer selectedBuffer = new StringBuffer("");

        if (activity.propertiesView.getOneChooSeriesVO() != null) {
            selectedBuffer.append(activity.propertiesView.getOneChooSeriesVO().getName());
        }

        if (activity.propertiesView.getTwoChooSeriesVO() != null) {
            selectedBuffer.append(" ").append(activity.propertiesView.getTwoChooSeriesVO().getName());
        }

        activity.chosenLabel.setText(selectedBuffer);

        // For a null SKU only the button changes, and the price label keeps its previous text.
        if (skuAttribute == null) {
            activity.disableAddCarButton(false);
        } else {
            activity.updateAddCarButton(skuAttribute.weight);
            activity.priceLabel.setText(PriceFormatter.format(skuAttribute.cost));
            String stockState = null;

            if (skuAttribute.params != null) {
                if (skuAttribute.params[5] != null && !skuAttribute.params[5].equals("")) {
                    stockState = skuAttribute.params[5];
                } else if (skuAttribute.params[4] != null && !skuAttribute.params[4].equals("")) {
                    stockState = skuAttribute.params[4];
                } else if (skuAttribute.params[2] != null && !skuAttribute.params[2].equals("")) {
                    stockState = skuAttribute.params[2];
                }
            }
        }
    }
}
