package com.zaltavan.rpc;

import com.api.common.bean.CallbackPhoneRequest;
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
        return 7911;
    }

    @Override
    public int getTimeout() {
        return 30000;
    }

    @Override
    public Object invoke(ResultCallback callback, Object request, String methodName) {
        String response = null;
        try {
            CallbackPhoneRequest reportRequest = (CallbackPhoneRequest) request;
            response = reportService.userCallbackPhone(reportRequest.userId, reportRequest.token, reportRequest.phone, reportRequest.productId, reportRequest.remark);
            callback.onResult(response);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e.getMessage());
        } finally {
            reportService = null;
        }
        return response;
    }

    public UserCallbackPhone.UserCallbackPhoneClient getReportService() {
        if (reportService == null) {
            reportService = new UserCallbackPhone.UserCallbackPhoneClient((RequestFactory.createRequest(transport)));
        }
        return reportService;
    }
}
