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
    private static NotifyManager instance = new NotifyManager();
    private RemindTask notifyService;
    private AppInfo queryInfo;
    ReentrantLock queryLock = new ReentrantLock();
    private PushTask taskQueue;
    private AppInfo defaultQueryInfo;
    ReentrantLock updateLock = new ReentrantLock();

    private NotifyManager() {
    }

    public static NotifyManager getInstance() {
        return instance;
    }

    public AppInfo getQueryInfo() {
        if (this.queryInfo == null) {
            this.queryInfo = new AppInfo();
            this.queryInfo.setOs("Android");
            this.queryInfo.setVersion(AppEnv.getVersion());
        }
        return this.queryInfo;
    }

    public void resetQueryInfo(String str) {
        this.queryInfo = new AppInfo();
        this.queryInfo.setOs("Android");
        this.queryInfo.setVersion(str);
    }

    public AppInfo getDefaultQueryInfo() {
        if (this.defaultQueryInfo == null) {
            this.defaultQueryInfo = new AppInfo();
            this.defaultQueryInfo.setOs("Android");
            this.defaultQueryInfo.setVersion(AppEnv.getVersion());
        }
        return this.defaultQueryInfo;
    }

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

    public void queryNotify(Context context, String str, boolean z, ResultCallback resultCallback) {
        startQuery(context, str, z, resultCallback);
    }

    public void saveNotify(String str, RemindSetting remindSetting, ResultCallback resultCallback) {
        startSave(str, remindSetting, resultCallback);
    }

    public void saveNotifyList(String str, List<RemindSetting> list, ResultCallback resultCallback) {
        startSaveList(str, list, resultCallback);
    }

    public void updateFlag(String str, String str2, ResultCallback resultCallback) {
        startUpdateFlag(str, str2, resultCallback);
    }

    public void queryByKey(String str, ResultCallback resultCallback) {
        startQueryByKey(str, resultCallback);
    }

    public void queryByState(boolean z, ResultCallback resultCallback) {
        startQueryByState(z, resultCallback);
    }

    public void fetchDefaults(ResultCallback resultCallback) {
        startFetchDefaults(resultCallback);
    }

    public void fetchAll(ResultCallback resultCallback) {
        startFetchAll(resultCallback);
    }

    private void startQuery(Context context, String str, boolean z, ResultCallback resultCallback) {
        new QueryNotifyThread(this, context, str, z, resultCallback).start();
    }

    private void startSave(String str, RemindSetting remindSetting, ResultCallback resultCallback) {
        new EditNotifyThread(this, str, remindSetting, resultCallback).start();
    }

    private void startSaveList(String str, List<RemindSetting> list, ResultCallback resultCallback) {
        new BatchEditNotifyThread(this, str, list, resultCallback).start();
    }

    private void startUpdateFlag(String str, String str2, ResultCallback resultCallback) {
        new DeleteNotifyThread(this, str2, str, resultCallback).start();
    }

    private void startFetchDefaults(ResultCallback resultCallback) {
        new WarnNotifyThread(this, resultCallback).start();
    }

    private void startQueryByKey(String str, ResultCallback resultCallback) {
        new GetNoticeThread(this, str, resultCallback).start();
    }

    private void startQueryByState(boolean z, ResultCallback resultCallback) {
        new SetPushThread(this, z, resultCallback).start();
    }

    private void startFetchAll(ResultCallback resultCallback) {
        new GetInfoThread(this, resultCallback).start();
    }
}
