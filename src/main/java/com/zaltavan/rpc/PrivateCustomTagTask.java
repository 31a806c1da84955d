/*
 * Fetches the tag list for the current user from the private-custom tag service. openTransport
 * builds a framed socket transport to the seller host and binds the client to it before opening.
 * invoke makes one queryTags call and reports the result through the callback. The client
 * reference is discarded afterwards, so openTransport must run before each invoke.
 */
package com.zaltavan.rpc;

import com.zaltavan.util.DebugConfig;

import com.api.service.request.UserInfoRequest;
import com.elvolix.common.AppConfig;
import com.g.b.a.privatecustom.TagResponse;
import com.g.b.privatecustom.TagQueryService;
import com.zaltavan.request.RequestFactory;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;

public class PrivateCustomTagTask extends BaseRpcTask {

    private TagQueryService.TagQueryClient privateCustomTagService;

    @Override
    public Object getClient() {
        return getPrivateCustomTagService();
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
        transport = new TFramedTransport(new TSocket(getHost(), getPort(), getTimeout()));
        try {
            getPrivateCustomTagService();
            transport.open();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object invoke(ResultCallback callback, Object request, String methodName) {
        TagResponse response = null;
        try {
            UserInfoRequest userInfoRequest = (UserInfoRequest) request;
            // The user id is read from the global AppConfig rather than the request, so the
            // request cannot target another user. Only sex and appInfo come from the
            // UserInfoRequest.
            response = privateCustomTagService.queryTags(AppConfig.userId, userInfoRequest.sex,
                    AppConfig.getProvinceId(), userInfoRequest.appInfo);
            callback.onResult(response);
        } catch (Exception e) {
            e.printStackTrace();
            // getMessage may be null, in which case onError receives null.
            callback.onError(e.getMessage());
        } finally {
            // Executed whether the query succeeded or threw; it forces a fresh client on the next
            // transport.
            privateCustomTagService = null;
        }
        return response;
    }

    public TagQueryService.TagQueryClient getPrivateCustomTagService() {
        if (privateCustomTagService == null) {
            // Lazily built over the current transport; if this runs before openTransport, the
            // client wraps a stale transport.
            privateCustomTagService = new TagQueryService.TagQueryClient((RequestFactory.createRequest(transport, "privateCustomTagServicer")));
        }
        return privateCustomTagService;
    }
}
