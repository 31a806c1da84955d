/*
 * Performs one call, a pay-mode change on the order service, as an RPC task. openTransport builds
 * a framed socket transport, binds a client to it and opens it. invoke then casts the request,
 * makes the call and reports through the callback. Every invoke clears the client field, so
 * openTransport or getClient has to run again before the next call; that rebinds the client to the
 * current transport.
 */
package com.zaltavan.rpc;

import com.zaltavan.util.DebugConfig;

import com.g.paymode.ModifyPayModeRequest;
import com.app.rpc.service.order.OrderService;
import com.zaltavan.request.RequestFactory;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;

public class OrderServiceTask extends BaseRpcTask {

    /**
     * Null until the getter first runs, and null again after each invoke; a client is tied to the
     * transport that was current when it was built.
     */
    private OrderService.OrderServiceClient orderService;

    @Override
    public Object getClient() {
        return getOrderService();
    }

    public OrderService.OrderServiceClient getOrderService() {
        if (orderService == null) {
            // Built over whatever transport is current at this moment, so calling the getter
            // before openTransport binds the client to an earlier transport.
            orderService = new OrderService.OrderServiceClient((RequestFactory.createRequest(transport, "orderService")));
        }
        return orderService;
    }

    @Override
    public void openTransport() {
        transport = new TFramedTransport(new TSocket(getHost(), getPort(), getTimeout()));
        try {
            // The client is bound before open so that it wraps this freshly built transport. A
            // failed open is only printed, so openTransport returns normally.
            getOrderService();
            transport.open();
        } catch (TTransportException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object invoke(ResultCallback callback, Object request, String methodName) {
        // Stays 0 when the call fails, so only the callback shows whether 0 is a real result.
        int response = 0;
        try {
            ModifyPayModeRequest payModeRequest = (ModifyPayModeRequest) request;
            // methodName is ignored: every request goes to modifyPayMode and must be a
            // ModifyPayModeRequest, or the cast throws and the error goes to onError.
            response = orderService.modifyPayMode(payModeRequest);
            callback.onResult(response);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e.getMessage());
        } finally {
            // Clearing the client forces the next call to rebuild it through the getter on a new
            // transport.
            orderService = null;
        }
        return response;
    }

    @Override
    public String getHost() {
        return ServiceHosts.inventoryHost;
    }

    @Override
    public int getPort() {
        return DebugConfig.getServicePort();
    }

    @Override
    public int getTimeout() {
        return 30000;
    }
}
