package com.zaltavan.rpc;

import com.api.common.bean.PrivateCustomInfoRequest;
import com.api.common.bean.PrivateCustomUpdateRequest;
import com.api.common.bean.SubTagCategoryRequest;
import com.api.common.bean.TagCategoryRequest;
import com.g.b.privatecustom.PrivateCustomService;
import com.zaltavan.request.RequestFactory;
import org.apache.b.d.a_2;
import org.apache.b.d.d_2;
import org.apache.b.d.f;

public class PrivateCustomerTask extends BaseRpcTask {

    private PrivateCustomService.PrivateCustomClient privateCustomerService;

    @Override
    public Object getClient() {
        return getPrivateCustomerService();
    }

    public PrivateCustomService.PrivateCustomClient getPrivateCustomerService() {
        if (privateCustomerService == null) {
            privateCustomerService = new PrivateCustomService.PrivateCustomClient((RequestFactory.createRequest(transport, "privateCustomServicer")));
        }
        return privateCustomerService;
    }

    @Override
    public void openTransport() {
        transport = new a_2(new d_2(getHost(), getPort(), getTimeout()));
        try {
            getPrivateCustomerService();
            transport.a();
        } catch (f e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object invoke(ResultCallback callback, Object request, String methodName) {
        Object response = null;

        if (PrivateCustomerAction.PERSONALINFO.toString().equals(methodName)) {
            try {
                PrivateCustomInfoRequest privateCustomerRequest = (PrivateCustomInfoRequest) request;
                response = privateCustomerService.queryPrivateCustomInfo(privateCustomerRequest.userId,
                        privateCustomerRequest.token, privateCustomerRequest.customerId);
                callback.onResult(response);
            } catch (Exception e) {
                callback.onError(e.toString());
                e.printStackTrace();
            } finally {
                privateCustomerService = null;
            }
        } else if (PrivateCustomerAction.UPDATE.toString().equals(methodName)) {
            try {
                PrivateCustomUpdateRequest privateCustomerRequest = (PrivateCustomUpdateRequest) request;
                response = privateCustomerService.updatePrivateCustomInfo(privateCustomerRequest.userId,
                        privateCustomerRequest.token, privateCustomerRequest.customerId, privateCustomerRequest.name, privateCustomerRequest.tagIds,
                        privateCustomerRequest.remark);
                callback.onResult(response);
            } catch (Exception e) {
                callback.onError(e.toString());
                e.printStackTrace();
            } finally {
                privateCustomerService = null;
            }
        } else if (PrivateCustomerAction.CATEGORYTAG.toString().equals(methodName)) {
            try {
                TagCategoryRequest privateCustomerRequest = (TagCategoryRequest) request;
                response = privateCustomerService.getAllTagCategory(privateCustomerRequest.userId, privateCustomerRequest.token);
                callback.onResult(response);
            } catch (Exception e) {
                callback.onError(e.toString());
                e.printStackTrace();
            } finally {
                privateCustomerService = null;
            }
        } else if (PrivateCustomerAction.SUBCATEGORY.toString().equals(methodName)) {
            try {
                SubTagCategoryRequest privateCustomerRequest = (SubTagCategoryRequest) request;
                response = privateCustomerService.getTagsByTagCategoryId(privateCustomerRequest.userId, privateCustomerRequest.token, privateCustomerRequest.tagCategoryId);
                callback.onResult(response);
            } catch (Exception e) {
                callback.onError(e.toString());
                e.printStackTrace();
            } finally {
                privateCustomerService = null;
            }
        }
        return response;
    }

    public static enum PrivateCustomerAction {
        PERSONALINFO, UPDATE, CATEGORYTAG, SUBCATEGORY
    }

    @Override
    public String getHost() {
        return ServiceHosts.sellerHost;
    }

    @Override
    public int getPort() {
        return 8899;
    }

    @Override
    public int getTimeout() {
        return 15000;
    }
}
