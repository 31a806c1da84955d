/*
 * Closes the add-reminder introduction overlay. It stores false under "add_notify_introduce" in
 * preferences, hides AddNotifyActivity's dim view and removes the introduction view from the root
 * layout.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.module.notify.AddNotifyIntroduceView;
import com.elvolix.common.util.PreferenceUtils;

class NotifyIntroCloseListener implements View.OnClickListener {

    final AddNotifyActivity activity;
    final AddNotifyIntroduceView view;

    NotifyIntroCloseListener(AddNotifyActivity activity, AddNotifyIntroduceView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        PreferenceUtils.putPreference(activity, "add_notify_introduce", false);
        activity.dimView.setVisibility(View.GONE);
        activity.rootLayout.removeView(view);
    }
}
