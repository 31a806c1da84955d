/*
 * Sends one subcategory request on a background thread, holding UserInfoManager's category lock
 * while the shared PrivateCustomerTask executes it.
 */
package com.zaltavan.network;

import com.zaltavan.rpc.ResultCallback;

/**
 * Sends subcategory requests off the UI thread with the category lock held.
 */
class SubcategoryRequestThread extends Thread {
    final UserInfoManager owner;
    final ResultCallback callback;
    final Object request;
    final String method;

    SubcategoryRequestThread(UserInfoManager owner, ResultCallback callback, Object request, String method) {
        this.owner = owner;
        this.callback = callback;
        this.request = request;
        this.method = method;
    }

    @Override
    public void run() {
        // categoryLock rather than infoLock, so this waits only for other subcategory requests.
        owner.categoryLock.lock();
        owner.getUserInfoApi().execute(callback, request, method);
        owner.categoryLock.unlock();
    }
}
