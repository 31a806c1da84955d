/*
 * Handles the delete-favorites response. A positive integer in data means items were deleted; the
 * list is then cleared, paging and selection reset, edit mode left and the current page index
 * reloaded. It also shows a success toast and sends a local broadcast.
 */
package com.zaltavan;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.zenlavel.android.core.callback.ResultCallback;
import com.elvolix.common.api.ApiResponse;

class FavoriteDeleteCallback implements ResultCallback<ApiResponse> {
    final FavoriteActivity activity;

    FavoriteDeleteCallback(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        activity.hideProgress();
        if (response != null) {
            Integer result = (Integer) response.data;
            if (result != null && result.intValue() > 0) {
                // The reset runs only while the adapter still holds items. With an empty list, a
                // successful delete changes nothing visible and shows no toast.
                if (activity.adapter.getItems().size() > 0) {
                    activity.adapter.getItems().clear();
                    activity.resetPaging();
                    activity.editMode = false;
                    activity.resetSelection();
                    activity.configureRight(-1, activity.getEditLabel(), 0);
                    activity.loadPage(activity.pageIndex);
                    activity.showToast("删除收藏成功!");
                    Intent intent = new Intent();
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                }
            } else {
                activity.showToast("删除收藏失败!");
            }
        } else {
            activity.showToast("删除收藏失败!");
        }
    }

    @Override
    public void onFailure(com.android.volley.VolleyError error) {
        // A network failure only hides the progress indicator, with no toast.
        activity.hideProgress();
    }
}
