/*
 * Broadcast receiver for HomeActivity. The home_vhfilter action only refreshes the adapter; any
 * other action reloads page 0.
 */
package com.zaltavan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class HomeVhFilterReceiver extends BroadcastReceiver {
    final HomeActivity activity;

    HomeVhFilterReceiver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast reaching this receiver needs an action, because equals is called on it.
        if(intent.getAction().equals("home_vhfilter")) {
            this.activity.adapter.notifyDataSetChanged();
        } else {
            this.activity.loadPage(0);
        }

    }
}
