/*
 * Builds and sends one reminder query off the calling thread, while holding the manager's
 * queryLock. The request carries the user id, the manager's query AppInfo, the stored sign key
 * when one exists, the caller's key as the update time, the push flag and the device token. The
 * reply goes directly to the caller's callback, which is often a NotifySyncCallback that stores
 * the result.
 */
package com.zaltavan.module.notify;

import android.content.Context;

import com.melsalor.product.RemindRequest;
import com.zaltavan.rpc.RemindTask;
import com.zaltavan.rpc.ResultCallback;
import com.zaltavan.util.ConfigManager;
import com.elvolix.common.AppConfig;
import com.elvolix.common.util.PreferenceUtils;
import com.elvolix.common.util.StringUtils;

class QueryNotifyThread extends Thread {
    final NotifyManager manager;
    final Context context;
    final String key;
    final boolean pushEnabled;
    final ResultCallback callback;

    QueryNotifyThread(NotifyManager notifyManager, Context context, String key, boolean pushEnabled, ResultCallback resultCallback) {
        this.manager = notifyManager;
        this.context = context;
        this.key = key;
        this.pushEnabled = pushEnabled;
        this.callback = resultCallback;
    }

    @Override
    public void run() {
        this.manager.queryLock.lock();
        RemindRequest remindRequest = new RemindRequest();
        // Appending an empty string turns the user id into text for the request.
        remindRequest.setUserId(AppConfig.userId + "");
        remindRequest.setAppInfo(this.manager.getQueryInfo());
        // This is the key NotifySyncCallback saves after a successful sync. When it is empty, the
        // field is left unset instead of being sent blank.
        String str = (String) PreferenceUtils.get(this.context, "notify_sign_key", "");
        if (!StringUtils.isEmpty(str)) {
            remindRequest.setSignKey(str);
        }
        remindRequest.setUpdateTime(this.key);
        // The value sent here is the pushEnabled argument converted to a string.
        remindRequest.setIsLogin(StringUtils.booleanToString(this.pushEnabled));
        remindRequest.setDeviceToken(ConfigManager.getInstance().getDeviceToken());
        this.manager.getNotifyService().execute(this.callback, remindRequest, RemindTask.RemindAction.QUERY.toString());
        this.manager.queryLock.unlock();
    }
}
