/*
 * Device and URL helpers. One maps the SIM operator code to a fixed label, another reads the app
 * version, and formatUrl looks up page address templates from the properties StatisticsSdk loads.
 * formatUrl falls back to a fixed base address when nothing usable is found, and buildUrl appends
 * the params as a query joined by "~@~".
 */
package com.calsario;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class SdkUtil {

    static String getOperatorName(Context context){
        TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tel.getSimOperator();
        if(operator!=null){
            // The first three codes share one label and the other two get one each; a null or any
            // other code falls through to "UNKNOWN".
            if(operator.equals("46000")||operator.equals("46002")||operator.equals("46007")){
                //中国移动
                return "ChinaMobile";
            }else if(operator.equals("46001")){
                //中国联通
                return "ChinaUnicom";
            }else if(operator.equals("46003")){
                //中国电信
                return "ChinaTelecom";
            }
        }
        return "UNKNOWN";
    }

    public static String getAppVersion(Context context){
        String versionName=null;
        try{
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES).versionName;
        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
        return versionName;
    }

    private static Byte[] lock=new Byte[0];
    private static String cachedValue =null;
    static String getUrl(String spec){
        return formatUrl(spec,"");
    }

    static String formatUrl(String spec,String arg){
        String url=null;
        try {
            if(StatisticsSdk.pageProperties!=null){
                // With no arg the property is used as is; with an arg it is a String.format
                // template, and a missing template leaves url null.
                if(TextUtils.isEmpty(arg)){
                    url=StatisticsSdk.pageProperties.getProperty(spec);
                }else {
                    if(!TextUtils.isEmpty(StatisticsSdk.pageProperties.getProperty(spec))&&!TextUtils.isEmpty(arg)){
                        url=String.format(StatisticsSdk.pageProperties.getProperty(spec),arg);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Runs even after an exception; an empty result becomes the fixed base plus the text
            // after spec's last dot, so "a.b.SearchActivity" gives the base plus "SearchActivity".
            if(TextUtils.isEmpty(url)){
                if(!TextUtils.isEmpty(spec)&&spec.contains(".")){
                    url="http://www.shop.example/"+spec.substring(spec.lastIndexOf(".")+1, spec.length());
                }else {
                    url = "http://www.shop.example/";
                }
            }
        }
        return url;
    }

    static String buildUrl(Map<String,String> params){
        String url=SdkUtil.getUrl("com.zaltavan.SearchActivity");
        if(params.containsKey("productId")){
            // The looked-up address is treated as a format template whenever a productId param is
            // present.
            url=String.format(url,params.get("productId"));
        }
        if(!TextUtils.isEmpty(url)){
            StringBuffer sb=new StringBuffer();
            sb.append(url).append("?");
            Set<String> keys=params.keySet();
            if(keys!=null){
                Iterator<String> iterator=keys.iterator();

                while(iterator.hasNext()){
                    String key=iterator.next();
                    String encodeRes=null;
                    try {
                        encodeRes=Uri.encode(params.get(key),"UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                        encodeRes=params.get(key);
                    }
                    // Each pair is written as key=value followed by "~@~", so a and b give
                    // "?a=1~@~b=2~@~" before trimming; HashMap iteration order decides the pair
                    // order.
                    sb.append(key).append("=").append(encodeRes).append("~@~");
                }
            }
            CharSequence seq=null;
            // Cuts the trailing "~@~"; with no params the text ends in "?", nothing is cut and
            // that string is returned.
            if (sb.toString().lastIndexOf("~")==sb.length()-1){
                seq=sb.subSequence(0, sb.length()-3);
            }
            return TextUtils.isEmpty(seq)?sb.toString():seq.toString();
        }
        return "null";
    }

}
