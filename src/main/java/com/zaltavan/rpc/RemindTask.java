/*
 * Exposes seven reminder operations of the remind service as one RPC task: querying, editing,
 * batch-editing, deleting and setting a user's reminders, reading a product's warm prompt, and
 * listing received product info. openTransport connects a framed socket transport to the stock
 * host and binds the client before opening. invoke picks the operation by comparing methodName
 * with the RemindAction names, casts the request, calls the service and reports through the
 * callback. The client is dropped after each matched call, so openTransport must run before the
 * next invoke.
 */
package com.zaltavan.rpc;

import com.zaltavan.util.DebugConfig;

import com.melsalor.product.ReceiveProductInfoRequest;
import com.melsalor.product.RemindBatchEditRequest;
import com.melsalor.product.RemindEditRequest;
import com.melsalor.product.RemindRequest;
import com.app.remind.api.client.RemindService;
import com.zaltavan.request.RequestFactory;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;

public class RemindTask extends BaseRpcTask {

    /**
     * One client serves all seven actions; each matched branch sets it back to null.
     */
    private RemindService.RemindServiceClient remindService;

    @Override
    public Object getClient() {
        return getRemindService();
    }

    public RemindService.RemindServiceClient getRemindService() {
        if (remindService == null) {
            // Created over whatever transport is current, together with the service name string.
            remindService = new RemindService.RemindServiceClient((RequestFactory.createRequest(transport, "remindService")));
        }
        return remindService;
    }

    @Override
    public void openTransport() {
        transport = new TFramedTransport(new TSocket(getHost(), getPort(), getTimeout()));
        try {
            // Bound before open so it uses this transport; an open failure is printed and the
            // method returns normally.
            getRemindService();
            transport.open();
        } catch (TTransportException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object invoke(ResultCallback callback, Object request, String methodName) {
        // Remains null when no action matches or the selected call fails.
        Object response = null;

        // Matching is exact and case-sensitive on the enum name, so "QUERY" selects this branch
        // and "query" selects none. A null methodName matches nothing without throwing.
        if (RemindAction.QUERY.toString().equals(methodName)) {
            try {
                // QUERY, DELETE, WARN and SET all expect a RemindRequest; sending one of these
                // actions with another type makes the cast throw, which goes to onError.
                RemindRequest remindRequest = (RemindRequest) request;
                response = remindService.queryRemindSettingByUserId(remindRequest);
                // If onResult throws, the same catch calls onError as well.
                callback.onResult(response);
            } catch (Exception e) {
                // toString gives the exception class and its message, so the error text is not
                // null.
                callback.onError(e.toString());
                e.printStackTrace();
            } finally {
                remindService = null;
            }
        } else if (RemindAction.EDIT.toString().equals(methodName)) {
            try {
                // EDIT needs a RemindEditRequest rather than the plain RemindRequest.
                RemindEditRequest remindRequest = (RemindEditRequest) request;
                response = remindService.editRemindSetting(remindRequest);
                callback.onResult(response);
            } catch (Exception e) {
                callback.onError(e.toString());
                e.printStackTrace();
            } finally {
                remindService = null;
            }
        } else if (RemindAction.BATCH_EDIT.toString().equals(methodName)) {
            try {
                // BATCH_EDIT takes its own RemindBatchEditRequest type, separate from the
                // single-edit request.
                RemindBatchEditRequest remindRequest = (RemindBatchEditRequest) request;
                response = remindService.batchEditRemindSettings(remindRequest);
                callback.onResult(response);
            } catch (Exception e) {
                callback.onError(e.toString());
                e.printStackTrace();
            } finally {
                remindService = null;
            }
        } else if (RemindAction.DELETE.toString().equals(methodName)) {
            try {
                RemindRequest remindRequest = (RemindRequest) request;
                response = remindService.deleteRemindSetting(remindRequest);
                callback.onResult(response);
            } catch (Exception e) {
                callback.onError(e.toString());
                e.printStackTrace();
            } finally {
                remindService = null;
            }
        } else if (RemindAction.WARN.toString().equals(methodName)) {
            try {
                RemindRequest remindRequest = (RemindRequest) request;
                // WARN calls the product warm-prompt method with an ordinary RemindRequest.
                response = remindService.getProductWarmPrompt(remindRequest);
                callback.onResult(response);
            } catch (Exception e) {
                callback.onError(e.toString());
                e.printStackTrace();
            } finally {
                remindService = null;
            }
        } else if (RemindAction.SET.toString().equals(methodName)) {
            try {
                RemindRequest remindRequest = (RemindRequest) request;
                response = remindService.settingUserRemind(remindRequest);
                callback.onResult(response);
            } catch (Exception e) {
                callback.onError(e.toString());
                e.printStackTrace();
            } finally {
                remindService = null;
            }
        } else if (RemindAction.GET_NOTICE.toString().equals(methodName)) {
            try {
                // GET_NOTICE is the only action that takes a ReceiveProductInfoRequest.
                ReceiveProductInfoRequest remindRequest = (ReceiveProductInfoRequest) request;
                response = remindService.getReceiveProductInfos(remindRequest);
                callback.onResult(response);
            } catch (Exception e) {
                callback.onError(e.toString());
                e.printStackTrace();
            } finally {
                // As in every branch, the client is cleared even on failure.
                remindService = null;
            }
        }
        // An unknown methodName returns null without calling the callback or clearing the client.
        return response;
    }

    /**
     * These names are the only methodName values invoke acts on.
     */
    public static enum RemindAction {
        QUERY, EDIT, BATCH_EDIT, DELETE, WARN, SET, GET_NOTICE
    }

    @Override
    public String getHost() {
        return ServiceHosts.stockHost;
    }

    @Override
    public int getPort() {
        return DebugConfig.getServicePort();
    }

    @Override
    public int getTimeout() {
        // 30000 ms, used as the TSocket timeout when the transport is built.
        return 30000;
    }
}
