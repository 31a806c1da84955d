package com.zaltavan.filter;

import android.text.Editable;
import android.text.TextWatcher;

/** Start-price field watcher: shows or hides "clear all" as the price changes. */
class StartPriceWatcher implements TextWatcher {
    final FilterPanel panel;

    StartPriceWatcher(FilterPanel panel) {
        this.panel = panel;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        panel.refresh();
    }
}
