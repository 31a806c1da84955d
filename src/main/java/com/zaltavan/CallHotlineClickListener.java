/*
 * Calls the contact_phone number directly and closes MainActivity's dialog, with no trackCallType
 * step.
 */
package com.zaltavan;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;

class CallHotlineClickListener implements View.OnClickListener {
    final MainActivity activity;

    CallHotlineClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        NBSEventTrace.onClickEvent(v);
        // ACTION_CALL skips the dialer screen, so CALL_PHONE must be granted or startActivity
        // throws SecurityException.
        this.activity.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.activity.getString(R.string.contact_phone))));
        this.activity.dismissDialog();
    }
}
