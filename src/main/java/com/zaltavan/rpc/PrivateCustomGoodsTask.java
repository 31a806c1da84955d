/*
 * Queries goods for one tag from the private-custom goods service over Thrift. openTransport
 * creates a framed socket transport to the seller host, binds the lazily built client to it and
 * then opens it. invoke sends a single query and passes the response to the callback. The finally
 * block drops the client after every invoke, so openTransport must run again before the next call.
 */
package com.zaltavan.rpc;

import com.zaltavan.util.DebugConfig;

import com.api.service.request.ProductRequest;
import com.elvolix.common.AppConfig;
import com.g.b.a.privatecustom.GoodsResponse;
import com.g.b.privatecustom.GoodsQuery;
import com.zaltavan.request.RequestFactory;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;

public class PrivateCustomGoodsTask extends BaseRpcTask {

    private GoodsQuery.Client privateCustomGoodsService;

    @Override
    public Object getClient() {
        return getPrivateCustomGoodsService();
    }

    @Override
    public String getHost() {
        return ServiceHosts.sellerHost;
    }

    @Override
    public int getPort() {
        return DebugConfig.getServicePort();
    }

    @Override
    public int getTimeout() {
        // Timeout in milliseconds, handed to TSocket in openTransport; 30000 means 30 seconds.
        return 30000;
    }

    @Override
    public void openTransport() {
        transport = new TFramedTransport(new TSocket(getHost(), getPort(), getTimeout()));
        try {
            // The client is created first so it wraps the new transport. An open failure is
            // printed and swallowed here.
            getPrivateCustomGoodsService();
            transport.open();
        } catch (TTransportException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object invoke(ResultCallback callback, Object request, String methodName) {
        // Returned as null when the cast or the call fails.
        GoodsResponse response = null;
        try {
            ProductRequest productRequest = (ProductRequest) request;
            // Province comes from the global AppConfig, not from the request; every other argument
            // is read from the ProductRequest.
            response = privateCustomGoodsService.queryGoodsByTagId(productRequest.tagId, productRequest.sex,
                    AppConfig.getProvinceId(), productRequest.sort, productRequest.start, productRequest.count, productRequest.appInfo);
            callback.onResult(response);
        } catch (Exception e) {
            e.printStackTrace();
            // getMessage can be null, so onError may receive null.
            callback.onError(e.getMessage());
        } finally {
            // Runs on success and on failure; the next invoke needs a client rebuilt by
            // openTransport or getClient.
            privateCustomGoodsService = null;
        }
        return response;
    }

    public GoodsQuery.Client getPrivateCustomGoodsService() {
        if (privateCustomGoodsService == null) {
            // The client is built over the current transport together with a service name string.
            privateCustomGoodsService = new GoodsQuery.Client((RequestFactory.createRequest(transport, "privateCustomGoodsServicer")));
        }
        return privateCustomGoodsService;
    }
}
