package com.zaltavan.rpc;

import com.zaltavan.util.DebugConfig;

import com.g.paymode.ModifyPayModeRequest;
import com.app.rpc.service.order.OrderService;
import com.zaltavan.request.RequestFactory;
import org.apache.b.d.a_2;
import org.apache.b.d.d_2;
import org.apache.b.d.f;

public class OrderServiceTask extends BaseRpcTask {

    private OrderService.OrderServiceClient orderService;

    @Override
    public Object getClient() {
        return getOrderService();
    }

    public OrderService.OrderServiceClient getOrderService() {
        if (orderService == null) {
            orderService = new OrderService.OrderServiceClient((RequestFactory.createRequest(transport, "orderService")));
        }
        return orderService;
    }

    @Override
    public void openTransport() {
        transport = new a_2(new d_2(getHost(), getPort(), getTimeout()));
        try {
            getOrderService();
            transport.a();
        } catch (f e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object invoke(ResultCallback callback, Object request, String methodName) {
        int response = 0;
        try {
            ModifyPayModeRequest payModeRequest = (ModifyPayModeRequest) request;
            response = orderService.modifyPayMode(payModeRequest);
            callback.onResult(response);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e.getMessage());
        } finally {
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
