/*
 * Background task that uploads the user's stored gender setting. While holding the requester's
 * user-info lock, it builds a UserInfoRequest from the shared client info, client id and user
 * name. It reads the saved preference value, maps it with ViewHelper.genderCode, then hands the
 * request and callback to the user-info API task.
 */
package com.zaltavan.network;

import android.content.Context;

import com.api.service.request.UserInfoRequest;
import com.zaltavan.rpc.ResultCallback;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.AppConfig;

class CustomSexUploader implements java.lang.Runnable {

    final Context context;
    final ResultCallback callback;
    final NetworkRequester requester;

    CustomSexUploader(NetworkRequester requester, Context context, ResultCallback callback) {

        this.requester =requester;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The lock makes concurrent uploads run one at a time, since each upload goes through the
        // same API object held by the requester.
        requester.userInfoLock.lock();
        UserInfoRequest request = new UserInfoRequest();
        request.appInfo = requester.getApiClient();
        request.clientId = AppConfig.getClientId();
        request.userName = AppConfig.getUserName();
        request.sex = ViewHelper.genderCode(ViewHelper.getPrefInt(context, "private_custom_sex_sp_name", "private_custom_sex"));
        requester.getUserInfoApi().execute(callback, request, null);
        requester.userInfoLock.unlock();
    }
}
