/*
 * Gives the app one shared entry point for reminder and push-setting requests. Each public method
 * passes its arguments to a private start method. That method builds a dedicated worker Thread,
 * hands it a reference back to this manager, and starts it. So every call returns at once, and any
 * result arrives later through the given ResultCallback. The workers read state held by the single
 * instance: the lazily built AppInfo objects, the RemindTask and PushTask clients, and the
 * package-visible locks.
 */
package com.zaltavan.module.notify;

import android.content.Context;

import com.melsalor.product.RemindSetting;
import com.ixvevik.appinfo.AppInfo;
import com.zaltavan.rpc.PushTask;
import com.zaltavan.rpc.RemindTask;
import com.zaltavan.rpc.ResultCallback;
import com.zaltavan.util.AppEnv;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class NotifyManager {
    /**
     * Created eagerly when the class loads, so getInstance returns a ready object without any null
     * check or locking.
     */
    private static NotifyManager instance = new NotifyManager();
    private RemindTask notifyService;
    private AppInfo queryInfo;
    /**
     * QueryNotifyThread holds this while it builds and sends a query request, so queries started
     * through this manager are built and sent one at a time.
     */
    ReentrantLock queryLock = new ReentrantLock();
    private PushTask taskQueue;
    private AppInfo defaultQueryInfo;
    ReentrantLock updateLock = new ReentrantLock();

    private NotifyManager() {
    }

    public static NotifyManager getInstance() {
        return instance;
    }

    /**
     * Built on the first call, with the OS fixed to Android and the version taken from AppEnv.
     * Later calls return the same object until resetQueryInfo replaces it.
     */
    public AppInfo getQueryInfo() {
        if (this.queryInfo == null) {
            this.queryInfo = new AppInfo();
            this.queryInfo.setOs("Android");
            this.queryInfo.setVersion(AppEnv.getVersion());
        }
        return this.queryInfo;
    }

    /**
     * Replaces the cached object instead of changing it. A request that already holds the old
     * AppInfo keeps the old version, while later getQueryInfo calls see the new one.
     */
    public void resetQueryInfo(String version) {
        this.queryInfo = new AppInfo();
        this.queryInfo.setOs("Android");
        this.queryInfo.setVersion(version);
    }

    /**
     * Kept separate from queryInfo so that resetQueryInfo never touches it. It keeps the version
     * AppEnv reported when it was first built.
     */
    public AppInfo getDefaultQueryInfo() {
        if (this.defaultQueryInfo == null) {
            this.defaultQueryInfo = new AppInfo();
            this.defaultQueryInfo.setOs("Android");
            this.defaultQueryInfo.setVersion(AppEnv.getVersion());
        }
        return this.defaultQueryInfo;
    }

    /**
     * Package-visible so the worker threads can reach it. Once created, the same RemindTask client
     * serves every later request.
     */
    final RemindTask getNotifyService() {
        if (this.notifyService == null) {
            this.notifyService = new RemindTask();
        }
        return this.notifyService;
    }

    final PushTask getTaskQueue() {
        if (this.taskQueue == null) {
            this.taskQueue = new PushTask();
        }
        return this.taskQueue;
    }

    /**
     * Returns as soon as the worker thread is started; the outcome is reported only through
     * resultCallback.
     */
    public void queryNotify(Context context, String key, boolean pushEnabled, ResultCallback resultCallback) {
        startQuery(context, key, pushEnabled, resultCallback);
    }

    public void saveNotify(String key, RemindSetting remindSetting, ResultCallback resultCallback) {
        startSave(key, remindSetting, resultCallback);
    }

    public void saveNotifyList(String key, List<RemindSetting> list, ResultCallback resultCallback) {
        startSaveList(key, list, resultCallback);
    }

    public void deleteNotify(String updateTime, String notifyId, ResultCallback resultCallback) {
        startDelete(updateTime, notifyId, resultCallback);
    }

    public void queryByKey(String key, ResultCallback resultCallback) {
        startQueryByKey(key, resultCallback);
    }

    public void setPushEnabled(boolean pushEnabled, ResultCallback resultCallback) {
        startSetPush(pushEnabled, resultCallback);
    }

    public void fetchDefaults(ResultCallback resultCallback) {
        startFetchDefaults(resultCallback);
    }

    public void fetchAll(ResultCallback resultCallback) {
        startFetchAll(resultCallback);
    }

    private void startQuery(Context context, String key, boolean pushEnabled, ResultCallback resultCallback) {
        new QueryNotifyThread(this, context, key, pushEnabled, resultCallback).start();
    }

    private void startSave(String key, RemindSetting remindSetting, ResultCallback resultCallback) {
        new EditNotifyThread(this, key, remindSetting, resultCallback).start();
    }

    private void startSaveList(String key, List<RemindSetting> list, ResultCallback resultCallback) {
        new BatchEditNotifyThread(this, key, list, resultCallback).start();
    }

    private void startDelete(String updateTime, String notifyId, ResultCallback resultCallback) {
        // The worker takes notifyId before updateTime, the reverse of the order in deleteNotify's
        // parameters.
        new DeleteNotifyThread(this, notifyId, updateTime, resultCallback).start();
    }

    private void startFetchDefaults(ResultCallback resultCallback) {
        new WarnNotifyThread(this, resultCallback).start();
    }

    private void startQueryByKey(String key, ResultCallback resultCallback) {
        new GetNoticeThread(this, key, resultCallback).start();
    }

    private void startSetPush(boolean pushEnabled, ResultCallback resultCallback) {
        new SetPushThread(this, pushEnabled, resultCallback).start();
    }

    private void startFetchAll(ResultCallback resultCallback) {
        new GetInfoThread(this, resultCallback).start();
    }
}
