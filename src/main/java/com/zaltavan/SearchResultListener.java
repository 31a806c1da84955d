/*
 * Result-selection listener that passes the chosen SearchResult unchanged to openResult on the
 * search activity.
 */
package com.zaltavan;

import com.zaltavan.adapter.SearchResultAdapter;
import com.elvolix.common.cart.model.SearchResult;

class SearchResultListener implements SearchResultAdapter.OnResultSelectedListener {
    private final SearchActivity activity;

    SearchResultListener(final SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResultSelected(final SearchResult result) {
        activity.openResult(result);
    }
}
