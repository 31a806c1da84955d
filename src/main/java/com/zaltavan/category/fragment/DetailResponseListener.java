/*
 * Callback for a sub-category request: both outcomes hide the fragment's progress dialog, and on
 * success the data goes to addDetailViews, which ignores a null or empty list.
 */
package com.zaltavan.category.fragment;

import com.zenlavel.android.core.network.RequestCallback;
import com.network.http.RequestError;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.CategoryNode;

import java.util.ArrayList;

class DetailResponseListener implements RequestCallback<ApiResponse> {
    final CategoryDetailFragment fragment;

    DetailResponseListener(CategoryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // data is used without checking success or code.
        ArrayList<CategoryNode> products = (ArrayList<CategoryNode>) response.data;
        fragment.context.hideProcessDialog();
        fragment.addDetailViews(products);
    }

    @Override
    public void onError(RequestError error) {
        this.fragment.context.hideProcessDialog();
    }
}
