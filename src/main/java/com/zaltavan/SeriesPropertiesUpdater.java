package com.zaltavan;

import com.elvolix.common.cart.model.ProductAttributes;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.SeriesCallback;

class SeriesPropertiesUpdater implements SeriesCallback {
    private final SeriesPropertiesActivity activity;

    SeriesPropertiesUpdater(final SeriesPropertiesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSeriesSelected(final ProductAttributes.AttributeSku skuAttribute) {
        final StringBuffer selectedBuffer = new StringBuffer("");

        if (activity.seriesSelector.getOneChooSeriesVO() != null) {
            selectedBuffer.append(activity.seriesSelector.getOneChooSeriesVO().getName());
        }

        if (activity.seriesSelector.getTwoChooSeriesVO() != null) {
            selectedBuffer.append(" ").append(activity.seriesSelector.getTwoChooSeriesVO().getName());
        }

        activity.selectedSeriesView.setText(selectedBuffer);

        if (skuAttribute == null) {
            activity.seriesGroup.select(activity.defaultValue);
        } else {
            activity.seriesGroup.select(skuAttribute.id);
            activity.updateSelection(skuAttribute.id);
            activity.priceView.setText(PriceFormatter.format(skuAttribute.price));
            String stockState = null;

            if (skuAttribute.values != null) {
                if (skuAttribute.values[5] != null && !skuAttribute.values[5].equals("")) {
                    stockState = skuAttribute.values[5];
                } else if (skuAttribute.values[4] != null && !skuAttribute.values[4].equals("")) {
                    stockState = skuAttribute.values[4];
                } else if (skuAttribute.values[2] != null && !skuAttribute.values[2].equals("")) {
                    stockState = skuAttribute.values[2];
                }
            }
        }
    }
}
