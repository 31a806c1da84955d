/*
 * Callback for the top-level request: on success it replaces fragment.items with the returned
 * list, notifies the adapter and posts a row-0 click after 100 ms; on error it does nothing, so
 * the list keeps what it held.
 */
package com.zaltavan.category.fragment;

import com.zenlavel.android.core.network.RequestCallback;
import com.network.http.RequestError;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.CategoryNode;

import java.util.ArrayList;

class CategoryListResponseListener implements RequestCallback<ApiResponse> {
    final CategoryListFragment fragment;

    CategoryListResponseListener(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // Unlike onMessageReceived, success and code are not checked here.
        ArrayList<CategoryNode> list = (ArrayList<CategoryNode>) response.data;
        fragment.items.clear();
        if ((list != null) && (list.size() > 0)) {
            fragment.items.addAll(list);
        }
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.handler.postDelayed(new ListFirstItemClickTask(this), 100L);
    }

    @Override
    public void onError(RequestError error) {
    }
}
