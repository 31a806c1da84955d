/*
 * Handles one page of the favorites query. After hiding progress it lets the activity deal with an
 * expired login. On status 1 it appends the returned products with unchecked states and updates
 * paging; when no rows are shown it switches to the empty layout and hides the right title button.
 */
package com.zaltavan;

import android.view.View;

import com.zenlavel.android.core.callback.ResultCallback;
import com.yiqjk.R;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.api.parser.FavoriteListParser;

class FavoriteQueryCallback implements ResultCallback<ApiResponse> {
    final FavoriteActivity activity;

    FavoriteQueryCallback(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        activity.hideProgress();
        if (response != null) {
            // When handleLoginExpired returns true, the rest of the response is ignored.
            if (!activity.handleLoginExpired(response, R.string.host_favorite)) {
                if (response.status == 1) {
                    FavoriteListParser.ProductListResponse result = (FavoriteListParser.ProductListResponse) response.data;
                    if (result != null && result.products != null && result.products.size() > 0) {
                        activity.dataLayout.setVisibility(View.VISIBLE);

                        // Checked states are seeded before addItems, while getCount still returns
                        // the old size. For example, with 10 rows and 5 new products, positions 10
                        // to 14 are set to false.
                        for (int position = activity.adapter.getCount(); position < activity.adapter.getCount() + result.products.size(); ++position) {
                            activity.adapter.getCheckedStates().put(position, false);
                        }

                        // Select-all is cleared because the rows just added start unchecked.
                        activity.selectAllBox.setChecked(false);
                        activity.adapter.addItems(result.products);
                        activity.onPageLoaded(activity.listView, activity.adapter, result.pageIndex, result.recordCount);
                        activity.emptyLayout.setVisibility(View.GONE);
                        activity.configureRight(-1, activity.getEditLabel(), 0);
                    } else if (activity.adapter.getCount() == 0) {
                        activity.adapter.setEditMode(false);
                        activity.dataLayout.setVisibility(View.GONE);
                        activity.emptyLayout.setVisibility(View.VISIBLE);
                        activity.configureRightResId(-1, -1, View.GONE);
                    }
                } else {
                    // Any other status shows the server's message, and the same empty-state switch
                    // applies if no rows are loaded.
                    activity.showToast(response.message);
                    if (activity.adapter.getCount() == 0) {
                        activity.adapter.setEditMode(false);
                        activity.dataLayout.setVisibility(View.GONE);
                        activity.emptyLayout.setVisibility(View.VISIBLE);
                        activity.configureRightResId(-1, -1, View.GONE);
                    }
                }
            }
        } else {
            activity.showToast("请求失败，请检查网络！");
        }
    }

    @Override
    public void onFailure(com.android.volley.VolleyError error) {
        activity.hideProgress();
    }
}
