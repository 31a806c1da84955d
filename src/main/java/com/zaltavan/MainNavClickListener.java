/*
 * Click handler for the province prompt in MainActivity. It switches and saves the province,
 * closes the dialog, and opens either the cart page or MPCheckOrderAcivity. Finally it broadcasts
 * the change inside the app.
 */
package com.zaltavan;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;

class MainNavClickListener implements View.OnClickListener {
    final long addressId;
    final String provinceName;
    final int target;
    final MainActivity mainActivity;

    MainNavClickListener(MainActivity activity, String name, int which, long addr) {
        mainActivity = activity;
        provinceName = name;
        target = which;
        addressId = addr;
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        mainActivity.changeProvince(provinceName);
        mainActivity.saveProvince();

        mainActivity.dismissDialog();

        // target 0 opens the cart. Any other value opens order checkout with addressId passed as
        // the "addressId" extra.
        if (target == 0) {
            // 跳转购物车页面
            mainActivity.startActivity(IntentFactory.createIntent(mainActivity, R.string.host_cart));
        } else {
            Intent intent = new Intent(mainActivity, MPCheckOrderAcivity.class);
            intent.putExtra("addressId", addressId);
            mainActivity.startActivity(intent);
        }

        // 发送省份变更广播
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("change_province_action");
        // LocalBroadcastManager delivers this only within the app's process, to receivers
        // registered for "change_province_action".
        LocalBroadcastManager.getInstance(mainActivity.context).sendBroadcast(broadcastIntent);
    }
}
