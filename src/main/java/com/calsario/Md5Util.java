/*
 * Helper singleton that hashes strings to MD5 hex and reads screen resolution and a derived device
 * identifier through a stored application context.
 */
package com.calsario;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class Md5Util {
    private Context context;
    private static Md5Util instance;

    private Md5Util(Context context) {
        // The application context is held, so the singleton does not keep a caller's activity
        // alive.
        this.context = context.getApplicationContext();
    }

    public static Md5Util getInstance(Context context) {
        // A null context before first creation returns null, and afterwards returns the existing
        // instance.
        if (instance == null && context != null) {
            instance = new Md5Util(context);
        }
        return instance;
    }

    public static String md5(String key) {
        String hash;
        try {
            final MessageDigest mDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the same text can hash differently
            // under another default.
            mDigest.update(key.getBytes());
            byte[] bytes = mDigest.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                String hex = Integer.toHexString(0xFF & bytes[i]);
                // Each byte is masked to 0..255 and padded to two hex digits, for example 0x0A
                // becomes "0a", giving 32 characters in all.
                if (hex.length() < 2)
                    sb.append("0");
                sb.append(hex);
            }
            hash = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            LogUtil.log("MD5Utility", "getMD5 error");
            e.printStackTrace();
            // An empty string is returned when MD5 is unavailable, so callers cannot tell that
            // case from a real hash by length alone.
            hash = "";
        }
        return hash;
    }

    public String getResolution() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();// 分辨率
        Configuration cf = context.getResources().getConfiguration();// 获取横竖屏参数值
        String resolution;
        // Both branches put the shorter side first for a typical screen: portrait 1080 by 1920
        // gives "1080x1920", and landscape with width 1920 and height 1080 also gives "1080x1920".
        if (cf.orientation == Configuration.ORIENTATION_PORTRAIT) { // 竖屏手机.
            resolution = dm.widthPixels + "x" + dm.heightPixels;
        } else {// 横屏手机.
            resolution = dm.heightPixels + "x" + dm.widthPixels;
        }
        return resolution;
    }

    public String getDeviceId() {
        String uniqueId;
        try {
            TelephonyManager tm = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
            // Concatenating with "" turns a null result into the text "null", so hashCode below
            // never meets null.
            String tmDevice = "" + tm.getDeviceId();
            String tmSerial = "" + tm.getSimSerialNumber();
            String androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            long mostSigBits = androidId.hashCode();
            // The device-id hash fills the upper 32 bits and the SIM-serial hash is ORed into the
            // lower bits; the Android ID hash alone forms the high half.
            long leastSigBits = ((long) tmDevice.hashCode() << 32) | (tmSerial.hashCode() & 0xFFFFFFFFL);
            UUID deviceUuid = new UUID(mostSigBits, leastSigBits);
            uniqueId = deviceUuid.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during the lookup, including a missing telephony service, yields this
            // fixed marker.
            uniqueId = "unKnow";
        }
        return uniqueId;
    }
}
