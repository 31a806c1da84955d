/*
 * Gathers device facts into static fields through a context-holding instance. load must run before
 * the statics are read, and everything except platform and sdkVersion starts out null.
 */
package com.calsario;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceInfo {
    //平台
    public static String platform="android";
    //分辨率 宽x高, 单位px
    public static String resolution;
    //应用版本号
    public static String appVersion;
    //设备唯一标识
    public static String uuid;
    /**
     * Read once, when the class loads.
     */
    public static int sdkVersion=Build.VERSION.SDK_INT;
    public static String operator;
    private static DeviceInfo instance;

    private Context context;
    private Md5Util deviceUtil;

    private DeviceInfo(){}

    /**
     * The first context passed in is kept for good; later calls return that instance and ignore
     * their argument.
     */
    public static DeviceInfo getInstance(Context context) {
        if (instance==null){
            instance=new DeviceInfo(context);
        }
        return instance;
    }

    public DeviceInfo(Context context) {
        this.context=context;
        deviceUtil=Md5Util.getInstance(context);
    }

    public void load() {
        // A UUID from DeviceUuidFactory is preferred, and Md5Util.getDeviceId is the fallback when
        // it returns null.
        DeviceUuidFactory uuidFactory = new DeviceUuidFactory(context);
        UUID deviceUuid = uuidFactory.getDeviceUuid();
        if (null != deviceUuid) {
            uuid = deviceUuid.toString();
        }else{
            uuid=deviceUtil.getDeviceId();
        }
        if(!TextUtils.isEmpty(uuid)){
            uuid=uuid.toUpperCase();  //Java uuid生成的时候是全部小写
        }
        resolution= deviceUtil.getResolution();
        // A version set beforehand is kept; the package manager is asked only while appVersion is
        // empty.
        if (TextUtils.isEmpty(appVersion)) {
            appVersion= SdkUtil.getAppVersion(context);
        }
        operator=SdkUtil.getOperatorName(context);
    }
}
