/*
 * Locating for the home screen. No map SDK is served, so the location is the one kept in
 * AppConfig (set by the settings / last login); the helper reports it to the activity's handler
 * as the baidu_location_callback message and is then done.
 */
package com.zaltavan.home.location;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.elvolix.common.AppConfig;
import com.yiqjk.R;
import com.zaltavan.HomeActivity;

public class LocationHelper {

    private final HomeActivity activity;
    private boolean running;

    public LocationHelper(HomeActivity activity) {
        this.activity = activity;
        start();
    }

    public void start() {
        running = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!running) {
                    return;
                }
                running = false;
                String province = AppConfig.locationProvince;
                Message msg = Message.obtain();
                msg.what = R.id.baidu_location_callback;
                msg.obj = province == null || province.length() == 0 ? null : province;
                activity.onMessageReceived(msg);
            }
        });
    }

    public boolean isRunning() {
        return running;
    }

    public void stop() {
        running = false;
    }
}
