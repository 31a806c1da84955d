/*
 * Loads hot search words. The progress dialog is hidden on every outcome, and a non-empty list
 * becomes hot tags. An empty list, null data or an error all show the same failure toast.
 */
package com.zaltavan;

import java.util.List;

/** Callback for loading hot search words. */
class SearchHotWordsCallback implements com.zenlavel.android.core.network.ResultCallback<com.elvolix.common.api.ApiResponse> {

    final SearchActivity activity;

    SearchHotWordsCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(com.elvolix.common.api.ApiResponse response) {
        activity.hideProcessDialog();
        // An unchecked cast: the response data is taken to be a list of strings.
        List<com.elvolix.common.model.Attribute> words = (List<com.elvolix.common.model.Attribute>) response.data;
        if (words != null && words.size() > 0) {
            activity.showHotWords(words);
        } else {
            activity.showToast("加载热门搜索失败");
        }
    }

    @Override
    public void onError(com.android.volley.VolleyError error) {
        activity.hideProcessDialog();
        activity.showToast("加载热门搜索失败");
    }
}
