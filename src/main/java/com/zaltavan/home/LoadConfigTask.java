/*
 * Runnable posted by PrivateCustomTabs.scheduleLoad; when it runs, it calls NetworkRequester's
 * uploadUserInfo with the owner's context and a ConfigLoadCallback bound to this task.
 */
package com.zaltavan.home;

import com.zaltavan.network.NetworkRequester;

class LoadConfigTask implements Runnable {
    final PrivateCustomTabs owner;

    LoadConfigTask(PrivateCustomTabs owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        NetworkRequester.getInstance().uploadUserInfo(owner.context, new ConfigLoadCallback(this));
    }
}
