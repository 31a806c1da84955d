/*
 * Passes the server reply for one SyncTask back into SyncCartManager, then tells the task's
 * CompletionListener, if there is one, that the round trip is over.
 */
package com.zaltavan.module.cart;

import com.zaltavan.cart.ShoppingCartResponse;
import com.zaltavan.log.AppLog;
import com.zaltavan.rpc.ResultCallback;

class SyncCallback implements ResultCallback
{
    final SyncTask task;

    SyncCallback(SyncTask syncTask)
    {
        task = syncTask;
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
            task.manager.onSyncError();
        }

        if (resp != null)
        {
            AppLog.logDebug("status: " + resp.status + "  msg: " + resp.msg);
            // Only statuses 2001 and 2002 pass the embedded cart on; any other status counts as an
            // error. A null result changes no cart state.
            if (resp.status == 2001 || resp.status == 2002)
            {
                task.manager.handleSyncResponse(resp.appShoppingCart);
            }
            else
            {
                task.manager.onSyncError();
            }

        }

        // Reached on every path through onResult, including a failed cast, so the listener is
        // always told.
        if (task.callback != null)
            task.callback.onComplete();
    }

    @Override
    public void onError(String message)
    {
        AppLog.logDebug(message);
        task.manager.onSyncError();
        if (task.callback != null)
            task.callback.onComplete();
    }
}
