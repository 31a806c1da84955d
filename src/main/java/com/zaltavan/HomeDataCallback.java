/*
 * Builds the home list from the category response. It sets screen brightness from the network and
 * location state, and rebuilds items from the header items plus a category-list item and a bottom
 * item. It also refills itemCache by category id, refreshes the adapter and ends the loading
 * dialog and any running pull-to-refresh.
 */
package com.zaltavan;

import com.android.volley.VolleyError;
import com.zenlavel.android.core.log.Logger;
import com.zenlavel.android.core.request.ResultCallback;
import com.zaltavan.home.category.HomeItem;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.parse.CategoryInfoAction;

import java.util.ArrayList;

class HomeDataCallback implements ResultCallback<ApiResponse> {
    final HomeActivity activity;

    HomeDataCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        CategoryInfoAction.CategoryInfoResponse data = (CategoryInfoAction.CategoryInfoResponse) response.data;
        // Brightness ends at 1 only when the network is available and locating succeeded; in every
        // other case it ends at 0.
        if (this.activity.isNetworkAvailable()) {
            this.activity.setScreenBrightness(1);
            if (this.activity.locateSuccess) {
                this.activity.setScreenBrightness(1);
            } else {
                this.activity.setScreenBrightness(0);
            }
        } else {
            this.activity.setScreenBrightness(0);
        }

        // A new list replaces the old one on every response, so repeated refreshes do not pile up
        // duplicate sections.
        this.activity.items = new ArrayList();
        this.activity.items.addAll(this.activity.headerItems);
        this.activity.itemCache.clear();

        HomeItem item;
        // Each category is keyed by its id, and a later category with the same id replaces the
        // earlier one.
        for (int i = 0; i < data.categories.size(); ++i) {
            this.activity.itemCache.put(data.categories.get(i).getId(), data.categories.get(i));
        }

        item = new HomeItem(HomeItem.TYPE_CATEGORY_LIST);
        item.setData(data.thirdCategories);
        this.activity.items.add(item);
        this.activity.items.add(new HomeItem(HomeItem.TYPE_BOTTOM));
        this.activity.adapter.setItems(this.activity.items);
        this.activity.adapter.notifyDataSetChanged();
        this.activity.dismissLoadingDialog();
        if (this.activity.refreshScrollView.isRefreshing()) {
            this.activity.refreshScrollView.onRefreshComplete();
        }
    }

    @Override
    public void onFailure(VolleyError error) {
        // A failure leaves the current items and cache as they were, and only ends the loading and
        // refresh indicators.
        Logger.logError(error, error.getMessage());
        this.activity.dismissLoadingDialog();
        if (this.activity.refreshScrollView.isRefreshing()) {
            this.activity.refreshScrollView.onRefreshComplete();
        }
    }
}
