/*
 * After a failed push-setting call, shows a fixed toast and flips the switch back.
 */
package com.zaltavan;

class PushToggleFailureRunnable implements Runnable {
    final PushToggleCallback parent;

    PushToggleFailureRunnable(final PushToggleCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.showToast("\u8bbe\u7f6e\u5931\u8d25");
        // Undoes the flip made by the user's click, so the switch shows the unchanged setting.
        this.parent.activity.pushSwitch.toggle();
    }
}
