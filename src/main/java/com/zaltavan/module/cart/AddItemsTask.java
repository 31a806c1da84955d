/*
 * A Runnable queued on SyncCartManager's executor by addItems; it sends the captured items through the
 * manager's httpClient as a DELETE operation (the items leave the server cart) and hands the reply
 * to the manager like SyncCallback does.
 */
package com.zaltavan.module.cart;

import com.zaltavan.cart.ShoppingCartResponse;
import com.zaltavan.log.AppLog;
import com.zaltavan.rpc.AddressRpcTask;
import com.zaltavan.rpc.ResultCallback;

import java.util.List;

class AddItemsTask implements Runnable, ResultCallback
{
    final SyncCartManager manager;
    final List items;
    final int userId;
    final int areaCode;

    AddItemsTask(SyncCartManager manager, List items, int userId, int areaCode)
    {
        this.manager = manager;
        this.items = items;
        this.userId = userId;
        this.areaCode = areaCode;
    }

    @Override
    public void run()
    {
        manager.httpClient.execute(this, manager.buildSyncRequest(items, userId, areaCode), AddressRpcTask.AddressOperation.DELETE.toString());
    }

    @Override
    public void onResult(Object result)
    {
        ShoppingCartResponse resp = null;
        try
        {
            resp = (ShoppingCartResponse) result;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            manager.onSyncError();
        }
        if (resp != null)
        {
            AppLog.logDebug("status: " + resp.status + "  msg: " + resp.msg);
            if (resp.status == 2001 || resp.status == 2002)
            {
                manager.handleSyncResponse(resp.appShoppingCart);
            }
            else
            {
                manager.onSyncError();
            }
        }
    }

    @Override
    public void onError(String message)
    {
        AppLog.logDebug(message);
        manager.onSyncError();
    }
}
