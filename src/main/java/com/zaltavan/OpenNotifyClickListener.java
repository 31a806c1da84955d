/*
 * Switches from NoticeActivity to NotifyActivity. It passes the finish2Home extra as true and sets
 * NoticeActivity's own finishToHome flag to false before finishing.
 */
package com.zaltavan;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class OpenNotifyClickListener implements View.OnClickListener {
    final NoticeActivity activity;

    OpenNotifyClickListener(final NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        NBSEventTrace.onClickEvent(v);
        // The flag is false before finish is called; the true value travels to NotifyActivity in
        // the extra instead.
        this.activity.finishToHome = false;
        final Intent intent = new Intent(this.activity, NotifyActivity.class);
        intent.putExtra("finish2Home", true);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
