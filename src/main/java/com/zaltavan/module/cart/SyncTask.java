/*
 * A Runnable queued on SyncCartManager's executor; it builds the request from the captured items and
 * ids and sends it through the manager's httpClient as an ADD operation, with SyncCallback
 * receiving the result.
 */
package com.zaltavan.module.cart;

import com.zaltavan.rpc.AddressRpcTask;

import java.util.List;

class SyncTask implements Runnable
{
    final SyncCartManager manager;
    final SyncCartManager.CompletionListener callback;
    final List items;
    final int userId;
    final int areaCode;

    SyncTask(SyncCartManager manager, SyncCartManager.CompletionListener callback, List items, int userId, int areaCode)
    {
        this.manager = manager;
        this.callback = callback;
        this.items = items;
        this.userId = userId;
        this.areaCode = areaCode;
    }

    @Override
    public void run()
    {
        // buildSyncRequest runs here on the worker thread, so a non-numeric productId throws
        // inside the executor.
        manager.httpClient.execute(new SyncCallback(this), manager.buildSyncRequest(items, userId, areaCode), AddressRpcTask.AddressOperation.ADD.toString());
    }
}
