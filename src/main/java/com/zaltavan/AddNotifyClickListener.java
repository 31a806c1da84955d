/*
 * On click, opens AddNotifyActivity with NotifyActivity's selected items and waits for a result.
 */
package com.zaltavan;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

import java.util.ArrayList;

class AddNotifyClickListener implements View.OnClickListener {
    final NotifyActivity activity;

    AddNotifyClickListener(final NotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        NBSEventTrace.onClickEvent(v);
        final Intent intent = new Intent(this.activity, AddNotifyActivity.class);
        // The ArrayList cast makes the list a Serializable extra; a list of another type throws
        // ClassCastException.
        intent.putExtra("notify_data", (ArrayList) this.activity.selectedItems);
        // The result comes back to NotifyActivity under request code 1314.
        this.activity.startActivityForResult(intent, 1314);
    }
}
