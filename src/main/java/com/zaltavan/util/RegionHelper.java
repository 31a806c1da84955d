/*
 * Delivery regions and the user's located province. findRegion looks a province up in the address
 * database; load/start report the located province (AppConfig.locationProvince, null when unknown)
 * to the handler as R.id.baidu_location_callback.
 */
package com.zaltavan.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.elvolix.common.AppConfig;
import com.elvolix.common.model.Region;
import com.yiqjk.R;
import com.zaltavan.localdb.AddressDbHelper;

public class RegionHelper {

    protected final Context context;
    private Handler handler;
    private AddressDbHelper dbHelper;

    public RegionHelper(Context context) {
        this.context = context;
    }

    private synchronized AddressDbHelper db() {
        if (dbHelper == null) {
            dbHelper = new AddressDbHelper(context);
        }
        return dbHelper;
    }

    /** The province whose name contains the given name, or null. */
    public Region findRegion(String provinceName) {
        if (provinceName == null || provinceName.length() == 0) {
            return null;
        }
        return db().findProvinceByName(provinceName);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setCallbackHandler(Handler handler) {
        setHandler(handler);
    }

    /** Reports the located province to the handler. */
    public void load() {
        Handler h = handler;
        if (h != null) {
            String province = AppConfig.locationProvince;
            Message msg = h.obtainMessage(R.id.baidu_location_callback,
                    province == null || province.length() == 0 ? null : province);
            h.sendMessage(msg);
        }
    }

    public void start() {
        load();
    }

    public void execute() {
        load();
    }

    public synchronized void release() {
        handler = null;
        if (dbHelper != null) {
            dbHelper.close();
            dbHelper = null;
        }
    }
}
