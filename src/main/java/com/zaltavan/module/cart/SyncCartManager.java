/*
 * Keeps one process-wide cart list (the static instance) and sends cart changes to the server on a
 * single background thread. Each add or sync first empties the local list of ProductEntry under the
 * lock, then queues a task on the single-thread executor, so requests are sent one at a time in
 * the order they were submitted. SyncTask sends the request built by buildSyncRequest through
 * httpClient. SyncCallback passes the reply back into handleSyncResponse or onSyncError, which
 * refill the list, set synced, update AppConfig.cartCount and notify the registered CartCountListener
 * listeners.
 */
package com.zaltavan.module.cart;

import com.zaltavan.callbacks.CartCountListener;
import com.zaltavan.cart.AppShoppingItem;
import com.zaltavan.cart.ShoppingCart;
import com.zaltavan.log.AppLog;
import com.zaltavan.rpc.AddressRpcTask;
import com.elvolix.common.AppConfig;
import com.elvolix.common.model.ProductEntry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

public class SyncCartManager
{

    /**
     * Every local reset sets this false, and it becomes true only after a server reply or an error
     * has been handled, so isSynced tells whether cartItems reflects the server.
     */
    private boolean synced;

    /**
     * There is one worker thread, so queued tasks run strictly one after another and a later
     * request never starts before an earlier one has been sent.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Filled only from accepted server items or from the input of addItemsWithCallback; clearing,
     * adding and copying all happen under lock.
     */
    private List<ProductEntry> cartItems = new ArrayList<ProductEntry>();

    private ReentrantLock lock = new ReentrantLock();

    /**
     * onSyncError sets this and handleSyncResponse resets it at its start.
     */
    public boolean syncFailed;

    public interface CompletionListener
    {
        void onComplete();
    }

    /**
     * Created eagerly; the private constructor keeps it the only instance.
     */
    public static SyncCartManager instance = new SyncCartManager();

    AddressRpcTask httpClient = new AddressRpcTask();

    /**
     * updateCartCount receives the accepted item total and showSyncError receives the error text; a null
     * listener is ignored on both add and remove.
     */
    private List<CartCountListener> listeners = new ArrayList<CartCountListener>();

    public void addListener(CartCountListener listener)
    {
        if (listener != null)
            listeners.add(listener);
    }

    public void removeListener(CartCountListener listener)
    {
        if (listener != null)
            listeners.remove(listener);
    }

    private SyncCartManager()
    {
    }

    public boolean isSynced()
    {
        return synced;
    }

    /**
     * Returns a new copy keyed by productId, built under the lock so it never sees a half-cleared
     * list. LinkedHashMap keeps cart order; if a productId repeats, the entry keeps the position
     * of the first occurrence and holds the later product.
     */
    public Map<String, ProductEntry> getCartItemMap()
    {
        Map<String, ProductEntry> map = new LinkedHashMap<String, ProductEntry>();
        lock.lock();
        for (ProductEntry p : cartItems)
        {
            map.put(p.id, p);
        }
        lock.unlock();
        return map;
    }

    /**
     * The sign of diff only picks the path: a positive diff goes through addItem, a negative one
     * through addItemWithCallback with no callback, and zero sends nothing. Both paths take
     * AppConfig.userId and the area code from AppConfig rather than the userId and cityId
     * arguments.
     */
    public void submitQuantityChange(int diff, ProductEntry product, int userId, int cityId)
    {
        if (diff > 0)
        {
            instance.addItem(product, AppConfig.userId, Integer.parseInt(AppConfig.getAreaCode()));
        }
        else if (diff < 0)
        {
            instance.addItemWithCallback(product, AppConfig.userId, Integer.parseInt(AppConfig.getAreaCode()), null);
        }
    }

