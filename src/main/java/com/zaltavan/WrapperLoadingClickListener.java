/*
 * Click handler for a dialog shown through ActivityWrapper. When the wrapped context is a
 * LoadingActivity, it passes the stored preferences and updateInfo to handleUpdateChoice. In every
 * case it then dismisses the dialog.
 */
package com.zaltavan;

import android.content.SharedPreferences;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.model.UpdateInfo;

class WrapperLoadingClickListener implements View.OnClickListener {

    final SharedPreferences preferences;
    final UpdateInfo updateInfo;
    final ActivityWrapper activityWrapper;

    WrapperLoadingClickListener(ActivityWrapper wrapper, SharedPreferences preferences,
                                UpdateInfo updateInfo) {
        activityWrapper = wrapper;
        this.preferences = preferences;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // On any other activity the choice is ignored and only the dialog closes.
        if (activityWrapper.activityContext instanceof LoadingActivity) {
            ActivityWrapper.handleUpdateChoice(activityWrapper, preferences, updateInfo);
        }
        activityWrapper.dismissDialog();
    }
}
