/*
 * Opens the upgrade screen with the URL from UpgradeInfo and resets the stored last-cancel time to
 * 0. It then closes the dialog and finishes the wrapping activity.
 */
package com.zaltavan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.cart.model.UpgradeInfo;

class UpgradeClickListener implements View.OnClickListener {
    final ActivityWrapper context;
    final UpgradeInfo upgradeInfo;
    final SharedPreferences preferences;

    UpgradeClickListener(final ActivityWrapper context, final UpgradeInfo upgradeInfo, final SharedPreferences preferences) {
        this.context = context;
        this.upgradeInfo = upgradeInfo;
        this.preferences = preferences;
    }

    @Override
    public void onClick(final View v) {
        NBSEventTrace.onClickEvent(v);
        // IntentFactory builds the intent from the host_upgrade string resource.
        final Intent intent = IntentFactory.createIntent(this.context, R.string.host_upgrade);
        intent.putExtra("url", this.upgradeInfo.getUrl());
        this.context.startActivity(intent);
        // Writing 0 to LOADING_LAST_CANCEL_UPDATE_TIME clears any recorded cancel time; commit
        // writes synchronously on this thread.
        this.preferences.edit().putLong("LOADING_LAST_CANCEL_UPDATE_TIME", 0l).commit();
        this.context.dismissDialog();
        // finish runs after startActivity, so the upgrade screen takes this activity's place.
        this.context.finish();
    }
}
