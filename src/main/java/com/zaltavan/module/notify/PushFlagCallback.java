/*
 * Reads a device-info reply and records in preferences, under notify_push_flag, whether push is
 * enabled, as a flag string. A null reply, a status other than 1, or an empty device list changes
 * nothing, and errors are ignored.
 */
package com.zaltavan.module.notify;

import android.content.Context;

import com.app.thrift.device.model.DeviceInfo;
import com.app.thrift.device.model.MobileDeviceInfo;
import com.zaltavan.rpc.ResultCallback;
import com.elvolix.common.util.PreferenceUtils;
import com.elvolix.common.util.StringUtils;

import java.util.List;

final class PushFlagCallback implements ResultCallback {
    final Context context;

    PushFlagCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResult(Object obj) {
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        if (deviceInfo != null && deviceInfo.status == 1) {
            List devices = deviceInfo.getDevices();
            if (devices != null && devices.size() != 0) {
                // Only the first device in the list is read; any others are ignored.
                PreferenceUtils.put(this.context, "notify_push_flag", StringUtils.toFlagString(((MobileDeviceInfo) devices.get(0)).getIsEnable()));
            }
        }
    }

    @Override
    public void onError(String str) {
    }
}
