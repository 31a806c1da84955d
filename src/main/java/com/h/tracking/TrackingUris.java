/*
 * Builds tracking Uris for app screens and conversions, each carrying device identifiers, a fixed
 * app key and, for most reports, a timestamp, and sends them as GET requests whose outcome is only
 * logged. The page helpers put their arguments into a HashMap and hand it to buildUri, which
 * flattens the map into one ext_args parameter; conversionUri and conversionImpressionUri build
 * their queries directly. Each endpoint literal keeps only its path, and onServer takes the scheme
 * and authority from DebugConfig.getServerUrl(). Identifiers are read again on every call, with
 * IMEI and MAC left null when the manifest does not request the matching permission. Callers build
 * a Uri first, then pass it to sendTrackingRequest or one of its aliases.
 */
package com.h.tracking;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zaltavan.util.DebugConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class TrackingUris {
    /**
     * Page views with no extra values give an ext_args that holds only the page name, here
     * pageName=homepage.
     */
    public static Uri homepageUri(Context context){
        return buildUri(context,"homepage",null);
    }

    public static Uri orderSuccessUri(Context context){
        return buildUri(context,"orderSuccess",null);
    }

    /**
     * Null arguments stay in the map and come out as the literal text null, so a null status gives
     * status=null; the three pairs follow HashMap iteration order, not the order they are put in.
     */
    public static Uri categoryUri(Context context,String categoryName,String status,String productIds){
        HashMap<String,String> params=new HashMap<>();
        params.put("categoryName",categoryName);
        params.put("status",status);
        params.put("productID_list",productIds);
        return buildUri(context,"category",params);
    }

    /**
     * The search term is sent under the key keyword, next to the same status and productID_list
     * pairs that categoryUri sends.
     */
    public static Uri searchUri(Context context,String key,String status,String productIds){
        HashMap<String,String> params=new HashMap<>();
        params.put("keyword",key);
        params.put("status",status);
        params.put("productID_list",productIds);
        return buildUri(context,"search",params);
    }

    /**
     * Sends one productID instead of a productID_list, and the page name is detail; stock travels
     * as text.
     */
    public static Uri productDetailUri(Context context,String productId,String categoryName,String stock){
        HashMap<String,String> params=new HashMap<>();
        params.put("productID",productId);
        params.put("categoryName",categoryName);
        params.put("stock",stock);
        return buildUri(context,"detail",params);
    }

    /**
     * Same status and productID_list pairs as orderUri; only the page name, cart, differs.
     */
    public static Uri cartUri(Context context,String status,String productIds){
        HashMap<String,String> params=new HashMap<>();
        params.put("status",status);
        params.put("productID_list",productIds);
        return buildUri(context,"cart",params);
    }

    public static Uri orderUri(Context context,String status,String productIds){
        HashMap<String,String> params=new HashMap<>();
        params.put("status",status);
        params.put("productID_list",productIds);
        return buildUri(context,"order",params);
    }

    //一次页面浏览上报
    public static Uri buildUri(Context context, String pageName, HashMap<String, String> eventValues) {
        // Identifiers are looked up again on every call; imei and mac are null when the manifest
        // check in hasPermission fails.
        String imei = getImei(context);
        String mac = getMacAddress(context);
        String aid = getAndroidId(context);
        String appkey = getAppKey();
        String sid = null;
        // eid marks this report as a page view, while sid and elabel stay null for every page
        // report.
        String eid = "_remarketing";
        String elabel = null;
        String logTime = getLogTime();

        // ext_args packs all page values into one parameter: pageName first, then a semicolon and
        // key=value for each map entry, e.g. pageName=search;keyword=a+b followed by the other
        // pairs in HashMap order.
        StringBuilder extArgs = new StringBuilder();
        // The page name is appended as given, without the URL encoding that keys and values get
        // below.
        extArgs.append("pageName=" + pageName);
        if (eventValues != null && eventValues.size() > 0) {
            Set<Map.Entry<String, String>> entrySet = eventValues.entrySet();
            Iterator<Map.Entry<String, String>> it = entrySet.iterator();
            while (it.hasNext()) {
                extArgs.append(";");
                Map.Entry<String, String> entry = it.next();
                String key = entry.getKey();
                String value = entry.getValue();
                try {
                    // Keys and values are URL-encoded so that a ';' or '=' inside them cannot
                    // split a pair; a null value is written as the text null.
                    extArgs.append(URLEncoder.encode(key, "UTF-8")).append("=").append(value != null ? URLEncoder.encode(value, "UTF-8") : "null");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            }
        }

        // Only the path of this literal is kept; onServer puts the configured server's scheme and
        // authority in front of it.
        Uri.Builder builder = Uri.parse(onServer("https://trk8.cn/app/e")).buildUpon()
                .appendQueryParameter("imei", imei)//设备id
                .appendQueryParameter("mac", mac)//设备mac地址
                .appendQueryParameter("aid", aid)//设备androidid
                .appendQueryParameter("appkey", appkey)//appkey
                .appendQueryParameter("sid", sid)
                .appendQueryParameter("logtime", logTime)//Asia/Shanghai 时区
                .appendQueryParameter("eid", eid)//事件类型 _remarketing 一次页面浏览上报
                .appendQueryParameter("elabel", elabel);

        // appendQueryParameter encodes the whole ext_args string, so keys and values that were
        // URL-encoded above end up encoded a second time in the final query.
        builder.appendQueryParameter("ext_args", extArgs.toString());

        return builder.build();
    }

    //转化标识监控上报
    public static Uri conversionImpressionUri(Context context, String conversionType) {
        // Unlike conversionUri, this impression report sends no timestamp, sid, eid or ext_args,
        // names the Android ID anid, and always sets s2s to false.
        Uri.Builder builder = Uri.parse(onServer("https://dat.gtags.net/imp/ydconv2")).buildUpon()
                .appendQueryParameter("appkey", getAppKey())
                .appendQueryParameter("type", conversionType)
                .appendQueryParameter("s2s", "false")
                .appendQueryParameter("imei", getImei(context))//设备id
                .appendQueryParameter("mac", getMacAddress(context))//设备mac地址
                .appendQueryParameter("anid",  getAndroidId(context));//设备androidid

        return builder.build();
    }


    /**
     * Same query layout as buildUri, but with eid _conversion and an ext_args that holds only
     * conversionType=<encoded type>.
     */
    public static Uri conversionUri(Context context, String conversionType){
        String imei = getImei(context);
        String mac = getMacAddress(context);
        String aid = getAndroidId(context);
        String appkey = getAppKey();
        String sid = null;
        String eid = "_conversion";
        String elabel = null;
        String logTime = getLogTime();

        StringBuilder extArgs = new StringBuilder();
        try {
            // There is no null check here, so a null conversionType reaches URLEncoder.encode,
            // which throws NullPointerException.
            extArgs.append(URLEncoder.encode("conversionType", "UTF-8")).append("=").append(URLEncoder.encode(conversionType, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Uri.Builder builder = Uri.parse(onServer("https://trk8.cn/app/e")).buildUpon()
                .appendQueryParameter("imei", imei)//设备id
                .appendQueryParameter("mac", mac)//设备mac地址
                .appendQueryParameter("aid", aid)//设备androidid
                .appendQueryParameter("appkey", appkey)//appkey
                .appendQueryParameter("sid", sid)
                .appendQueryParameter("logtime", logTime)//Asia/Shanghai 时区
                .appendQueryParameter("eid", eid)//事件类型 _conversion 转化事件
                .appendQueryParameter("elabel", elabel);

        builder.appendQueryParameter("ext_args", extArgs.toString());

        return builder.build();
    }


    //上报地址：服务器设置的地址加上原地址的路径
    private static String onServer(String url) {
        // The result keeps the configured scheme and authority (host and port) and joins them to
        // the given url's encoded path; the configured path and the given url's own host are
        // dropped.
        Uri server = Uri.parse(DebugConfig.getServerUrl());
        return server.getScheme() + "://" + server.getEncodedAuthority() + Uri.parse(url).getEncodedPath();
    }

    private static String getImei(Context context) {
        // The permission check only reads the manifest, and a requested permission may still be
        // denied at runtime, so a SecurityException is caught and turned into a null IMEI.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = null;
        if (hasPermission(context, "READ_PHONE_STATE")) {
            try {
                imei = tm.getDeviceId();
            } catch (SecurityException e) {
                imei = null;
            }
        }
        return imei;
    }

    private static String getMacAddress(Context context){
        WifiManager wm = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        String mac = null;
        if (hasPermission(context, "ACCESS_WIFI_STATE")) {
            // The MAC comes from the current Wi-Fi connection info, guarded only by the manifest
            // check.
            mac = wm.getConnectionInfo().getMacAddress();
        }
        return mac;
    }

    private static String getAndroidId(Context context) {
        // The resolver comes from the application context, so any Context passed in gives the same
        // result.
        return Settings.Secure.getString(context.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static String getAppKey() {
        // Every Uri built in this class sends this same constant as its appkey.
        return "YOUR_APP_KEY";
    }

    private static String getLogTime(){
        Calendar calendar = Calendar.getInstance();
        // The pattern separates date and time with a colon and the time fields with dashes, e.g.
        // yyyy-MM-dd:HH-mm-ss.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd:HH-mm-ss");
        //Asia/Shanghai 时区
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        String time = simpleDateFormat.format(calendar.getTime());
        return time;
    }

    /**
     * The match is by substring against the permissions the manifest requests, so READ_PHONE_STATE
     * matches android.permission.READ_PHONE_STATE; it does not show whether the user granted it. A
     * null or empty list gives false.
     */
    private static boolean hasPermission(Context context, String permissionName){
        String[] permissions = getRequestedPermissions(context);
        if (permissions != null && permissions.length > 0){
            for (String permission : permissions){
                if (permission.contains(permissionName)){
                    return true;
                }
            }
        }
        return false;
    }

    private static String[] getRequestedPermissions(Context context){
        String[] permissions = null;
        try {
            // If the package lookup throws NameNotFoundException, the stack trace is printed and
            // null is returned, which hasPermission treats as no permissions.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            permissions = info.requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return permissions;
    }

    public static void sendTrackingRequest(Context context,Uri uri){
        // A new Volley request queue is created for each call and the GET runs asynchronously; the
        // listeners only log, so callers get nothing back.
        Volley.newRequestQueue(context).add(new StringRequest(Request.Method.GET,uri.toString(),new TrackingSuccessListener(uri),new TrackingErrorListener()));
    }

    // Names the screens call, each doing the work of the member it stands for.
    public static Uri build(Context context, String pageName, HashMap<String, String> eventValues) {
        return buildUri(context, pageName, eventValues);
    }

    //支付成功页面浏览
    public static Uri pageUri(Context context) {
        return orderSuccessUri(context);
    }

    /**
     * Despite the generic name this builds the impression report, while actionUri builds the
     * _conversion event.
     */
    public static Uri eventUri(Context context, String conversionType) {
        return conversionImpressionUri(context, conversionType);
    }

    public static Uri actionUri(Context context, String conversionType) {
        return conversionUri(context, conversionType);
    }

    /**
     * track and report do exactly the same thing: both send the Uri at once through
     * sendTrackingRequest.
     */
    public static void track(Context context, Uri uri) {
        sendTrackingRequest(context, uri);
    }

    public static void report(Context context, Uri uri) {
        sendTrackingRequest(context, uri);
    }
}
