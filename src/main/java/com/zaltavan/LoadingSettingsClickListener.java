/*
 * Click handler that opens the system Settings screen for a result and then closes
 * LoadingActivity's dialog.
 */
package com.zaltavan;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class LoadingSettingsClickListener implements View.OnClickListener {

    final LoadingActivity loadingActivity;

    LoadingSettingsClickListener(LoadingActivity mainActivity) {
        loadingActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // Request code 0x0A, which is 10, is what LoadingActivity's onActivityResult receives when
        // the user returns from Settings.
        loadingActivity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0x0A);
        loadingActivity.dismissDialog();
    }
}
