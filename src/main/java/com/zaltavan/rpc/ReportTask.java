/*
 * Submits a Contact to the user callback-phone service and returns the service's String reply. It
 * defines no openTransport of its own. Its client is built with createWrapper over the transport,
 * where the sibling tasks use createRequest with a service name. invoke makes the single call,
 * reports through the callback and clears the client.
 */
package com.zaltavan.rpc;

import com.zaltavan.util.DebugConfig;

import com.sdk.api.bean.Contact;
import com.g.a.a.a.callbackphone.UserCallbackPhone;
import com.zaltavan.request.RequestFactory;

public class ReportTask extends BaseRpcTask {

    private UserCallbackPhone.UserCallbackPhoneClient reportService;

    @Override
    public Object getClient() {
        return getReportService();
    }

    @Override
    public String getHost() {
        return ServiceHosts.productHost;
    }

    @Override
    public int getPort() {
        return DebugConfig.getServicePort();
    }

    @Override
    public int getTimeout() {
        return 30000;
    }

    /** 提交留电话请求(同execute). */
    public Object report(ResultCallback callback, Object request, String methodName) {
        // Passes its arguments straight to the inherited execute and returns that result.
        return execute(callback, request, methodName);
    }

    @Override
    public Object invoke(ResultCallback callback, Object request, String methodName) {
        // Null when the cast or the call fails.
        String response = null;
        try {
            Contact reportRequest = (Contact) request;
            // methodName is ignored; every request must be a Contact.
            response = reportService.userCallbackPhone(reportRequest);
            callback.onResult(response);
        } catch (Exception e) {
            e.printStackTrace();
            // getMessage may be null, so onError can receive null.
            callback.onError(e.getMessage());
        } finally {
            // Cleared on success and failure alike; the next call needs the getter to build a new
            // client.
            reportService = null;
        }
        return response;
    }

    public UserCallbackPhone.UserCallbackPhoneClient getReportService() {
        if (reportService == null) {
            // Wraps the current transport through createWrapper, with no service name.
            reportService = new UserCallbackPhone.UserCallbackPhoneClient((RequestFactory.createWrapper(transport)));
        }
        return reportService;
    }
}
