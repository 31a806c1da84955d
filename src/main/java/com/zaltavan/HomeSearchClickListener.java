/*
 * Dialog click handler that calls changeProvinceWithView with the activity's current province and
 * no text view, then dismisses the confirm dialog.
 */
package com.zaltavan;

import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class HomeSearchClickListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeSearchClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        NBSEventTrace.onClickEvent(view);
        this.activity.changeProvinceWithView(this.activity.currentProvince, (TextView) null);
        this.activity.dismissConfirmDialog();
    }
}
