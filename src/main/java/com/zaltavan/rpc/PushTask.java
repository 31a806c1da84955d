/*
 * Wraps two device calls on the mobile push service: saving a push-reminder setting and looking up
 * a device's info. openTransport connects a framed socket transport to the order-status host and
 * binds the client before opening. invoke picks the call by comparing methodName with the
 * PushAction names, sends the DeviceRequest and reports through the callback. A matched call drops
 * the client afterwards, so openTransport must run again before the next invoke.
 */
package com.zaltavan.rpc;

import com.zaltavan.util.DebugConfig;

import com.app.thrift.device.model.DeviceRequest;
import com.app.rpc.thrift.service.device.DeviceRpc;
import com.zaltavan.request.RequestFactory;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;

public class PushTask extends BaseRpcTask {

    /**
     * Shared by both actions; it is null after each matched invoke until the getter runs again.
     */
    private DeviceRpc.Client pushService;

    @Override
    public Object getClient() {
        return getPushService();
    }

    @Override
    public void openTransport() {
        transport = new TFramedTransport(new TSocket(getHost(), getPort(), getTimeout()));
        try {
            // The client has to exist before open so that it wraps this transport. Connection
            // failures are printed, not thrown.
            getPushService();
            transport.open();
        } catch (TTransportException e) {
            e.printStackTrace();
        }
    }

    public DeviceRpc.Client getPushService() {
        if (pushService == null) {
            // Built over the current transport with the service name string.
            pushService = new DeviceRpc.Client((RequestFactory.createRequest(transport, "mobilePushService")));
        }
        return pushService;
    }

    @Override
    public Object invoke(ResultCallback callback, Object request, String methodName) {
        // Null when methodName matches neither action or the call fails.
        Object response = null;

        // A null methodName falls through every test; a match requires the exact constant name,
        // such as "SET_PUSH".
        if (PushAction.SET_PUSH.toString().equals(methodName)) {
            try {
                // Both branches expect a DeviceRequest; any other type throws in the cast and is
                // reported through onError.
                DeviceRequest commonRequest = (DeviceRequest) request;
                response = pushService.settingRemindPush(commonRequest);
                callback.onResult(response);
            } catch (Exception e) {
                // The exception's toString, class name included, becomes the error text.
                callback.onError(e.toString());
                e.printStackTrace();
            } finally {
                pushService = null;
            }
        } else if (PushAction.GET_INFO.toString().equals(methodName)) {
            try {
                DeviceRequest commonRequest = (DeviceRequest) request;
                // Uses the same client and request type as SET_PUSH but calls the device-info
                // lookup.
                response = pushService.getMoblieDeviceInfoByDevcieNo(commonRequest);
                callback.onResult(response);
            } catch (Exception e) {
                callback.onError(e.toString());
                e.printStackTrace();
            } finally {
                pushService = null;
            }
        }
        // If methodName is unknown, null is returned, no callback fires and the client is kept.
        return response;
    }

    /**
     * Each constant name selects one branch in invoke.
     */
    public static enum PushAction {
        SET_PUSH, GET_INFO
    }

    @Override
    public String getHost() {
        return ServiceHosts.orderStatusHost;
    }

    @Override
    public int getPort() {
        return DebugConfig.getServicePort();
    }

    @Override
    public int getTimeout() {
        // Socket timeout of 30000 ms, passed to TSocket in openTransport.
        return 30000;
    }
}
