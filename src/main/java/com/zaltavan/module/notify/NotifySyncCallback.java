/*
 * Handles the reply to a reminder query. It mirrors the returned settings into the local database
 * as NotifyItem rows and saves an upper-case digest of the sign that went with the request. It
 * acts only when the response status is 1. Any other status, and every onError call, leave both
 * the database and the preferences untouched.
 */
package com.zaltavan.module.notify;

import android.content.Context;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.melsalor.product.RemindQueryResponse;
import com.melsalor.product.RemindSetting;
import com.zaltavan.rpc.ResultCallback;
import com.elvolix.common.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public final class NotifySyncCallback implements ResultCallback {
    final DbUtils db;
    final String sign;
    final Context context;

    public NotifySyncCallback(DbUtils dbUtils, String sign, Context context) {
        this.db = dbUtils;
        this.sign = sign;
        this.context = context;
    }

    @Override
    public void onResult(Object obj) {
        // The cast expects a RemindQueryResponse: any other type throws ClassCastException, and a
        // null obj throws NullPointerException at the status check.
        RemindQueryResponse remindQueryResponse = (RemindQueryResponse) obj;
        if (remindQueryResponse.status == 1) {
            try {
                // Runs before the null check on settings, so this step and its count log happen
                // even when the response carries no settings.
                this.db.a(NotifyItem.class);
                NotifyDbDebug.logItemCount(this.db, "after clear db size");
                if (remindQueryResponse.settings != null) {
                    com.lidroid.xutils.e.d_2.c("test response size " + remindQueryResponse.settings.size());
                    List arrayList = new ArrayList();
                    // Each RemindSetting becomes one NotifyItem, and the whole list is handed to
                    // the database in a single call.
                    for (RemindSetting notifyItem : remindQueryResponse.settings) {
                        arrayList.add(new NotifyItem(notifyItem));
                    }
                    this.db.b(arrayList);
                    NotifyDbDebug.logItemCount(this.db, "after save db size");
                }
                // Reached only when the database steps throw no DbException; after a failure the
                // stored sign key keeps its previous value. QueryNotifyThread sends this stored
                // value back with the next query.
                PreferenceUtils.put(this.context, "notify_sign_key", NotifyTimeUtil.digestUpper(this.sign));
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String str) {
    }
}
