/*
 * Handles messages for the pharmacist consult screen: code 0 shows the net_null string and
 * dismisses the loading dialog, and every other code is ignored.
 */
package com.zaltavan;

import android.os.Handler;
import android.os.Message;

import com.yiqjk.R;

class NetHandler extends Handler {
    final BaseConsultPharmacistActivity activity;

    NetHandler(BaseConsultPharmacistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.showToastRes(R.string.net_null);
                activity.dismissLoadingDialog();
                break;
            default:
                break;
        }
    }
}
