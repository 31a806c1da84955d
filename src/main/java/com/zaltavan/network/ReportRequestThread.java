/*
 * Worker thread that holds the manager's lock while it hands the manager's current request field
 * and the callback to the lazily created order service task.
 */
package com.zaltavan.network;

import com.zaltavan.rpc.ResultCallback;

class ReportRequestThread extends Thread {
    final ReportRequestManager manager;
    final ResultCallback callback;


    ReportRequestThread(ReportRequestManager manager, ResultCallback callback) {
        super();
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.lock.lock();
        manager.getReportApi().execute(callback, manager.request, null);
        manager.lock.unlock();
    }
}
