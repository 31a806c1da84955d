/*
 * Completes a multi-reminder save on the handler thread. With status 1, it saves the activity's
 * items locally and schedules alarms for each item's time. It also stores the upper-case MD5 of
 * the request URL as "notify_sign_key", then returns the items with type "edit_multiple" and
 * finishes the activity. A null response or any other status shows a failure toast and leaves the
 * activity open.
 */
package com.zaltavan;

import android.app.Activity;
import android.content.Intent;

import com.melsalor.product.RemindResponse;
import com.zaltavan.module.notify.NotifyAlarm;
import com.zaltavan.module.notify.NotifyItem;
import com.zaltavan.module.notify.NotifyTimeUtil;

import java.util.ArrayList;

class NotifySaveMultipleSuccessRunnable implements Runnable {

    final NotifySaveMultipleCallback callback;
    final Object result;

    NotifySaveMultipleSuccessRunnable(NotifySaveMultipleCallback callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        RemindResponse response = (RemindResponse) result;
        if (response != null) {
            if (response.status == 1) {
                // Errors from the local save, alarm scheduling or signing are only printed. The
                // result is still set and the activity still finishes.
                try {
                    for (NotifyItem item : callback.activity.items) {
                        item.setUpdateTime(NotifyTimeUtil.currentDateString());
                    }
                    callback.activity.db.b(callback.activity.items);
                    for (NotifyItem item : callback.activity.items) {
                        NotifyAlarm.scheduleAlarms(callback.activity, item.getTime(), true);
                    }
                    String sign = NotifyTimeUtil.digestUpper(callback.url);
                    com.elvolix.common.util.PreferenceUtils.putPreference(callback.activity, "notify_sign_key", sign);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent data = new Intent();
                // The cast requires activity.items to be an ArrayList, because the extra is put as
                // a serializable list.
                data.putExtra("data", (ArrayList<NotifyItem>) callback.activity.items);
                data.putExtra("type", "edit_multiple");
                callback.activity.setResult(Activity.RESULT_OK, data);
                callback.activity.finish();
            } else {
                callback.activity.showToast("保存失败");
            }
        } else {
            callback.activity.showToast("保存失败");
        }
        // The progress dialog is hidden on every path, including the failure toasts.
        callback.activity.hideProcessDialog();
    }
}
