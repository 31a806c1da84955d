/*
 * Handles messages for the comment screen: on message 0 it shows the R.string.net_null toast,
 * re-enables submitButton so the user can send again, and dismisses the loading dialog, while any
 * other message code is ignored.
 */
package com.zaltavan;

import android.os.Handler;
import android.os.Message;

import com.yiqjk.R;

/**
 * 添加评论
 **/
class AddCommentHandler extends Handler {
    private final AddCommentActivity activity;

    AddCommentHandler(final AddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                activity.showToastRes(R.string.net_null);

                activity.setButtonEnabled(activity.submitButton, true);
                activity.dismissLoadingDialog();
                break;
            }
        }
    }
}
