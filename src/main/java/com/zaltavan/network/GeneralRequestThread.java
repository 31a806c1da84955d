package com.zaltavan.network;

import com.zaltavan.rpc.ResultCallback;

/**
 * Sends general user-info and category tag requests off the UI thread with the
 * info lock held.
 */
class GeneralRequestThread extends Thread {
    final UserInfoManager owner;
    final ResultCallback callback;
    final Object request;
    final String method;

    GeneralRequestThread(UserInfoManager owner, ResultCallback callback, Object request, String method) {
        this.owner = owner;
        this.callback = callback;
        this.request = request;
        this.method = method;
    }

    @Override
    public void run() {
        owner.infoLock.lock();
        owner.getUserInfoApi().execute(callback, request, method);
        owner.infoLock.unlock();
    }
}
