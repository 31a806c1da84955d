/*
 * Opens HomeActivity from NoticeActivity and finishes NoticeActivity.
 */
package com.zaltavan;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class OpenHomeClickListener implements View.OnClickListener {
    final NoticeActivity activity;

    OpenHomeClickListener(final NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        NBSEventTrace.onClickEvent(v);
        this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
        // Without finish, pressing back on the home screen would return to the notice screen.
        this.activity.finish();
    }
}
