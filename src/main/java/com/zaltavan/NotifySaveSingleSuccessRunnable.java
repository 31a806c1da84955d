/*
 * Completes a single-reminder save on the handler thread. With status 1, the activity's
 * currentItem is deselected, time-stamped, saved locally and given scheduled alarms. The
 * upper-case MD5 of the request URL is then stored as "notify_sign_key", and the item is returned
 * with type "edit_single". Any other status shows a failure toast.
 */
package com.zaltavan;

import android.app.Activity;
import android.content.Intent;

import com.melsalor.product.RemindResponse;
import com.zaltavan.module.notify.NotifyAlarm;
import com.zaltavan.module.notify.NotifyTimeUtil;
import com.elvolix.common.util.PreferenceUtils;

class NotifySaveSingleSuccessRunnable implements Runnable {

    final NotifySaveSingleCallback callback;
    final Object result;

    NotifySaveSingleSuccessRunnable(NotifySaveSingleCallback callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        RemindResponse response = (RemindResponse) result;
        if (response != null && response.status == 1) {
            // Here the result and finish are inside the try, unlike the multi-item path. An
            // exception while saving, scheduling or signing therefore only prints a stack trace
            // and leaves the activity open.
            try {
                callback.activity.currentItem.setSelected(false);
                callback.activity.currentItem.setUpdateTime(NotifyTimeUtil.currentDateString());
                callback.activity.db.b(callback.activity.currentItem);
                NotifyAlarm.scheduleAlarms(callback.activity, callback.activity.currentItem.getTime(), true);
                String sign = NotifyTimeUtil.digestUpper(callback.url);
                PreferenceUtils.putPreference(callback.activity, "notify_sign_key", sign);
                Intent data = new Intent();
                data.putExtra("data", callback.activity.currentItem);
                data.putExtra("type", "edit_single");
                callback.activity.setResult(Activity.RESULT_OK, data);
                callback.activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            callback.activity.showToast("保存失败");
        }
        // Reached on success, on failure and after a caught exception, so the dialog never stays
        // up.
        callback.activity.hideProcessDialog();
    }
}
