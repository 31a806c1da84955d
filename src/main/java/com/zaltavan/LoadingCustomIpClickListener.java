/*
 * Click handler that reads a custom IP from LoadingActivity's input and shows a toast when it is
 * blank. Otherwise it saves the value as "previous_custom_ip" and applies it as a CUSTOM EnvEntry.
 */
package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.config.EnvEntry;
import com.zaltavan.config.ServerEnvironment;
import com.elvolix.common.util.PreferenceUtils;
import com.elvolix.common.util.StringUtils;

class LoadingCustomIpClickListener implements View.OnClickListener {

    final LoadingActivity loadingActivity;

    LoadingCustomIpClickListener(LoadingActivity mainActivity) {
        loadingActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The text is trimmed first, so input made only of spaces, such as "   ", becomes "" and
        // is rejected.
        String customIp = loadingActivity.customIpInput.getText().toString().trim();
        if (StringUtils.isEmpty(customIp)) {
            loadingActivity.showToast("设置的ip不能为空");
        } else {
            // The value is saved before the entry is applied, so it is kept even if applying it
            // fails.
            PreferenceUtils.putPreference(loadingActivity, "previous_custom_ip", customIp);
            EnvEntry entry = new EnvEntry(ServerEnvironment.CUSTOM, "本地", customIp);
            LoadingActivity.applyEnvEntry(loadingActivity, entry);
        }
    }
}
