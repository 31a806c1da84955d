/*
 * Sends user-order requests, and only order deletion is offered here. One shared instance, built
 * in the static initializer, lazily creates an OrderSite config and a UserOrderTask. Each request
 * runs on its own OrderRequestThread, which holds orderLock while the UserOrderTask executes it,
 * so order requests go out one at a time.
 */
package com.zaltavan.network;

import com.pridatec.order.OrderDeleteRequest;
import com.order.site.OrderSite;
import com.zaltavan.rpc.ResultCallback;
import com.zaltavan.rpc.UserOrderTask;
import com.zaltavan.util.AppConfig;

import java.util.concurrent.locks.ReentrantLock;

public class OrderManager {
    /**
     * Package-private so OrderRequestThread can take it around each execute call.
     */
    ReentrantLock orderLock = new ReentrantLock();

    private static OrderManager instance;

    private OrderSite payConfig;

    private UserOrderTask orderApi;

    static {
        instance = new OrderManager();
    }

    public static OrderManager getInstance() {
        return instance;
    }

    public OrderSite getPayConfig() {
        if (payConfig == null) {
            // Built once on first use with the same fixed values PayManager uses; later calls
            // return that object, so AppConfig.getVersion is read only the first time.
            payConfig = new OrderSite(102, 7, "android", AppConfig.getVersion());
        }
        return payConfig;
    }

    final UserOrderTask getOrderApi() {
        if (orderApi == null) {
            orderApi = new UserOrderTask();
        }
        return orderApi;
    }

    public void deleteUserOrder(ResultCallback callback, String orderId) {

        OrderDeleteRequest deleteRequest = new OrderDeleteRequest();
        deleteRequest.userId = com.elvolix.common.AppConfig.userId;
        deleteRequest.orderId = orderId;
        deleteRequest.site = getPayConfig();
        // The user id comes from the shared AppConfig at call time, while the order id and
        // callback come from the caller.
        sendRequest(callback, deleteRequest, UserOrderTask.UserOrderAction.DELETEUSERORDERBYORDERID.toString());
    }

    private void sendRequest(ResultCallback callback, Object request, String method) {
        new OrderRequestThread(this, callback, request, method).start();
    }


    private ReentrantLock deleteLock = new ReentrantLock();
}
