/*
 * Applies a push-setting reply on MoreActivity's handler. A null reply, or a result other than 1,
 * shows a toast. Result 1 stores the requested state under notify_push_flag and shows the toast
 * for that state.
 */
package com.zaltavan;

import com.app.thrift.device.model.SettingResult;
import com.elvolix.common.util.PreferenceUtils;

class PushToggleSuccessRunnable implements Runnable {
    final PushToggleCallback parent;
    final Object response;

    PushToggleSuccessRunnable(final PushToggleCallback parent, final Object response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void run() {
        // The cast requires the RPC result to be a SettingResult or null.
        final SettingResult result = (SettingResult) this.response;
        // On failure the switch is flipped back to its previous state
        if (result == null) {
            this.parent.activity.showToast("\u8bbe\u7f6e\u5931\u8d25");
            this.parent.activity.pushSwitch.toggle();
        } else if (result.result != 1) {
            this.parent.activity.showToast(result.msg);
            this.parent.activity.pushSwitch.toggle();
        } else if (this.parent.pushEnabled) {
            PreferenceUtils.putBoolean(this.parent.activity, "notify_push_flag", true);
            this.parent.activity.showToast("\u63a8\u9001\u5df2\u6253\u5f00");
        } else {
            PreferenceUtils.putBoolean(this.parent.activity, "notify_push_flag", false);
            this.parent.activity.showToast("\u63a8\u9001\u5df2\u5173\u95ed");
        }
    }
}
