/*
 * Opens the time editor for one more reminder time, unless eight already exist; in that case it
 * shows a toast about the limit instead.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.widget.toast.ToastHelper;

class AddNotifyTimeClickListener implements View.OnClickListener {
    final AddNotifyActivity activity;

    AddNotifyTimeClickListener(AddNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        if (activity.timeSelector.getTimeCount() >= 8) {
            ToastHelper.makeText(activity, "最多设置8个时间哦~", 0).show();
        } else {
            // The editor starts at the selector's suggested time, and the callback adds whatever
            // time the user confirms.
            String nextTime = activity.timeSelector.suggestNextTime();
            activity.submitEdit(false, "", nextTime, new AddNotifyTimeCallback(this));
        }
    }
}