    /**
     * Wraps one product in a list. Any exception from queuing is printed and swallowed, and in
     * that case the callback is never called.
     */
    public void addItemWithCallback(ProductEntry item, int userId, int areaCode, final CompletionListener callback)
    {
        List<ProductEntry> items = new ArrayList<ProductEntry>();
        items.add(item);
        try
        {
            addItemsWithCallback(items, userId, areaCode, callback);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Unlike addItems, this puts the requested items into the local list at once, so
     * getCartItemMap shows them before the server replies; handleSyncResponse later appends the
     * accepted server items.
     */
    public void addItemsWithCallback(List<ProductEntry> items, int userId, int areaCode, final CompletionListener callback)
    {
        lock.lock();
        clearLocalItems();
        cartItems.addAll(items);
        lock.unlock();

        executor.execute(new SyncTask(this, callback, items, userId, areaCode));
    }

    public void addItem(ProductEntry item, int userId, int areaCode)
    {
        List<ProductEntry> items = new ArrayList<ProductEntry>();
        items.add(item);
        addItems(items, userId, areaCode);
    }

    /**
     * The local list stays empty until the reply to AddItemsTask has been handled.
     */
    public void addItems(List<ProductEntry> items, int userId, int areaCode)
    {
        lock.lock();
        clearLocalItems();
        lock.unlock();

        executor.execute(new AddItemsTask(this, items, userId, areaCode));
    }

    /**
     * The queued CartSyncTask carries only the city id.
     */
    public void syncCart(int cityId)
    {
        lock.lock();
        clearLocalItems();
        lock.unlock();

        synced = false;
        executor.execute(new CartSyncTask(this, cityId));
    }

    /**
     * Callers must hold lock. Clearing synced tells readers the list is stale.
     */
    private void clearLocalItems()
    {
        cartItems.clear();
        synced = false;
    }

    /**
     * productId must be a decimal integer string, or parseInt throws and no request is built. An
     * itemType of 0 is sent as 1 and any other value is sent unchanged; for example, types 0, 1
     * and 3 go out as 1, 1 and 3.
     */
    final ShoppingCart buildSyncRequest(List<ProductEntry> items, int userId, int areaCode)
    {

        ShoppingCart request = new ShoppingCart();

        List<AppShoppingItem> tempItems = new ArrayList<AppShoppingItem>();
        for (ProductEntry product : items)
        {
            AppShoppingItem item = new AppShoppingItem();
            item.setItemId(Integer.parseInt(product.id));
            item.setProductNo(product.displayName);
            item.setItemcount(product.quantity);

            if (product.shopId == 0)
            {
                item.setItemtype(1);
            }
            else
            {
                item.setItemtype(product.shopId);
            }


            tempItems.add(item);
        }

        request.setItemList(tempItems);
        request.setUserid(userId);
        request.setProvinceId(areaCode);

        return request;
    }

    /**
     * A reply that is not a ShoppingCart goes to onSyncError and still ends with synced true. A
     * null reply changes neither the list nor the count.
     */
    void handleSyncResponse(Object data)
    {

        syncFailed = false;
        ShoppingCart cart = null;
        try
        {
            cart = (ShoppingCart) data;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            onSyncError();
        }

        if (cart != null)
        {
            List<AppShoppingItem> serverItems = cart.getItemList();
            int total = 0;
            boolean valid;
            if (serverItems != null)
            {
                lock.lock();
                // Only items with status 1 or 3 are kept, and their quantities are summed. For
                // example, statuses 1, 2, 3 with quantities 2, 5, 1 give a total of 3.
                for (AppShoppingItem item : serverItems)
                {
                    switch (item.status)
                    {
                        case 1:
                        case 3:
                            valid = true;
                            break;
                        default:
                            valid = false;
                            break;
                    }

                    if (valid)
                    {
                        cartItems.add(new ProductEntry(item));
                        total += item.itemcount;
                    }
                }
                lock.unlock();
            }

            // Written even when the server item list is null, in which case the total is 0.
            AppConfig.cartCount = total;

            if (listeners.size() != 0)
            {
                for (CartCountListener listener : listeners)
                {
                    listener.updateCartCount(total);
                }
            }
			
			
            AppLog.logDebug("[SyncCartManager] cart size: " + total);
        }

        // Reached on every path, including a failed cast, so waiters stop waiting even after an
        // error.
        synced = true;
    }

    /**
     * Marks the sync as both finished and failed, then sends a fixed error text to every listener.
     */
    final void onSyncError()
    {
        synced = true;
        syncFailed = true;
        if (listeners.size() != 0)
        {
            for (CartCountListener listener : listeners)
            {
                listener.showSyncError("抱歉，同步购物车时出错，请重新尝试");
            }
        }
		
    }
}
