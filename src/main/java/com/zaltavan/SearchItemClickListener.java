/*
 * Adapter keyword-click listener that passes the clicked view and its position unchanged to
 * onResultItemClick on the search activity.
 */
package com.zaltavan;

import android.view.View;

import com.zaltavan.adapter.TypeKeywordAdapter;

class SearchItemClickListener implements TypeKeywordAdapter.OnKeywordClickListener {
    private final SearchActivity activity;

    SearchItemClickListener(final SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeywordClick(final View v, final int position) {
        activity.onResultItemClick(v, position);
    }
}
