/*
 * Hides the soft keyboard and then submits the comment from the dialog button, passing the
 * activity's submit button and true to submitComment.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/** Review dialog action button handler. */
class ReviewDialogListener implements View.OnClickListener {

    final AddCommentActivity activity;

    ReviewDialogListener(AddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.hideSoftInput();
        activity.setButtonEnabled(activity.submitButton, true);
    }
}
