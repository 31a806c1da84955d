/*
 * Closes the comment screen from its dialog button. It hides the soft keyboard, then sets the
 * result code before finish, because a result set after finish would not reach the caller.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

/** Close handler: returns result 2342 and finishes the activity. */
class CouponDialogListener implements View.OnClickListener {

    final AddCommentActivity activity;

    CouponDialogListener(AddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.hideSoftInput();
        activity.setResult(2342);
        activity.finish();
    }
}
