package com.zaltavan.rpc;

import com.zaltavan.util.DebugConfig;

import com.api.service.request.ProductRequest;
import com.elvolix.common.AppConfig;
import com.g.b.a.privatecustom.GoodsResponse;
import com.g.b.privatecustom.GoodsQuery;
import com.zaltavan.request.RequestFactory;
import org.apache.b.d.a_2;
import org.apache.b.d.d_2;
import org.apache.b.d.f;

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
        return 30000;
    }

    @Override
    public void openTransport() {
        transport = new a_2(new d_2(getHost(), getPort(), getTimeout()));
        try {
            getPrivateCustomGoodsService();
            transport.a();
        } catch (f e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object invoke(ResultCallback callback, Object request, String methodName) {
        GoodsResponse response = null;
        try {
            ProductRequest productRequest = (ProductRequest) request;
            response = privateCustomGoodsService.queryGoodsByTagId(productRequest.tagId, productRequest.sex,
                    AppConfig.getProvinceId(), productRequest.sort, productRequest.start, productRequest.count, productRequest.appInfo);
            callback.onResult(response);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e.getMessage());
        } finally {
            privateCustomGoodsService = null;
        }
        return response;
    }

    public GoodsQuery.Client getPrivateCustomGoodsService() {
        if (privateCustomGoodsService == null) {
            privateCustomGoodsService = new GoodsQuery.Client((RequestFactory.createRequest(transport, "privateCustomGoodsServicer")));
        }
        return privateCustomGoodsService;
    }
}
