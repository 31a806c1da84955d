/*
 * Click handler that dials phoneNumber directly with ACTION_CALL and then closes MainActivity's
 * dialog.
 */
package com.zaltavan;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class MainCallPhoneClickListener implements View.OnClickListener {

    final MainActivity mainActivity;
    final String phoneNumber;

    MainCallPhoneClickListener(MainActivity activity, String number) {
        mainActivity = activity;
        phoneNumber = number;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // 启动拨号
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        // ACTION_CALL places the call without a dialer confirmation and needs the CALL_PHONE
        // permission; for example, "12345" becomes the URI tel:12345.
        mainActivity.startActivity(callIntent);
        mainActivity.dismissDialog();
    }
}
