/*
 * Locating for the home screen. No map SDK is served, so the helper asks the platform: the newest
 * last known location of the device's providers, and the Geocoder's address for it (province and
 * city). It fills AppConfig's location fields and reports the province to the activity's handler
 * as the baidu_location_callback message (null when the device has no location or no address),
 * and is then done.
 */
package com.zaltavan.home.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.elvolix.common.AppConfig;
import com.yiqjk.R;
import com.zaltavan.HomeActivity;

import java.util.List;
import java.util.Locale;

public class LocationHelper {

    private final HomeActivity activity;
    private boolean running;

    public LocationHelper(HomeActivity activity) {
        this.activity = activity;
        start();
    }

    public void start() {
        running = true;
        final Handler handler = new Handler(Looper.getMainLooper());
        // the Geocoder may ask the network: looked up off the main thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String province = locate();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!running) {
                            return;
                        }
                        running = false;
                        Message msg = Message.obtain();
                        msg.what = R.id.baidu_location_callback;
                        msg.obj = province;
                        activity.onMessageReceived(msg);
                    }
                });
            }
        }).start();
    }

    /** Fills AppConfig's location from the device; returns the province, or null when it has none. */
    private String locate() {
        try {
            LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            Location location = null;
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
            if (location == null || !Geocoder.isPresent()) {
                return null;
            }
            List<Address> addresses = new Geocoder(activity, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty() || addresses.get(0).getAdminArea() == null
                    || addresses.get(0).getLocality() == null) {
                return null;
            }
            Address address = addresses.get(0);
            AppConfig.locationProvince = address.getAdminArea();
            AppConfig.locationCity = address.getLocality();
            AppConfig.latitude = location.getLatitude();
            AppConfig.longitude = location.getLongitude();
            return AppConfig.locationProvince;
        } catch (Exception e) {
            // no permission or no geocoder answer: not located
            e.printStackTrace();
            return null;
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void stop() {
        running = false;
    }
}
