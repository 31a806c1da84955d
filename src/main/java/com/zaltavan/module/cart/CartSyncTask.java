/*
 * A Runnable queued on SyncCartManager's executor by syncCart; it queries the server cart of the given
 * id through the manager's httpClient and hands the returned ShoppingCart to handleSyncResponse.
 */
package com.zaltavan.module.cart;

import com.zaltavan.log.AppLog;
import com.zaltavan.rpc.AddressRpcTask;
import com.zaltavan.rpc.ResultCallback;

class CartSyncTask implements Runnable, ResultCallback
{
    final SyncCartManager manager;
    final int cityId;

    CartSyncTask(SyncCartManager manager, int cityId)
    {
        this.manager = manager;
        this.cityId = cityId;
    }

    @Override
    public void run()
    {
        manager.httpClient.execute(this, Integer.valueOf(cityId), AddressRpcTask.AddressOperation.QUERY.toString());
    }

    @Override
    public void onResult(Object result)
    {
        manager.handleSyncResponse(result);
    }

    @Override
    public void onError(String message)
    {
        AppLog.logDebug(message);
        manager.onSyncError();
    }
}
