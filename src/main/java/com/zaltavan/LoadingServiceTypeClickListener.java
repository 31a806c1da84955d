/*
 * Click handler for a service environment choice on LoadingActivity. It applies the EnvEntry
 * stored as the clicked view's tag, then saves that entry's env as text under "serviceType".
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.config.EnvEntry;
import com.elvolix.common.util.PreferenceUtils;

class LoadingServiceTypeClickListener implements View.OnClickListener {

    final LoadingActivity loadingActivity;

    LoadingServiceTypeClickListener(LoadingActivity mainActivity) {
        loadingActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The clicked view's tag must be an EnvEntry; a tag of any other type throws
        // ClassCastException.
        EnvEntry entry = (EnvEntry) v.getTag();
        LoadingActivity.applyEnvEntry(loadingActivity, entry);
        // 保存选项记录
        PreferenceUtils.putPreference(loadingActivity, "serviceType", entry.getEnv().toString());
    }
}
