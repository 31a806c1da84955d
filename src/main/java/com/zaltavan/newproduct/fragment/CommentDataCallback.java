/*
 * Applies a comment-list reply to a CommentFragment. A code of 1 shows the list, refreshes its
 * adapter, updates praise counts for the fragment's category and marks it loaded. Any other code,
 * or a transport failure, shows the network-error state.
 */
package com.zaltavan.newproduct.fragment;

import com.zenlavel.android.core.network.ResultCallback;
import com.elvolix.common.api.ApiResponse;

class CommentDataCallback implements ResultCallback<ApiResponse> {
    final CommentFragment commentFragment;

    CommentDataCallback(CommentFragment f) {
        this.commentFragment = f;
    }

    @Override
    public void onSuccess(com.elvolix.common.api.ApiResponse response) {
        if (response.code == 1) {
            this.commentFragment.showCommentList();
            this.commentFragment.commentAdapter.notifyDataSetChanged();
            this.commentFragment.updateCommentList(response, this.commentFragment.category);
            // loaded is set only on success; both failure paths leave it unchanged.
            this.commentFragment.loaded = true;
        } else {
            //获取评论失败
            this.commentFragment.showNetError();
        }
    }

    @Override
    public void onFailure(com.android.volley.VolleyError error) {
        this.commentFragment.showNetError();

    }
}
