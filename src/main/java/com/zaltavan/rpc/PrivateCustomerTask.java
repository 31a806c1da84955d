/*
 * Routes four private-custom service operations by methodName: reading a user's info, updating it,
 * reading a tag category, and listing tags under a category. openTransport connects a framed
 * socket transport to the seller host and binds the client before opening it. invoke matches
 * methodName against the PrivateCustomerAction names, casts the request to that branch's type,
 * makes one call and reports through the callback. Each matched branch clears the client
 * afterwards, so openTransport has to precede the next invoke.
 */
package com.zaltavan.rpc;

import com.zaltavan.util.DebugConfig;

import com.service.protocol.request.CategoryTagRequest;
import com.service.protocol.request.PersonalInfoRequest;
import com.service.protocol.request.SubcategoryRequest;
import com.service.protocol.request.UserInfoUpdateRequest;
import com.g.b.privatecustom.PrivateCustomService;
import com.zaltavan.request.RequestFactory;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;

public class PrivateCustomerTask extends BaseRpcTask {

    /**
     * Set by the getter, read directly by invoke, and nulled at the end of each matched branch.
     */
    private PrivateCustomService.Client privateCustomerService;

    @Override
    public Object getClient() {
        return getPrivateCustomerService();
    }

    public PrivateCustomService.Client getPrivateCustomerService() {
        if (privateCustomerService == null) {
            privateCustomerService = new PrivateCustomService.Client((RequestFactory.createRequest(transport, "privateCustomServicer")));
        }
        return privateCustomerService;
    }

    @Override
    public void openTransport() {
        transport = new TFramedTransport(new TSocket(getHost(), getPort(), getTimeout()));
        try {
            getPrivateCustomerService();
            // Binding happens before open so the client uses this transport; open errors are only
            // printed.
            transport.open();
        } catch (TTransportException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object invoke(ResultCallback callback, Object request, String methodName) {
        // Stays null when methodName matches no action or when the selected call fails.
        Object response = null;

        // Comparing from the constant side means a null methodName matches nothing instead of
        // throwing. Enum toString yields the constant name, so methodName must be exactly
        // "PERSONALINFO", "UPDATE", "CATEGORYTAG" or "SUBCATEGORY".
        if (PrivateCustomerAction.PERSONALINFO.toString().equals(methodName)) {
            try {
                PersonalInfoRequest privateCustomerRequest = (PersonalInfoRequest) request;
                response = privateCustomerService.queryPrivateCustomInfo(privateCustomerRequest.infoType,
                        privateCustomerRequest.appInfo, privateCustomerRequest.userId);
                // If onResult itself throws, the catch below also calls onError, so one callback
                // can see both.
                callback.onResult(response);
            } catch (Exception e) {
                // toString includes the exception class name, so onError gets a non-null text
                // here.
                callback.onError(e.toString());
                e.printStackTrace();
            } finally {
                privateCustomerService = null;
            }
        } else if (PrivateCustomerAction.UPDATE.toString().equals(methodName)) {
            try {
                UserInfoUpdateRequest privateCustomerRequest = (UserInfoUpdateRequest) request;
                // Sends userId, sex, tags, nickname, appInfo and birthday from one
                // UserInfoUpdateRequest; a request of another type fails the cast and reaches
                // onError.
                response = privateCustomerService.updatePrivateCustomInfo(privateCustomerRequest.userId,
                        privateCustomerRequest.sex, privateCustomerRequest.tags, privateCustomerRequest.nickname, privateCustomerRequest.appInfo,
                        privateCustomerRequest.birthday);
                callback.onResult(response);
            } catch (Exception e) {
                callback.onError(e.toString());
                e.printStackTrace();
            } finally {
                privateCustomerService = null;
            }
        } else if (PrivateCustomerAction.CATEGORYTAG.toString().equals(methodName)) {
            try {
                CategoryTagRequest privateCustomerRequest = (CategoryTagRequest) request;
                response = privateCustomerService.getAllTagCategory(privateCustomerRequest.appInfo, privateCustomerRequest.categoryId);
                callback.onResult(response);
            } catch (Exception e) {
                callback.onError(e.toString());
                e.printStackTrace();
            } finally {
                privateCustomerService = null;
            }
        } else if (PrivateCustomerAction.SUBCATEGORY.toString().equals(methodName)) {
            try {
                SubcategoryRequest privateCustomerRequest = (SubcategoryRequest) request;
                // Takes level, appInfo and categoryId from a SubcategoryRequest; the service
                // result is passed on unchanged.
                response = privateCustomerService.getTagsByTagCategoryId(privateCustomerRequest.level, privateCustomerRequest.appInfo, privateCustomerRequest.categoryId);
                callback.onResult(response);
            } catch (Exception e) {
                callback.onError(e.toString());
                e.printStackTrace();
            } finally {
                privateCustomerService = null;
            }
        }
        // With no matching action, no call is made, the callback never fires and the client field
        // is left as it was.
        return response;
    }

    /**
     * Its constant names are the only strings invoke accepts as methodName, so renaming a constant
     * changes what callers must pass.
     */
    public static enum PrivateCustomerAction {
        PERSONALINFO, UPDATE, CATEGORYTAG, SUBCATEGORY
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
        // 15000 ms, half the 30000 ms timeout used by most tasks in this package.
        return 15000;
    }
}
