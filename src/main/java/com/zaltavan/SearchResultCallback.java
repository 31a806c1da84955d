/*
 * Shows keyword suggestions for the typed text. On success the hits fill the keyword list, and the
 * adapter switches to mode 2. Afterwards an empty-result footer is added or removed to match
 * whether any keywords are listed.
 */
package com.zaltavan;

import android.view.View;

/** Callback for keyword-based search suggestion results. */
class SearchResultCallback implements com.zenlavel.android.core.network.ResultCallback<com.elvolix.common.api.ApiResponse> {

    final SearchActivity activity;

    SearchResultCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(com.elvolix.common.api.ApiResponse response) {
        activity.listView.setVisibility(View.VISIBLE);
        activity.listView.removeFooterView(activity.headerView);
        if (response.success) {
            com.elvolix.common.cart.parse.SearchSuggestHandler.SearchSuggestResult result
                    = (com.elvolix.common.cart.parse.SearchSuggestHandler.SearchSuggestResult) response.data;
            activity.loadKeywords(
                    result.hits, SearchActivity.SearchMode.KEYWORK_SEARCH_RESULT);
            activity.keywordAdapter.setDisplayMode(2);
            activity.keywordAdapter.notifyDataSetChanged();
            // When a successful lookup yields no keywords, the pending keyword is moved into
            // blockedWords and cleared, so it is recorded once.
            if (activity.keywordList.size() == 0
                    && activity.pendingKeyword != null) {
                activity.blockedWords.add(activity.pendingKeyword);
                activity.pendingKeyword = null;
            }
        }
        // The footer count check keeps the empty footer from being added twice. This block also
        // runs when the response failed, and it then uses the previous keyword list.
        if (activity.keywordList.size() == 0
                && activity.listView.getFooterViewsCount() == 0) {
            activity.showResultList();
            activity.listView.addFooterView(activity.emptyFooter);
        } else if (activity.keywordList.size() != 0) {
            activity.showResultList();
            activity.listView.removeFooterView(activity.emptyFooter);
        }
    }

    @Override
    public void onError(com.android.volley.VolleyError error) {
        // Silently ignore error.
    }
}
