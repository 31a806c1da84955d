/*
 * Deletes a user order by order id through the user order service. openTransport connects a framed
 * socket transport to the coupon web host and binds the client before opening. invoke accepts one
 * action, DELETEUSERORDERBYORDERID, casts the request to OrderDeleteRequest, calls the service and
 * passes the ResultBean to the callback. A matched call clears the client afterwards, so
 * openTransport must run again before the next invoke.
 */
package com.zaltavan.rpc;

import com.zaltavan.util.DebugConfig;

import com.pridatec.order.OrderDeleteRequest;
import com.pridatec.order.ResultBean;
import com.api.common.remote.service.UserOrderService;
import com.zaltavan.request.RequestFactory;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;

public class UserOrderTask extends BaseRpcTask {

    /**
     * Null until the getter runs, and reset to null after each matched invoke.
     */
    private UserOrderService.UserOrderServiceClient userOrderService;

    @Override
    public Object getClient() {
        return getUserOrderService();
    }

    public UserOrderService.UserOrderServiceClient getUserOrderService() {
        if (userOrderService == null) {
            // Built over the current transport with the service name string.
            userOrderService = new UserOrderService.UserOrderServiceClient(RequestFactory.createRequest(transport, "userOrderService"));
        }
        return userOrderService;
    }

    @Override
    public void openTransport() {
        transport = new TFramedTransport(new TSocket(getHost(), getPort(), getTimeout()));
        try {
            getUserOrderService();
            // The client is attached before open so it uses this transport; open failures are
            // printed only.
            transport.open();
        } catch (TTransportException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object invoke(ResultCallback callback, Object request, String methodName) {
        // Returned as null when methodName does not match or the delete fails.
        ResultBean response = null;
        // Only the exact name "DELETEUSERORDERBYORDERID" selects the call; a null methodName
        // matches nothing.
        if (UserOrderAction.DELETEUSERORDERBYORDERID.toString().equals(methodName)) {
            try {
                OrderDeleteRequest orderDeleteRequest = (OrderDeleteRequest) request;
                // A request of any other type fails the cast and is reported through onError.
                response = userOrderService.deleteUserOrderByOrderId(orderDeleteRequest);
                callback.onResult(response);
            } catch (Exception e) {
                // If onResult throws, this catch also runs, so the callback can get both a result
                // and an error.
                callback.onError(e.toString());
                e.printStackTrace();
            } finally {
                userOrderService = null;
            }
        }
        // For an unknown methodName no call is made, no callback fires and the client is kept.
        return response;
    }

    /**
     * Its single constant name is the only methodName invoke acts on.
     */
    public static enum UserOrderAction {
        DELETEUSERORDERBYORDERID
    }

    @Override
    public String getHost() {
        return ServiceHosts.couponWebHost;
    }

    @Override
    public int getPort() {
        return DebugConfig.getServicePort();
    }

    @Override
    public int getTimeout() {
        // 15000 ms, the shorter of the two timeouts used in this package.
        return 15000;
    }
}
